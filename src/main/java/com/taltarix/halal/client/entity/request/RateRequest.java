/*
 * Carries a rating submission for a premise; the nested Builder sets fields on one instance and
 * returns it from build.
 */
package com.taltarix.halal.client.entity.request;

public class RateRequest {
    private String comment;
    /**
     * These boxed Integer fields stay null when never set instead of defaulting to 0, so an unset
     * score stays distinct from a score of zero.
     */
    private Integer premise_id;
    private Integer rate;
    private Integer rating_clean;
    private Integer rating_facility;

    public static class Builder {

        private RateRequest cache = new RateRequest();

        /**
         * Returns the shared instance, not a copy.
         */
        public RateRequest build() {
            return cache;
        }

        public Builder setComment(String comment) {
            cache.comment = comment;
            return this;
        }

        public Builder setPremiseId(Integer premiseId) {
            cache.premise_id = premiseId;
            return this;
        }

        public Builder setRate(Integer rate) {
            cache.rate = rate;
            return this;
        }

        public Builder setRatingClean(Integer ratingClean) {
            cache.rating_clean = ratingClean;
            return this;
        }

        public Builder setRatingFacility(Integer ratingFacility) {
            cache.rating_facility = ratingFacility;
            return this;
        }
    }
}

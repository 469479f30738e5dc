/*
 * Holds the profile details sent to the login endpoint; only the nested Builder can set them, and
 * the class has no getters.
 */
package com.taltarix.halal.client.entity.request;

public class LoginRequest {
    private String email;
    private String first_name;
    private String image_link;
    private String last_name;
    private String mobile_no;
    private String social_type;
    private String username;

    public static class Builder {

        private LoginRequest cache = new LoginRequest();

        /**
         * Returns the single cached instance: calling build twice gives the same object, and any
         * setter called afterwards alters it.
         */
        public LoginRequest build() {
            return cache;
        }

        public Builder setEmail(String email) {
            this.cache.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.cache.first_name = firstName;
            return this;
        }

        public Builder setImageLink(String imageLink) {
            this.cache.image_link = imageLink;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.cache.last_name = lastName;
            return this;
        }

        public Builder setMobileNo(String mobileNo) {
            this.cache.mobile_no = mobileNo;
            return this;
        }

        public Builder setSocialType(String socialType) {
            this.cache.social_type = socialType;
            return this;
        }

        /**
         * The camel-case UserName setter writes the all-lowercase username field, unlike the
         * snake-case names of the other fields.
         */
        public Builder setUserName(String userName) {
            this.cache.username = userName;
            return this;
        }
    }
}

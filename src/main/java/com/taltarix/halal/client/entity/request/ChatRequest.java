/*
 * Describes one chat message with an optional attachment and location; the Builder sets fields on
 * a single instance, and the getters read back everything except the coordinates.
 */
package com.taltarix.halal.client.entity.request;

public class ChatRequest {
    private String attachment;
    private String chat_id;
    private String driver;
    /**
     * Defaults to false, while unset string fields stay null.
     */
    private boolean interactive;
    private String latitude;
    private String longitude;
    private String message;

    public String getAttachment() {
        return attachment;
    }

    public String getChatId() {
        return chat_id;
    }

    public String getDriver() {
        return driver;
    }

    public String getMessage() {
        return message;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public static class Builder {

        private ChatRequest cache = new ChatRequest();

        public Builder setInteractive(boolean interactive) {
            this.cache.interactive = interactive;
            return this;
        }

        public Builder setMessage(String message) {
            this.cache.message = message;
            return this;
        }

        public Builder setDriver(String driver) {
            this.cache.driver = driver;
            return this;
        }

        public Builder setChatId(String chatId) {
            this.cache.chat_id = chatId;
            return this;
        }

        public Builder setAttachment(String attachment) {
            this.cache.attachment = attachment;
            return this;
        }

        /**
         * Stores the coordinate as text via String.valueOf, so 3.139 becomes "3.139", but
         * magnitudes below 0.001 switch to exponent form, so 0.0001 becomes "1.0E-4".
         */
        public Builder setLatitude(double latitude) {
            this.cache.latitude = String.valueOf(latitude);
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.cache.longitude = String.valueOf(longitude);
            return this;
        }

        /**
         * Hands back the builder's single instance rather than a copy, so using the builder again
         * after build changes the earlier result.
         */
        public ChatRequest build() {
            return cache;
        }
    }
}

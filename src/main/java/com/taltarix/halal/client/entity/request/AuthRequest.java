/*
 * Carries the device details posted when requesting a token; the nested Builder fills one instance
 * field by field and hands it back.
 */
package com.taltarix.halal.client.entity.request;

public class AuthRequest {

    /**
     * Fields are in snake case with no renaming annotation, so a reflection-based JSON converter
     * writes these names unchanged as keys.
     */
    private String apps_version;
    private String device_id;
    private String os_type;
    private String os_version;
    private String push_token;

    public static class Builder {

        private AuthRequest cache = new AuthRequest();

        /**
         * Returns the same instance each time, not a copy, so a setter called later still changes
         * an object already built.
         */
        public AuthRequest build() {
            return cache;
        }

        public Builder setAppsVersion(String appsVersion) {
            this.cache.apps_version = appsVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.cache.device_id = deviceId;
            return this;
        }

        public Builder setOSType(String osType) {
            this.cache.os_type = osType;
            return this;
        }

        public Builder setOSVersion(String osVersion) {
            this.cache.os_version = osVersion;
            return this;
        }

        public Builder setPushToken(String pushToken) {
            this.cache.push_token = pushToken;
            return this;
        }
    }
}

/*
 * Holds a token and a User together with an app link, version, update level, update flag, update
 * message and background URL. All values except user are strings, and only getters are exposed, so
 * nothing here can change them after the object is filled.
 */
package com.taltarix.halal.client.model.auth;

public class Auth {
    private String app_link;
    private String app_update_level;
    private String app_version;
    private String bg_url;
    private String token;
    private String update;
    private String update_message;
    private User user;

    public String getAppLink() {
        return this.app_link;
    }

    public String getAppUpdateLevel() {
        return this.app_update_level;
    }

    public String getAppVersion() {
        return this.app_version;
    }

    public String getBgUrl() {
        return this.bg_url;
    }

    public String getToken() {
        return this.token;
    }

    public String getUpdate() {
        return this.update;
    }

    public String getUpdateMessage() {
        return this.update_message;
    }

    public User getUser() {
        return this.user;
    }
}

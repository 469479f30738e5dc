/*
 * Holds a user record with names, username, email, two phone fields, image link, social type, a
 * verified flag, PIN values and timestamps. Getters keep the snake_case field names, so each one
 * maps directly to its field, and because there are no setters the values can only come from
 * whatever fills the private fields.
 */
package com.taltarix.halal.client.model.auth;

public class User {
    private String created_at;
    /**
     * This preformatted copy is stored apart from created_at; nothing here derives one from the
     * other or keeps them in step.
     */
    private String created_at_formatted;
    private String email;
    private String first_name;
    private Integer id;
    private String image_link;
    private String last_name;
    private String mobile_no;
    private String mobile_phone;
    private String password;
    private String pin_created_at;
    private String pin_number;
    private String social_type;
    private String updated_at;
    private String updated_at_formatted;
    private String username;
    /**
     * Verified is an Integer rather than an int, so it can be null when the value is absent.
     */
    private Integer verified;

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_at_formatted() {
        return created_at_formatted;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public Integer getId() {
        return id;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getPassword() {
        return password;
    }

    public String getPin_created_at() {
        return pin_created_at;
    }

    public String getPin_number() {
        return pin_number;
    }

    public String getSocial_type() {
        return social_type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpdated_at_formatted() {
        return updated_at_formatted;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Callers that unbox this value must handle null first.
     */
    public Integer getVerified() {
        return verified;
    }
}

/*
 * Institution referenced by Fatwa, with an id, a name, a link kept as unparsed text, and
 * timestamps as text; id is an int, so it reads 0 when absent.
 */
package com.taltarix.halal.client.model.fatwa;

public class Institution {

    private String created_at;

    private int id;

    private String name;

    private String updated_at;

    private String url_link;

    public String getCreatedAt() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getUrlLink() {
        return url_link;
    }
}

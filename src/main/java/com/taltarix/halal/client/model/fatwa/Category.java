/*
 * Fatwa category with an id, a name and timestamps kept as text; id is an int, so it reads 0 when
 * absent.
 */
package com.taltarix.halal.client.model.fatwa;

public class Category {

    private String created_at;

    private int id;

    private String name;

    private String updated_at;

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
}

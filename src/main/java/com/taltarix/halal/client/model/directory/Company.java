package com.taltarix.halal.client.model.directory;

/**
 * A company (industry) size choice of the directory search.
 */
public class Company {

    /**
     * build() returns the same instance every time, as State.Builder does.
     */
    public static class Builder {

        private Company cache;

        public Builder() {

            this.cache = new Company();
        }

        public Company build() {

            return cache;
        }

        public Builder setCode(String code) {

            cache.code = code;
            return this;
        }

        public Builder setName(String name) {

            cache.name = name;
            return this;
        }
    }

    private String code;

    private String name;

    public Company() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * Code record with an id, a name and a code string; two of its getters replace missing values with
 * zero.
 */
package com.taltarix.halal.client.model.enumber;

public class Code {

    private String code;

    private Long id;

    private String name;

    public Code() {
    }

    public String getCode() {
        return this.code;
    }

    /**
     * A null or empty code gives 0; otherwise Integer.valueOf parses it, so "12" gives 12 and "A1"
     * throws NumberFormatException.
     */
    public Integer getCodeNumber(){
        return getCode() == null || getCode().isEmpty() ? 0 : Integer.valueOf(getCode());
    }

    public Long getId() {
        return id != null ? id : 0l;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes into one shared Code that build returns; setId takes a primitive long, so an id set
     * here is never null.
     */
    public static class Builder {
        private Code cache;

        public Builder() {
            this.cache = new Code();
        }

        public Code build() {
            return cache;
        }

        public Builder setCode(String code) {
            cache.code = code;
            return this;
        }

        public Builder setId(long id) {
            cache.id = id;
            return this;
        }

        public Builder setName(String name) {
            cache.name = name;
            return this;
        }
    }
}

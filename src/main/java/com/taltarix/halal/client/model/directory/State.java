/*
 * State record with a code, a short name and a long name, created either empty or through its
 * Builder.
 */
package com.taltarix.halal.client.model.directory;

/**
 * The States Payload
 */

public class State {

    /**
     * The builder fills one State created in its constructor, and build returns that same object
     * each time, so setters called after build still change the State already handed out.
     */
    public static class Builder {

        private State cache;

        public Builder() {

            this.cache = new State();
        }

        public State build() {

            return cache;
        }

        public Builder setCode(String code) {

            cache.code = code;
            return this;
        }

        public Builder setLongName(String longName) {

            cache.long_name = longName;
            return this;
        }

        public Builder setName(String name) {

            cache.name = name;
            return this;
        }
    }

    private String code;

    private String long_name;

    private String name;

    public State() {
    }

    public String getCode() {
        return code;
    }

    public String getLongName() {
        return long_name;
    }

    public String getName() {
        return name;
    }
}

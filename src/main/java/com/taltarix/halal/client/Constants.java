package com.taltarix.halal.client;

/**
 * Intent extra keys.
 */
public final class Constants {

    public static final String EXTRA_INDEX = "index";

    private Constants() {
    }
}

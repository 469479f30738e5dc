/*
 * Names of intent extras; the flow extra is stored under the key "type".
 */
package com.taltarix.halal.client;

/**
 * Intent extra keys.
 */
public final class Constants {

    public static final String EXTRA_INDEX = "index";

    public static final String EXTRA_FLOW = "type";

    private Constants() {
    }
}

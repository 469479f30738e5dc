/*
 * Logging helpers that shorten tags before use; only logDebug writes output, and only when its tag
 * is loggable at DEBUG.
 */
package com.taltarix.halal.utils;

import android.util.Log;

public class LogUtils {
    private static final int MAX_TAG_LENGTH = 9;

    public static void logDebug(String tag, String msg) {
        tag = truncateTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        tag = truncateTag(tag);
    }

    public static void logWarning(String tag, String msg) {
        tag = truncateTag(tag);
    }
    private static String truncateTag(String tag) {
        // A 30-character tag is cut to its first 22 characters, while a tag of 23 or fewer passes
        // unchanged.
        if (tag.length() > 23) {
            return tag.substring(0, 22);
        }
        return tag;
    }

}

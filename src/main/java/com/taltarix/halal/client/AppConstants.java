/*
 * Holds app-wide constants: an external storage folder path, key names, a compact date format, and
 * link and share texts, each set once when the class loads.
 */
package com.taltarix.halal.client;

import android.os.Environment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {

    public static final String appFolderPath = Environment.getExternalStorageDirectory()
                                               + File.separator + "Acme";

    public static String typeKey = "type";
    public static String idKey = "id";
    public static String titleKey = "title";
    public static String resultKey = "result";
    public static String keywordKey = "keyword";
    public static String stateKey = "state";
    public static String sizeKey = "size";

    /**
     * Formats a date as a two-digit day, an English short month name and a four-digit year, with
     * no separators.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy", Locale.US);

    public static String googleUrl = "https://google.com";
    public static String websiteUrl = "http://www.acme.example";
    /**
     * Concatenated once at class load, so later assignments to websiteUrl do not change this text.
     */
    public static String downloadMessage = "You may download this App at " + websiteUrl;
    public static String shareMessage = "Hi, I found the news/article/event from Acme ®" +
                                        " Mobile App. There are a lot more features in the mobile" +
                                        " app which can be downloaded for FREE from " + googleUrl;
}

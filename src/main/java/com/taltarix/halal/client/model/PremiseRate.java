/*
 * Holds one rating of a place, with the two scores, a comment, the rating user, and creation and
 * update timestamps as strings. getDateFormatted parses updated_at through getDate with the
 * pattern "yyyy-MM-dd HH:mm:ss" and reformats it as a readable label.
 */
package com.taltarix.halal.client.model;

import com.taltarix.halal.client.model.auth.User;
import com.taltarix.halal.utils.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PremiseRate {
    private User app_user;
    private String comment;
    private String created_at;
    private int id;
    private int premise_id;
    private int rating_clean;
    private int rating_facility;
    private String updated_at;
    private int user_id;

    /**
     * If updated_at cannot be parsed, the exception is logged and the current time is returned
     * instead, so the label shows the present moment rather than failing.
     */
    private Date getDate() {
        Date date = new Date();
        try {
            return getDateFormat("yyyy-MM-dd HH:mm:ss").parse(getUpdatedAt());
        } catch (ParseException e) {
            LogUtils.logDebug("Exception", e.toString());
            return date;
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, and it uses the device's default locale both
     * for parsing and for month and day names.
     */
    private DateFormat getDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.getDefault());
    }

    public User getAppUser() {
        return this.app_user;
    }

    public String getComment() {
        return this.comment;
    }

    public String getCreatedAt() {
        return this.created_at;
    }

    public String getDateFormatted() {
        // The output uses a 12-hour clock with an AM/PM marker and abbreviated weekday and month
        // names, so a parsed time of 14:30 shows as 02:30 PM after the "Last Rate: " prefix.
        return "Last Rate: " + getDateFormat("EEE, MMM dd, yyyy hh:mm aa").format(getDate());
    }

    public int getId() {
        return this.id;
    }

    public int getPremiseId() {
        return this.premise_id;
    }

    public int getRatingClean() {
        return this.rating_clean;
    }

    public int getRatingFacility() {
        return this.rating_facility;
    }

    public String getUpdatedAt() {
        return this.updated_at;
    }

    public int getUserId() {
        return this.user_id;
    }
}

/*
 * Event record whose date strings are parsed on demand into java.util.Date values, then formatted
 * for display or split into day, month and year. Each date getter builds a new SimpleDateFormat
 * with the default locale and parses the stored "yyyy-MM-dd" text; when parsing fails it logs the
 * exception and uses the current time. The event date feeds the formatted date, day, month, month
 * name, year, LocalDate and timestamp getters, so changing date_event through the Builder or
 * setDateEvent changes all of them.
 */
package com.taltarix.halal.client.model.event;

import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.client.model.directory.State;
import com.taltarix.halal.utils.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class Event {

    /**
     * Only the event date can be set here. build returns the one Event the builder created, so
     * later setDate calls still change it.
     */
    public static class Builder {

        private Event cache;

        public Builder() {

            this.cache = new Event();
        }

        public Event build() {
            return cache;
        }

        public Builder setDate(String date_event) {

            cache.date_event = date_event;

            return this;
        }
    }

    private String address1;

    private String address2;

    private List<Attachment> attachments;

    /**
     * Typed as Object and returned unchanged.
     */
    private Object city;

    private String created_at;

    private String created_by;

    private String date_end;

    private String date_event;

    private String date_start;

    private String description;

    private int id;

    /**
     * postcode is an int, so it reads 0 when absent.
     */
    private int postcode;

    private State state;

    private String title;

    private String updated_at;

    private String updated_by;

    public Event() {
    }

    // Falls back to the current date when the event date cannot be parsed
    private java.util.Date getDate() {

        java.util.Date date;

        try {
            // Only ParseException is caught here. The parse is lenient and reads from the start of
            // the text, so "2020-05-01T10:00" gives 1 May 2020, and "2020-13-01" rolls over to 1
            // January 2021.
            date = getDateFormat("yyyy-MM-dd").parse(getDateEvent());
        } catch (ParseException ex) {
            date = new java.util.Date();
            LogUtils.logDebug("Exception", ex.toString());
        }

        return date;
    }

    private java.util.Date getDateEnd() {

        java.util.Date date;

        try {
            date = getDateFormat("yyyy-MM-dd").parse(getDate_end());
        } catch (ParseException | NullPointerException ex) {
            date = new java.util.Date();
            LogUtils.logDebug("Exception", ex.toString());
        }

        return date;
    }

    /**
     * Makes a new formatter on every call because SimpleDateFormat holds mutable state, so no
     * instance is shared. Month and day names follow Locale.getDefault().
     */
    private DateFormat getDateFormat(final String pattern) {

        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    private java.util.Date getDateStart() {

        java.util.Date date;

        try {
            date = getDateFormat("yyyy-MM-dd").parse(getDate_start());
        } catch (ParseException ex) {
            date = new java.util.Date();
            LogUtils.logDebug("Exception", ex.toString());
        }

        return date;
    }

    public String getAddress1() {
        // A null first address line is shown as "-"; address2 has no such default.
        return address1 == null ? "-" : address1;
    }

    public String getAddress2() {
        return address2;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Object getCity() {
        return city;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getDateEndFormatted() {

        DateFormat dateFormat = getDateFormat("EEE, MMM dd, yyyy");
        java.util.Date date = getDateEnd();

        return dateFormat.format(date);
    }

    public String getDateEvent() {
        return date_event;
    }

    public String getDateFormatted() {

        // With an English default locale, "2020-05-01" formats as "Fri, May 01, 2020".
        DateFormat dateFormat = getDateFormat("EEE, MMM dd, yyyy");
        java.util.Date date = getDate();

        return dateFormat.format(date);
    }

    public String getDateStartFormatted() {

        DateFormat dateFormat = getDateFormat("EEE, MMM dd, yyyy");
        java.util.Date date = getDateStart();

        return dateFormat.format(date);
    }

    public String getDate_end() {
        return date_end;
    }

    public String getDate_start() {
        return date_start;
    }

    public Integer getDay() {

        final DateFormat dateFormat = getDateFormat("dd");
        final java.util.Date date = getDate();

        // "dd" gives two digits such as "05", and Integer.valueOf turns that into 5.
        return Integer.valueOf(dateFormat.format(date));
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public LocalDate getLocalDate() {
        // Each of the three getters parses date_event again. For "2020-05-01" this yields
        // LocalDate 2020-05-01, and for text that cannot be parsed it yields today's date.
        return LocalDate.of(getYear(), getMonth(), getDay());
    }

    public Integer getMonth() {

        final DateFormat dateFormat = getDateFormat("MM");
        final java.util.Date date = getDate();

        return Integer.valueOf(dateFormat.format(date));
    }

    public String getMonthName() {

        final DateFormat dateFormat = getDateFormat("MMM");
        final java.util.Date date = getDate();

        return dateFormat.format(date);
    }

    public int getPostcode() {
        return postcode;
    }

    public State getState() {
        return state;
    }

    /**
     * Midnight in the default time zone when parsing succeeds, and the current instant when it
     * fails.
     */
    public java.util.Date getTimestamp() {
        return getDate();
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public Integer getYear() {

        final DateFormat dateFormat = getDateFormat("yyyy");
        final java.util.Date date = getDate();

        return Integer.valueOf(dateFormat.format(date));
    }

    public void setDateEvent(String full) {
        this.date_event = full;
    }
}

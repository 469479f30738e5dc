/*
 * A FrameLayout that shows one day's prayer timetable from a Summary. The constructor inflates the
 * layout, then binds the child views and the name and month arrays. onPrayersLoaded stores the
 * Summary and calls updateViews, which fills in the next prayer, the location, the Gregorian and
 * Hijri dates, and the list through a PrayerAdapter. updateViews reposts itself to run when the
 * Summary's end time arrives, so the display refreshes at that moment. Taps on the change-location
 * area go to the listener from setChangeLocationListener.
 */
package com.taltarix.halal.ui.prayer.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.view.LinearListView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DatedItem;
import unnamed.Summary;

public class PrayerListView extends FrameLayout implements PrayerView {

    TextView nextPrayerName;
    TextView nextPrayerTime;
    TextView locationText;
    LinearLayout changeLocationLayout;
    TextView dateMasihi;
    TextView dateHijri;
    LinearListView prayerList;
    /**
     * The Summary's prayer indices look up these names, both for the list adapter and for the
     * next-prayer label.
     */
    String[] prayerNames;
    String[] hijriMonths;
    String[] masihiMonths;
    CoordinatorLayout contentLayout;

    private Summary prayerData;
    private PrayerAdapter listAdapter;
    private String timeFormat;

    private ChangeLocationListener changeLocationListener;

    public PrayerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrayerListView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_default_prayer, this, true);

        // "kk" gives hours 1–24 and "hh" gives hours 01–12. In the header, the AM/PM marker is
        // appended separately by formatAmPm.
        timeFormat = DateFormat.is24HourFormat(context) ? "kk:mm" : "hh:mm";
        bindViews();
    }

    /**
     * Methods
     **/


    private void bindViews() {
        nextPrayerName = (TextView) findViewById(R.id.tv_next_prayer_name);
        nextPrayerTime = (TextView) findViewById(R.id.tv_next_prayer_time);
        locationText = (TextView) findViewById(R.id.tv_location);
        changeLocationLayout = (LinearLayout) findViewById(R.id.ll_change);
        dateMasihi = (TextView) findViewById(R.id.tv_date_masihi);
        dateHijri = (TextView) findViewById(R.id.tv_date_hijri);
        prayerList = (LinearListView) findViewById(R.id.list_prayer);
        contentLayout = (CoordinatorLayout) findViewById(R.id.ll_content);
        prayerNames = getResources().getStringArray(R.array.prayer_names);
        hijriMonths = getResources().getStringArray(R.array.hijri_months);
        masihiMonths = getResources().getStringArray(R.array.masihi_months);

        // The click handler calls changeLocationListener with no null check, so
        // setChangeLocationListener must run before the user can tap.
        changeLocationLayout.setOnClickListener(view -> onChangeLocationClicked(view));
    }

    private void updateViews() {
        List<DatedItem> prayers = prayerData.getItems();
        // The start date supplies the Gregorian date line. The end date is the next prayer's time.
        Date initialDate = prayerData.getStart().getDate();
        Date nextDate = prayerData.getEnd().getDate();

        final int initialIndex = prayerData.getStart().getIndex();
        int nextIndex = prayerData.getEnd().getIndex();
        // Remaps the end index: 0 becomes 1, 3 becomes 4, and any other value is kept. For
        // example, an end index of 3 highlights row 4 and labels the header with prayerNames[4].
        nextIndex = nextIndex == 0 ? 1 : (nextIndex == 3 ? 4 : nextIndex);
        final String address = prayerData.getTitle();

        // Used in the same order as the Gregorian parts below (day, month index, year). The middle
        // value indexes hijriMonths directly.
        final List<Integer> dateHijriInt = prayerData.getIds();
        final Summary.Options settings = prayerData.getOptions();
        settings.isAllowComments();

        Resources resources = getResources();

        // Calendar.MONTH is 0-based, matching masihiMonths indexing. For example, March gives
        // index 2.
        Calendar lunar = Calendar.getInstance();
        lunar.setTime(initialDate);

        String hijriDate = resources.getString(R.string.label_date_prayer,
                dateHijriInt.get(0),
                hijriMonths[dateHijriInt.get(1)],
                dateHijriInt.get(2)
        );

        String masihiDate = resources.getString(R.string.label_date_prayer,
                lunar.get(Calendar.DAY_OF_MONTH),
                masihiMonths[lunar.get(Calendar.MONTH)],
                lunar.get(Calendar.YEAR)
        );

        // The list format includes the "a" marker in 12-hour mode, unlike the header's timeFormat.
        String prayerTimeFormat = DateFormat.is24HourFormat(getContext()) ? "kk:mm" : "hh:mm a";

        // The adapter is created once and reused, and later updates only replace its data through
        // the setters.
        if (listAdapter == null) {
            listAdapter = new PrayerAdapter(prayerNames);
        }

        listAdapter.setSettings(settings);
        listAdapter.setPrayers(prayers);
        listAdapter.setCurrentIndex(nextIndex);
        listAdapter.setDateFormat(prayerTimeFormat);

        // In 12-hour mode, an end time of 17:30 renders as "05:30 PM".
        String nextPrayerTimeFormat = formatDate(nextDate) + " " + formatAmPm(nextDate);

        nextPrayerName.setText(prayerNames[nextIndex]);
        nextPrayerTime.setText(nextPrayerTimeFormat);
        locationText.setText(address);
        prayerList.setAdapter(listAdapter);
        dateMasihi.setText(masihiDate);
        dateHijri.setText(hijriDate + "H");

        long nextTime = getTimeToNextPrayer();

        // next prayer time already passed: do not schedule another refresh
        if (nextTime < 0) {
            return;
        }

        // For example, an end 30 minutes away gives a 1,800,000 ms delay. Unless a newer Summary
        // with a later end arrives first, the next pass finds a negative delay and stops.
        postDelayed(PrayerListView.this::updateViews, nextTime);
    }

    /**
     * Events
     **/
    private void onChangeLocationClicked(View view) {
        changeLocationListener.onChangeLocation();
    }

    /**
     * Tools
     **/

    private String formatDate(Date date) {
        return DateFormat.format(timeFormat, date).toString();
    }

    private String formatAmPm(Date date) {
        return DateFormat.format("a", date).toString();
    }

    private long getTimeToNextPrayer() {
        // Milliseconds until the end time; this is negative once it has passed.
        return prayerData.getEnd().getDate().getTime() - System.currentTimeMillis();
    }

    @Override
    public void onPrayersLoaded(Summary summary) {
        // prayerData must be set before updateViews, which reads it without a null check.
        this.prayerData = summary;

        updateViews();
    }

    @Override
    public void onPrayersCompleted() {
        // ignored
    }

    @Override
    public void onPrayersError(Throwable throwable) {
        // ignored
    }


    // Listeners

    public interface ChangeLocationListener {
        void onChangeLocation();
    }
    public void setChangeLocationListener(ChangeLocationListener listener) {
        this.changeLocationListener = listener;
    }

}

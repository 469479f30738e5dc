/*
 * Shows dated events either on a month calendar, with the selected day's events listed below it,
 * or as one list of all events. onCreate binds the layout, injects the presenter, registers this
 * activity as its view, bounds the calendar and asks the presenter for event dates. When
 * showEventsDate arrives, the grouped response is flattened into the events field, with each event
 * stamped with its group's date. setupCalendar then highlights those days and filters the list to
 * the selected day. The options menu switches between list and calendar modes, and onDestroy
 * detaches the view from the presenter.
 */
package com.taltarix.halal.ui.event;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.event.EventsDateResponse;
import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.utils.DialogUtils;
import com.taltarix.halal.utils.LogUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CalendarBinding;
import unnamed.HighlightDecorator;
import unnamed.OtherMonthDecorator;
import unnamed.SelectedDayDecorator;
import unnamed.WeekendDecorator;

public class EventActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, EventAdapter.OnEventClickListener, EventsDateView, OnDateSelectedListener, OnMonthChangedListener {
    /**
     * Package-private so EventActivityInjector can assign it. It must be set before onCreate calls
     * setView.
     */
    EventsDatePresenter presenter;

    CalendarBinding binding;

    LinearLayout contentLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * Days to highlight. setupCalendar fills it from the events and hands it to the
     * HighlightDecorator.
     */
    List<CalendarDay> calendarDays;
    /**
     * Null until the first non-empty response arrives. It is read only through getEvents, which
     * substitutes an empty list.
     */
    List<Event> events;
    String[] monthNames;
    TextView monthTitle;
    MaterialCalendarView calendarView;
    SelectedDayDecorator dateSelector;

    EventAdapter adapter;

    MenuItem listMenuItem;
    MenuItem calendarMenuItem;

    /**
     * Maps a spinner position to a Calendar month constant for onItemSelected. Positions must stay
     * within 0 to 11, the array's twelve entries, or the lookup throws.
     */
    int[] monthIndexes = new int[]{
            Calendar.JANUARY,
            Calendar.FEBRUARY,
            Calendar.MARCH,
            Calendar.APRIL,
            Calendar.MAY,
            Calendar.JUNE,
            Calendar.JULY,
            Calendar.AUGUST,
            Calendar.SEPTEMBER,
            Calendar.OCTOBER,
            Calendar.NOVEMBER,
            Calendar.DECEMBER
    };

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            String title = getString(R.string.label_event);
            actionBar.setTitle(title);
            actionBar.setElevation(4);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void setupRecyclerView() {
        adapter = new EventAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        adapter.setOnEventClickListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets the selection to today, so calling this from the menu or after a load drops any day
     * the user had picked.
     */
    private void setupCalendar() {
        calendarView.setSelectedDate(CalendarDay.today());

        for (Event event : getEvents()) {
            calendarDays.add(CalendarDay.from(event.getTimestamp()));
        }

        // The old decorators are removed before the new ones are added, so repeated calls do not
        // stack decorators.
        calendarView.removeDecorators();
        calendarView.addDecorators(
                new OtherMonthDecorator(),
                new WeekendDecorator(),
                new HighlightDecorator(getResources().getColor(R.color.color_menu_3), calendarDays, false)
        );

        // Filters the list to today, the date selected a few lines above.
        showEventsForDay(calendarView.getSelectedDate());

        // From here on, a date tap calls onCalendarDateChanged, which filters the list to the
        // tapped day.
        calendarView.setOnDateChangedListener(this::onCalendarDateChanged);
    }

    /**
     * With no events, updateEventList shows the empty view instead of the list.
     */
    private void showAllEvents() {
        adapter.setEvents(getEvents());
        updateEventList(getEvents());
    }

    /**
     * Matches by CalendarDay equality, so an event counts for the day its timestamp converts to,
     * whatever its time of day.
     */
    private void showEventsForDay(CalendarDay calendarDay) {

        List<Event> eventForDate = new ArrayList<>();

        for (Event event : getEvents()) {
            CalendarDay eventDate = CalendarDay.from(event.getTimestamp());
            if (calendarDay.equals(eventDate)) {
                eventForDate.add(event);
            }
        }

        updateEventList(eventForDate);
    }

    private void onCalendarDateChanged(MaterialCalendarView calendarView, CalendarDay date, boolean checked) {
        showEventsForDay(date);
    }

    /**
     * Copies the list, so later changes to the caller's list do not change what the calendar and
     * list show.
     */
    private void setEvents(List<Event> eventList) {
        this.events = new ArrayList<>(eventList);
    }


    /**
     * An empty list only toggles visibility. The adapter keeps its previous items behind the
     * hidden RecyclerView.
     */
    private void updateEventList(List<Event> events) {
        if (events.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            adapter.setEvents(events);
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onNextClick(View view) {
        calendarView.goToNext();
    }

    private void onPreviousClick(View view) {
        calendarView.goToPrevious();
    }

    /**
     * Returns a new empty list while nothing has loaded, so callers can iterate without a null
     * check. Anything added to that temporary list is not kept.
     */
    private List<Event> getEvents() {
        return events != null ? events : new ArrayList<>();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EventActivity.class));
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showEventsDate(EventsDateResponse eventsDateResponse) {
        // Progress is hidden before parsing, so it is hidden even when the response holds no
        // events.
        hideProgress();

        // Flattens the date groups into one list, first giving each event its group's date through
        // setDateEvent. For example, two groups with two and three events yield five events.
        List<Event> dates = new ArrayList<>();
        for (com.taltarix.halal.client.model.event.Date eventDate : eventsDateResponse.getData()) {
            for (Event event : eventDate.getData()) {
                event.setDateEvent(eventDate.getDate());
            }
            dates.addAll(eventDate.getData());
        }

        // An empty result leaves the previous events and the calendar as they were.
        if (!dates.isEmpty()) {
            setEvents(dates);

            setupCalendar();
            showEventsForDay(calendarView.getSelectedDate());
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // getMonth() is 0-based: month 3 (April) reads monthNames[3]. The months array therefore
        // needs 12 entries.
        String monthName = monthNames[date.getMonth()] + " " + date.getYear();
        monthTitle.setText(monthName);
    }

    @Override
    public void onEventClick(Event event) {
        EventDetailActivity.start(this, event);
    }

    @Override
    public void showError(Throwable throwable) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(throwable), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the fields below read views from it. setView must follow
        // inject because it uses the injected presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event);
        getActivityComponent().inject(this);
        this.presenter.setView(this);
        monthTitle = binding.monthLabel;
        contentLayout = binding.frameTitle;

        // Loaded before any month title is set. Both title updates index it by the calendar's
        // month.
        monthNames = getResources().getStringArray(R.array.months);
        calendarView = binding.calendarView;
        recyclerView = binding.recyclerView;

        dateSelector = new SelectedDayDecorator();
        calendarDays = new ArrayList<>();

        setupToolbar();
        setupRecyclerView();

        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);

        CalendarDay currentYear = CalendarDay.today();
        calendarView.setSelectedDate(currentYear);

        // Allowed range: one year before and one year after the current month
        Calendar calendar1 = Calendar.getInstance();
        // Example: with today in month M of year Y, the minimum is day 5 of month M in Y - 1 and
        // the maximum is day 5 of month M in Y + 1. The year comes from a fresh Calendar, while
        // the month comes from today's CalendarDay.
        CalendarDay yearAgo = CalendarDay.from(calendar1.get(Calendar.YEAR) - 1, currentYear.getMonth(), 5);
        CalendarDay yearAfter = CalendarDay.from(calendar1.get(Calendar.YEAR) + 1, currentYear.getMonth(), 5);

        calendarView.state().edit()
                .setMinimumDate(yearAgo)
                .setMaximumDate(yearAfter)
                .commit();

        // Runs before any events exist, so the calendar starts with no highlights and the list
        // shows the empty view until the presenter answers.
        setupCalendar();
        // Loading starts only after setView and the calendar setup, so the response has both a
        // view and a calendar to update.
        presenter.loadEventsDate();

        // Any exception while reading the current month or indexing monthNames is logged and
        // leaves the title unset. Later month changes still set it through onMonthChanged.
        try {
            String monthName = monthNames[calendarView.getCurrentDate().getMonth()] + " " + calendarView.getCurrentDate().getYear();
            monthTitle.setText(monthName);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
        binding.frameBack.setOnClickListener(this::onPreviousClick);
        binding.frameNext.setOnClickListener(this::onNextClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_list, menu);

        // Kept so onOptionsItemSelected can swap which of the two items is visible.
        listMenuItem = menu.findItem(R.id.item_list);
        calendarMenuItem = menu.findItem(R.id.item_calendar);

        return true;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Stores the day on the SelectedDayDecorator, then redraws the decorators so the change
        // appears.
        dateSelector.setSelectedDay(date.getDate());
        calendarView.invalidateDecorators();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Example: position 3 maps to Calendar.APRIL, and the calendar moves to April 1 of the
        // current year.
        int monthIndex = monthIndexes[position];
        calendarView.setCurrentDate(CalendarDay.from(currentYear, monthIndex, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // List mode hides the calendar and lists every event, and offers the calendar item to
            // switch back.
            case R.id.item_list:
                listMenuItem.setVisible(false);
                calendarMenuItem.setVisible(true);
                showAllEvents();
                if (calendarView != null) {
                    calendarView.setVisibility(View.GONE);
                }
                return true;
            case R.id.item_calendar:
                listMenuItem.setVisible(true);
                calendarMenuItem.setVisible(false);
                // Calendar mode re-runs setupCalendar, which reselects today and filters the list
                // to it.
                setupCalendar();
                if (calendarView != null) {
                    calendarView.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's view before teardown, the counterpart of setView in onCreate.
        this.presenter.setView(null);
        super.onDestroy();
    }
}

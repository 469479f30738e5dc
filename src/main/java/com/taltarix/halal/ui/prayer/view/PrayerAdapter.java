/*
 * Backs a list of dated prayer entries, showing each as a row with a name looked up by the item's
 * index and a time formatted with a settable pattern. Callers must set the options before the
 * list, because setPrayers reads them to drop audio, video or text entries. They must also set the
 * date format before rows are drawn. setCurrentIndex marks the highlighted entry and redraws the
 * list. getView colors each row by comparing its index with that highlight, so earlier entries are
 * gray and later ones black. Rows are reused through a ViewHolder stored in the view tag.
 */
package com.taltarix.halal.ui.prayer.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltarix.halal.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DatedItem;
import unnamed.Summary;

class PrayerAdapter extends BaseAdapter {

    /**
     * Display names indexed by DatedItem.getIndex(), so the array needs an entry for every index
     * the list can contain.
     */
    private final String[] prayerNames;
    private Summary.Options settings;

    private List<DatedItem> prayers;
    private SimpleDateFormat dateFormat;

    /**
     * Index of the highlighted entry before getSelectedIndex adjusts it for the photo setting.
     */
    private int currentIndex;

    /**
     * Both colors are resolved lazily and cached, with -1 meaning not yet resolved.
     */
    private int defaultTextColor = -1;
    private int selectedColor = -1;

    PrayerAdapter(String[] prayerNames) {
        this.prayerNames = prayerNames;
    }

    /**
     * Holds a row's two text views so reused rows skip findViewById.
     */
    static class ViewHolder {

        TextView nameView;
        TextView timeView;

        ViewHolder(final View convertView) {
            this.nameView = (TextView) convertView.findViewById(R.id.tv_prayer_name);
            this.timeView = (TextView) convertView.findViewById(R.id.tv_prayer_time);
        }
    }

    /**
     * When photos are not allowed, the highlight moves one index forward and wraps at 8; for
     * example 3 becomes 4 and 7 becomes 0.
     */
    private int getSelectedIndex() {
        int currentIndex = this.currentIndex;

        if(!settings.isAllowPhotos()) {
            currentIndex++;
            currentIndex %= 8;
        }
        return currentIndex;
    }

    private int getSelectedColor(final Context context) {
        if (this.selectedColor != -1) {
            return this.selectedColor;
        }
        this.selectedColor = ContextCompat.getColor(context, R.color.color_menu_3);
        return this.selectedColor;
    }

    /**
     * Resolves the theme's textColorPrimary attribute, then reads the color from the style it
     * points to, falling back to -1 if none is found.
     */
    private int getDefaultTextColor(final Context context) {
        if (this.defaultTextColor != -1) {
            return this.defaultTextColor;
        }

        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);

        final int[] androidTextColorPrimaryAttr = new int[]{android.R.attr.textColorPrimary};
        final TypedArray arr = context.obtainStyledAttributes(typedValue.data, androidTextColorPrimaryAttr);
        this.defaultTextColor = arr.getColor(0, -1);
        arr.recycle();

        return this.defaultTextColor;
    }

    void setSettings(final Summary.Options settings) {
        this.settings = settings;
    }

    /**
     * The list is kept by reference, so removals change the caller's list. setSettings must be
     * called first, since the options are read here.
     */
    void setPrayers(List<DatedItem> prayers) {
        this.prayers = prayers;

        DatedItem audio = null;
        DatedItem video = null;
        DatedItem text = null;

        // Indexes 0, 2 and 3 mark the audio, text and video entries; if several items share an
        // index, the last one found is the one removed.
        for (DatedItem prayer : this.prayers) {
            if (prayer.getIndex() == 3) {
                video = prayer;
            }
            if(prayer.getIndex() == 0) {
                audio = prayer;
            }
            if (prayer.getIndex() == 2) {
                text = prayer;
            }
        }

        if(!settings.isAllowAudio()) {
            this.prayers.remove(audio);
        }

        if(!settings.isAllowVideos()) {
            this.prayers.remove(video);
        }

        if(!settings.isAllowText()) {
            this.prayers.remove(text);
        }
    }

    void setDateFormat(final String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
    }

    /**
     * Redraws the list so the row colors follow the new highlight.
     */
    void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;

        notifyDataSetChanged();
    }

    public DatedItem getPrayer(final int position) {
        return this.prayers.get(position);
    }

    @Override
    public int getCount() {
        return this.prayers == null ? 0 : this.prayers.size();
    }

    @Override
    public Object getItem(int i) {
        return getPrayer(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes when entries before it are removed.
        return i;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final Context context = parent.getContext();

        final DatedItem prayer = getPrayer(position);
        final Date date = prayer.getDate();

        getDefaultTextColor(context);
        final int SELECTED_COLOR = getSelectedColor(context);

        ViewHolder holder;
        View rowView;

        // A new row is inflated and tagged only when there is no view to reuse.
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.row_prayer, parent, false);

            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        holder.nameView.setText(this.prayerNames[prayer.getIndex()]);
        // Needs setDateFormat to have been called before the first row is drawn.
        holder.timeView.setText(this.dateFormat.format(date));

        // The highlight is compared with the item's own index, not its list position, so removed
        // entries do not shift which row is highlighted.
        if(getSelectedIndex() == prayer.getIndex()) {
            holder.nameView.setTextColor(SELECTED_COLOR);
            holder.timeView.setTextColor(SELECTED_COLOR);
        } else {

            if(prayer.getIndex() > getSelectedIndex()) { // Past items are gray and upcoming items are black
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                holder.timeView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.gray_4));
                holder.timeView.setTextColor(context.getResources().getColor(R.color.gray_4));
            }

        }

        return rowView;
    }
}

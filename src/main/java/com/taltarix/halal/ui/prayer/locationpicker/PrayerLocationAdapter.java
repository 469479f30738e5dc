/*
 * Shows prayer codes as an expandable list with one header row per state, followed by that state's
 * city rows. The constructor turns the code list into a flat item list through buildItems and
 * hands it to ExpandableAdapter, whose visibleItems the holders index by position. Header rows and
 * city rows differ by view type, which picks both the holder and the layout. Clicking a city row
 * passes its position and code to the listener set through setListener.
 */
package com.taltarix.halal.ui.prayer.locationpicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.prayer.PrayerCode;
import com.taltarix.halal.utils.view.ExpandableAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PrayerLocationAdapter extends ExpandableAdapter<PrayerLocationAdapter.LocationItem> {
    /**
     * Must be set before a city row is clicked, because onItemClick calls it directly.
     */
    private OnLocationSelectedListener listener;

    public interface OnLocationSelectedListener {
        void onLocationPicked(int position, PrayerCode prayerCode);
    }

    static class LocationItem extends ExpandableItem {
        String name;
        PrayerCode prayerCode;

        // 1000 marks a state header row
        LocationItem(String state) {
            super(1000);
            this.name = state;
        }

        // 1001 marks a city row
        LocationItem(PrayerCode code) {
            super(1001);
            this.prayerCode = code;
        }
    }

    private class HeaderViewHolder extends ExpandableHeaderViewHolder {
        TextView nameView;

        HeaderViewHolder(View itemView) {
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));

            nameView = (TextView) itemView.findViewById(R.id.item_header_name);
        }

        @Override
        public void updateArrow(int position) {
            super.updateArrow(position);
            // The header label is refreshed together with the arrow each time the row is bound.
            nameView.setText(visibleItems.get(position).name);
        }
    }

    private class ItemViewHolder extends BaseViewHolder {
        TextView nameView;

        ItemViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.item_location_name);
        }

        private void onItemClick(int position, View itemView) {
            listener.onLocationPicked(position, visibleItems.get(position).prayerCode);
        }

        public void bind(int position) {
            nameView.setText(visibleItems.get(position).prayerCode.getCity());
            // The click handler keeps the position from bind time and is replaced whenever the row
            // is bound again.
            nameView.setOnClickListener(v -> onItemClick(position, v));
        }

    }

    PrayerLocationAdapter(Context context, List<PrayerCode> prayerCodes) {
        super(context);
        setItems(buildItems(prayerCodes));
    }

    private List<LocationItem> buildItems(List<PrayerCode> prayerCodes) {
        List<Integer> groupSizes = new ArrayList<>();
        List<String> groupNames = new ArrayList<>();
        List<PrayerCode> states = new ArrayList<>();
        List<LocationItem> items = new ArrayList<>();

        // Sorts the caller's list in place by state, ignoring case; the sort is stable, so cities
        // keep their incoming order within a state.
        Collections.sort(prayerCodes, PrayerLocationAdapter::compareByState);

        // LinkedHashMap keeps states in first-seen order, which after the sort is state order;
        // codes whose country is not MY are left out.
        Map<String, List<PrayerCode>> codeMap= new LinkedHashMap<>();
        for (PrayerCode prayerCode : prayerCodes) {
            if(prayerCode.getCountry().equals("MY")) {
                List<PrayerCode> stateCodes = codeMap.get(prayerCode.getState());
                if (stateCodes == null) {
                    stateCodes = new ArrayList<>();
                    codeMap.put(prayerCode.getState(), stateCodes);
                }
                stateCodes.add(prayerCode);
            }
        }

        groupNames.addAll(codeMap.keySet());

        for(Map.Entry<String, List<PrayerCode>> entry: codeMap.entrySet()) {
            states.addAll(entry.getValue());
            groupSizes.add(entry.getValue().size());
        }

        // itemIndex walks the joined codes while groupSizes says how many go under each header;
        // for example groups Johor [A, B] and Kedah [C] give header Johor, A, B, header Kedah, C.
        int itemIndex = 0;
        for(int stateIndex = 0; stateIndex < groupNames.size(); stateIndex++) {
            items.add(new LocationItem(groupNames.get(stateIndex)));
            for(int codeIndex = 0; codeIndex < groupSizes.get(stateIndex); codeIndex++, itemIndex++) {
                items.add(new LocationItem(states.get(itemIndex)));
            }
        }

        return items;
    }

    private static int compareByState(PrayerCode lhs, PrayerCode rhs) {
        return lhs.getState().compareToIgnoreCase(rhs.getState());
    }

    public void setListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    public void bindHolder(BaseViewHolder baseHolder, final int position) {
        // View types 1000 and 1001 match the two LocationItem constructors; any other type binds
        // nothing.
        switch (getItemViewType(position)) {
            case 1000:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseHolder;
                headerViewHolder.updateArrow(position);
                break;
            case 1001:
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;
                itemViewHolder.bind(position);
                break;
        }
    }

    @Override
    public void onBindViewHolder(ExpandableAdapter.BaseViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000: {
                return new HeaderViewHolder(inflate(R.layout.item_location_header, parent));
            }
            case 1001: {
                return new ItemViewHolder(inflate(R.layout.item_location, parent));
            }
            // Unknown view types fall back to the city row layout.
            default: {
                return new ItemViewHolder(inflate(R.layout.item_location, parent));
            }
        }
    }
}

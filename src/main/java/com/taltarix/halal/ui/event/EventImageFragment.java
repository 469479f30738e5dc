/*
 * Shows a list of attachments as a swipeable image pager that opens on a chosen page. newInstance
 * keeps a copy of the list in a field and puts the starting page in the arguments bundle.
 * onCreateView inflates the binding, and onViewCreated reads the list and the page back and builds
 * the adapter through setupViewPager when both are present. A tap on the surrounding frame layout
 * acts like the back button.
 */
package com.taltarix.halal.ui.event;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.BasePagerBinding;

public class EventImageFragment  extends BaseFragment implements EventImagePagerAdapter.OnAttachmentClickListener{
    List<Attachment> attachments;

    BlockViewPager viewPager;
    IndefinitePagerIndicator pagerIndicator;
    BasePagerBinding binding;

    /**
     * The id is stored under the "id" key and later used as the pager's starting index, so 2 opens
     * the third image. The list goes into a field rather than the bundle, so it has to be set
     * before the view is created.
     */
    public static EventImageFragment newInstance(List<Attachment> attachments, int id) {
        EventImageFragment fragment = new EventImageFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        fragment.setAttachments(attachments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads the pager, the indicator and
        // the frame layout from it. attachToParent is false because the framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_image, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = binding.pager;
        pagerIndicator = binding.pagerIndicator;

        Bundle bundle = getArguments();
        // Without arguments or attachments no adapter is set and the pager stays empty.
        if (bundle != null && attachments != null) {
            int id = bundle.getInt("id");
            setupViewPager(attachments, id);
        }

        binding.frameLayout.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * requireNonNull throws if the fragment is no longer attached to an activity.
     */
    private void onBackClick(View view) {
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    /**
     * The adapter calls this with its whole list and the tapped position; nothing further happens
     * on a tap.
     */
    @Override
    public void onAttachmentClick(List<Attachment> attachments, int pos) {
    }

    private void setupViewPager(final List<Attachment> attachments, final int id) {
        // The adapter gets its own copy, separate from the field.
        List<Attachment> attachmentList = new ArrayList<>(attachments);
        viewPager.setAdapter(new EventImagePagerAdapter(getActivity(), attachmentList, this));
        pagerIndicator.attachToViewPager(viewPager);
        // The starting page is the id from the arguments. ViewPager clamps an index outside
        // 0..count-1 to the nearest end.
        viewPager.setCurrentItem(id);
        // Every callback is empty, so page changes have no side effects here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }
    /**
     * The list is copied, so later changes to the caller's list do not reach the pager. A null
     * argument makes the ArrayList constructor throw.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = new ArrayList<>(attachments);
    }
}

/*
 * Shows a swipeable row of news images. Each page inflates the slider_images layout, loads one
 * attachment's path through GlideAccess into its ImageView, and passes a tap on the page to
 * OnAttachmentClickListener along with the whole attachment list and the tapped position. The
 * ViewPager drives the adapter, and instantiateItem returns the page view itself, so
 * isViewFromObject and destroyItem both work on that view. No page state is saved or restored.
 */
package com.taltarix.halal.ui.news;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Attachment;
import com.taltarix.halal.internal.GlideAccess;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class NewsImagePagerAdapter extends PagerAdapter {
    /**
     * Overwritten by each instantiateItem call, so it holds only the most recently built page,
     * which is not necessarily the one on screen.
     */
    protected View view;
    protected Context context;
    protected Activity activity;
    private OnAttachmentClickListener listener;
    /**
     * Held by reference, and getCount reads its size, so after the list changes the pager must be
     * told through notifyDataSetChanged.
     */
    private List<Attachment> attachments;

    public NewsImagePagerAdapter(Activity activity, List<Attachment> attachments, OnAttachmentClickListener listener) {
        this.activity = activity;
        this.context = activity;
        this.attachments = attachments;

        setListener(listener);
    }

    private void setListener(OnAttachmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * The view argument is not passed on; the listener gets the full list plus the position. A
     * null listener turns taps into no-ops.
     */
    private void dispatchClick(int position, View view) {
        if (listener != null) listener.onAttachmentClick(attachments, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.slider_images, container, false);
        final ImageView img = (ImageView) view.findViewById(R.id.image);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The bar is hidden before the load starts and again in both callbacks, so it stays hidden
        // on every path.
        progressBar.setVisibility(View.GONE);
        final Attachment attachment = attachments.get(position);
        // R.drawable.placeholder is given as both the error and the placeholder resource, and the
        // image is requested at 700 by 400.
        GlideAccess.getGlideRequests(context)
                .load(attachment.getPath())
                .errorId(R.drawable.placeholder)
                .placeholderId(R.drawable.placeholder)
                .overrideSize(700, 400)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to set the loaded drawable on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves the failure unhandled here, so Glide applies its
                        // own error handling to the target.
                        return false;
                    }
                })
                .into(img);
        (container).addView(view, 0);

        // The lambda parameter shadows the field, so the tapped view is passed, and position is
        // the one captured when this page was built.
        view.setOnClickListener(view -> dispatchClick(position, view));

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    /**
     * An empty body here, together with saveState returning null, means no adapter state survives
     * recreation; pages are rebuilt from attachments.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClick(List<Attachment> attachments, int position);
    }
}

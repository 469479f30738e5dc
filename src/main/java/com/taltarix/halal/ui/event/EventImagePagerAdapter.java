/*
 * Supplies a ViewPager with one inflated image page per attachment. instantiateItem builds each
 * page, starts an asynchronous load from the attachment's path, adds the page to the container and
 * wires its tap to the listener. destroyItem removes that same view object, and isViewFromObject
 * matches pages by it. saveState returns null and restoreState does nothing, so the adapter keeps
 * no state of its own.
 */
package com.taltarix.halal.ui.event;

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

public class EventImagePagerAdapter extends PagerAdapter {
    private List<Attachment> attachments;
    private OnAttachmentClickListener itemClickListener;

    protected Context context;
    protected Activity activity;
    /**
     * Holds only the most recently inflated page, because each instantiateItem call overwrites it.
     */
    protected View view;

    public EventImagePagerAdapter(Activity activity, List<Attachment> attachments, OnAttachmentClickListener itemClickListener) {
        this.activity = activity;
        // context and activity refer to the same object.
        this.context = this.activity;
        this.attachments = attachments;

        setItemClickListener(itemClickListener);
    }

    private void setItemClickListener(OnAttachmentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Forwards the whole list and the tapped index. When no listener is set, the tap is ignored.
     */
    private void onItemClick(int pos, View view) {
        if (itemClickListener != null) {
            itemClickListener.onAttachmentClick(attachments, pos);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing instead of failing.
        if (attachments == null) {
            return 0;
        } else {
            return attachments.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated with attachToRoot false and added by hand below. This way the
        // method can return the exact view object the pager later hands back to destroyItem.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.item_event_image, container, false);

        ImageView imageView = view.findViewById(R.id.image);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The progress bar is hidden before the request starts, and both listener callbacks hide
        // it again.
        progressBar.setVisibility(View.GONE);

        Attachment attachment = attachments.get(position);
        // The image is requested at 700 by 400 pixels. The placeholder drawable is shown while
        // loading and also when loading fails.
        GlideAccess.getGlideRequests(context)
                .loadString(attachment.getPath())
                .errorId(R.drawable.placeholder)
                .placeholderId(R.drawable.placeholder)
                .overrideSize(700,400)
                .requestListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and set the drawable on the image view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }
                })
                .into(imageView);

        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(view, 0);
        // The lambda captures position, so each page reports its own index, not the last one
        // created.
        view.setOnClickListener(v -> onItemClick(position, v));

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so equality of view
        // and key decides the match.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Callback for page taps. It receives the adapter's list and the tapped index.
     */
    public interface OnAttachmentClickListener {
        public void onAttachmentClick(List<Attachment> attachments, int pos);
    }
}

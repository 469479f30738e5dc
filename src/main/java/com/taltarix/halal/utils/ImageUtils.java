/*
 * Static helpers that bind content to views: an HTML string into a WebView, colour and drawable
 * resources into ImageViews, and remote URLs or resource ids through the app's Glide request
 * builder with a shared placeholder. URL loads add DiskCacheStrategy.ALL and resource-id loads do
 * not. The circular variants differ from the plain ones only in the target view type.
 */
package com.taltarix.halal.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.taltarix.halal.R;
import com.taltarix.halal.internal.GlideAccess;
import com.taltarix.halal.utils.view.CircularImageView;

import android.support.v4.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageUtils {

    public static void loadHtml(WebView view, String content){

        // A transparent background lets the container show through behind the HTML.
        view.setBackgroundColor(Color.TRANSPARENT);
        // With null base and history URLs, the string is loaded directly as UTF-8 HTML.
        view.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);
    }

    public static void setBackgroundColorRes(ImageView imageView, Integer colorResId){
        // setBackgroundColor expects a colour value, so the resource id is resolved against the
        // view's context first; a null Integer fails on unboxing.
        int color = ContextCompat.getColor(imageView.getContext(),colorResId);
        imageView.setBackgroundColor(color);
    }

    public static void loadImage(ImageView imageView, String url){
        // The same placeholder drawable stands in both while loading and after a failed load.
        GlideAccess.getGlideRequests(imageView.getContext())
                .loadString(url)
                .applyTransformation(DiskCacheStrategy.ALL)
                .placeholderId(R.drawable.placeholder)
                .errorId(R.drawable.placeholder)
                .into(imageView);
    }

    public static void loadCircularImageResource(CircularImageView imageView, Integer resourceId){
        GlideAccess.getGlideRequests(imageView.getContext())
                .loadResourceId(resourceId)
                .placeholderId(R.drawable.placeholder)
                .errorId(R.drawable.placeholder)
                .into(imageView);
    }

    public static void loadCircularImage(CircularImageView imageView, String url){
        GlideAccess.getGlideRequests(imageView.getContext())
                .loadString(url)
                .applyTransformation(DiskCacheStrategy.ALL)
                .placeholderId(R.drawable.placeholder)
                .errorId(R.drawable.placeholder)
                .into(imageView);
    }

    public static void setImageDrawableRes(ImageView imageView, Integer drawableResId){
        // Context.getDrawable exists only from API 21 on.
        Drawable d = imageView.getContext().getDrawable(drawableResId);
        imageView.setImageDrawable(d);
    }

    public static void loadImageResource(ImageView imageView, Integer resourceId){
        GlideAccess.getGlideRequests(imageView.getContext())
                .loadResourceId(resourceId)
                .placeholderId(R.drawable.placeholder)
                .errorId(R.drawable.placeholder)
                .into(imageView);
    }
}

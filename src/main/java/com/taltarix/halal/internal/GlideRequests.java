/*
 * Narrows Glide's RequestManager so that its builders are GlideRequestBuilders and its default
 * options are GlideRequestOptions. The as method creates a GlideRequestBuilder directly. asBitmap,
 * asDrawable and load cast whatever the super methods return. setRequestOptions converts incoming
 * defaults before storing them.
 */
package com.taltarix.halal.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p> GlideRequests
 *
 * @description {@link RequestManager} subclass that returns {@link GlideRequestBuilder}s
 * and keeps its default options as {@link GlideRequestOptions}.
 **/
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions defaultOptions) {
        // Plain options are copied onto a new GlideRequestOptions, so the stored defaults always
        // have that type. Options that already have that type are stored as given, without a copy.
        if (!(defaultOptions instanceof GlideRequestOptions)) {
            defaultOptions = new GlideRequestOptions().applyRequestOptions(defaultOptions);
        }
        super.setRequestOptions(defaultOptions);
    }

    @SuppressWarnings("unchecked")
    public <ResourceType> GlideRequestBuilder<ResourceType> asRequests(
            Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager, so the builder shares
        // this manager's Glide instance and context.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    public GlideRequestBuilder<Bitmap> asBitmapRequests() {
        // The cast holds only if super.asBitmap() returns a GlideRequestBuilder; the same applies to
        // asDrawable() below.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    public GlideRequestBuilder<Drawable> asDrawableRequests() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder as(Class aClass) {
        return asRequests(aClass);
    }

    @Override
    public RequestBuilder asBitmap() {
        return asBitmapRequests();
    }

    @Override
    public RequestBuilder asDrawable() {
        return asDrawableRequests();
    }

    /**
     * Overrides load(Integer) and load(String) with the narrower return type
     * GlideRequestBuilder<Drawable>. Each one forwards to a typed method that calls super.load.
     */
    @Override
    public GlideRequestBuilder<Drawable> load(Integer integer) {
        return loadResourceId(integer);
    }

    public GlideRequestBuilder<Drawable> loadResourceId(
            Integer field) {
        return (GlideRequestBuilder<Drawable>) super.load(field);
    }

    public GlideRequestBuilder<Drawable> loadString(
            String field) {
        return (GlideRequestBuilder<Drawable>) super.load(field);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return loadString(string);
    }
}

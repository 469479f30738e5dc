/*
 * Narrows Glide's RequestBuilder so that every chained call returns a GlideRequestBuilder. The
 * overridden base methods (apply, load, clone, addListener and listener) forward to typed methods,
 * which call the super implementation and cast its result. The option setters instead rebuild
 * requestOptions as a GlideRequestOptions and return this. GlideRequests.asRequests creates
 * instances through the package-private constructor.
 */
package com.taltarix.halal.internal;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p> GlideRequestBuilder
 *
 * @description {@link RequestBuilder} subclass that keeps its options as
 * {@link GlideRequestOptions} and returns {@link GlideRequestBuilder}s.
 **/
@SuppressWarnings("unchecked")
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    public GlideRequestBuilder<TranscodeType> applyRequestOptions(RequestOptions requestOptions) {
        // The cast succeeds only when super.apply returns an object whose runtime class is
        // GlideRequestBuilder, such as this builder; any other type throws ClassCastException. The
        // same rule holds for every cast to GlideRequestBuilder in this class.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> copyBuilder() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * If getMutableOptions() already returns a GlideRequestOptions, it is changed directly. Otherwise requestOptions is
     * first copied into a new GlideRequestOptions. The result is written back to requestOptions, and the
     * builder is returned for chaining.
     */
    public GlideRequestBuilder<TranscodeType> applyTransformation(DiskCacheStrategy field) {
        requestOptions =
                (getMutableOptions() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) getMutableOptions())
                        : new GlideRequestOptions().applyRequestOptions(requestOptions))
                        .applyTransformationOptions(field);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Uses the same copy-or-reuse step as applyTransformation, then sets the target size with
        // width first. For example, overrideSize(200, 100) asks for a 200 by 100 pixel load.
        requestOptions =
                (getMutableOptions() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) getMutableOptions())
                        : new GlideRequestOptions().applyRequestOptions(requestOptions))
                        .overrideSizeOptions(width, height);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> errorId(int field) {
        // Uses the same copy-or-reuse step, ending in the drawable resource id that is shown when
        // the load fails.
        requestOptions =
                (getMutableOptions() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) getMutableOptions())
                        : new GlideRequestOptions().applyRequestOptions(requestOptions))
                        .errorOptions(field);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> placeholderId(int field) {
        // Uses the same copy-or-reuse step, ending in the drawable resource id that is shown while
        // the load is running.
        requestOptions =
                (getMutableOptions() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) getMutableOptions())
                        : new GlideRequestOptions().applyRequestOptions(requestOptions))
                        .placeholderOptions(field);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> addRequestListener(RequestListener<TranscodeType> field) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(field);
    }

    public GlideRequestBuilder<TranscodeType> requestListener(RequestListener<TranscodeType> field) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(field);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    public GlideRequestBuilder<TranscodeType> loadObject(Object field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    /**
     * The base-class overrides below forward to the typed methods. Those methods call super
     * explicitly, so the call ends in RequestBuilder and never loops back into these overrides.
     */
    @Override
    public RequestBuilder apply(RequestOptions options) {
        return applyRequestOptions(options);
    }

    @Override
    public RequestBuilder load(String string) {
        return loadString(string);
    }

    @Override
    public RequestBuilder clone() {
        return copyBuilder();
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        return addRequestListener(listener);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return requestListener(listener);
    }

    /**
     * Sends load(Integer) to loadResourceId, which passes the Integer on to super.load as a
     * resource id.
     */
    @Override
    public RequestBuilder load(Integer integer) {
        return loadResourceId(integer);
    }

    public GlideRequestBuilder<TranscodeType> loadResourceId(Integer field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    /**
     * Catch-all for load(Object). A String or Integer argument typed as such at the call site
     * picks the more specific overloads above, because the choice is made by static type.
     */
    @Override
    public RequestBuilder load(Object o) {
        return loadObject(o);
    }
}

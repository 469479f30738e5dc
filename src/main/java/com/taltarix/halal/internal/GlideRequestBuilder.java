package com.taltarix.halal.internal;

import android.content.Context;

import unnamed.Glide;
import unnamed.RequestBuilder;
import unnamed.RequestListener;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.ih;

/**
 * <p> GlideRequestBuilder
 *
 * @description {@link RequestBuilder} subclass that keeps its options as
 * {@link GlideRequestOptions} and returns {@link GlideRequestBuilder}s.
 **/
@SuppressWarnings("unchecked")
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * The cast assumes super.apply returns this builder's own type; anything else throws
     * ClassCastException.
     */
    public GlideRequestBuilder<TranscodeType> applyRequestOptions(RequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequestBuilder<TranscodeType> copyBuilder() {
        return (GlideRequestBuilder<TranscodeType>) super.om();
    }

    /**
     * If ol() already returns a GlideRequestOptions, it is changed directly. Otherwise adq is
     * first copied into a new GlideRequestOptions. The result is written back to adq, and the
     * builder is returned for chaining.
     */
    public GlideRequestBuilder<TranscodeType> applyTransformation(ih field) {
        adq =
                (ol() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) ol())
                        : new GlideRequestOptions().applyRequestOptions(adq))
                        .applyTransformationOptions(field);
        return this;
    }

    /**
     * This uses the same conversion as applyTransformation; width and height are passed through
     * unchanged.
     */
    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        adq =
                (ol() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) ol())
                        : new GlideRequestOptions().applyRequestOptions(adq))
                        .overrideSizeOptions(width, height);
        return this;
    }

    /**
     * This uses the same conversion as applyTransformation before the error id is set.
     */
    public GlideRequestBuilder<TranscodeType> errorId(int field) {
        adq =
                (ol() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) ol())
                        : new GlideRequestOptions().applyRequestOptions(adq))
                        .errorOptions(field);
        return this;
    }

    /**
     * This uses the same conversion as applyTransformation before the placeholder id is set.
     */
    public GlideRequestBuilder<TranscodeType> placeholderId(int field) {
        adq =
                (ol() instanceof GlideRequestOptions
                        ? ((GlideRequestOptions) ol())
                        : new GlideRequestOptions().applyRequestOptions(adq))
                        .placeholderOptions(field);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> addRequestListener(RequestListener<TranscodeType> field) {
        return (GlideRequestBuilder<TranscodeType>) super.b(field);
    }

    public GlideRequestBuilder<TranscodeType> requestListener(RequestListener<TranscodeType> field) {
        return (GlideRequestBuilder<TranscodeType>) super.a(field);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    public GlideRequestBuilder<TranscodeType> loadObject(Object field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    /**
     * This returns copyBuilder(), so it ends in super.om(), like om() below.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyBuilder();
    }

    /**
     * These overrides call the typed methods, which call super. Pointing a typed method back at an
     * override would recurse.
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
    public RequestBuilder om() {
        return copyBuilder();
    }

    @Override
    public RequestBuilder b(RequestListener listener) {
        return addRequestListener(listener);
    }

    @Override
    public RequestBuilder a(RequestListener listener) {
        return requestListener(listener);
    }

    /**
     * The overload is picked by static type. An Integer or String held in an Object variable goes
     * through load(Object) and loadObject instead.
     */
    @Override
    public RequestBuilder load(Integer integer) {
        return loadResourceId(integer);
    }

    public GlideRequestBuilder<TranscodeType> loadResourceId(Integer field) {
        return (GlideRequestBuilder<TranscodeType>) super.load(field);
    }

    @Override
    public RequestBuilder load(Object o) {
        return loadObject(o);
    }
}

/*
 * Narrows Glide's RequestOptions so that every setter returns a GlideRequestOptions. Each typed
 * method calls the matching super method and casts its result. Each override of a base method
 * forwards to its typed method, so calls made through either type reach the same code. Several
 * typed names differ from what they set: addListenerOptions sets priority,
 * diskCacheStrategyOptions sets the signature key, applyTransformationOptions sets the disk cache
 * strategy, and transcodeTypeOptions calls decode.
 */
package com.taltarix.halal.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * <p> GlideRequestOptions
 *
 * @description {@link RequestOptions} subclass whose methods return
 * {@link GlideRequestOptions}.
 **/
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * The cast holds when super.clone yields an object of this runtime class, as a copy based on
     * Object.clone does. The same cast rule applies to every typed method here.
     */
    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.clone();
    }

    public final GlideRequestOptions dontTransformOptions() {
        return (GlideRequestOptions) super.dontTransform();
    }

    public final GlideRequestOptions fitCenterOptions() {
        return (GlideRequestOptions) super.fitCenter();
    }

    public final GlideRequestOptions centerCropOptions() {
        return (GlideRequestOptions) super.centerCrop();
    }

    public final GlideRequestOptions circleCropOptions() {
        return (GlideRequestOptions) super.circleCrop();
    }

    public final GlideRequestOptions noAnimationOptions() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Scales the loaded size by f; Glide expects f between 0 and 1. For example, 0.5 with a 400
     * pixel target loads at 200 pixels.
     */
    public final GlideRequestOptions sizeMultiplierOptions(float f) {
        return (GlideRequestOptions) super.sizeMultiplier(f);
    }

    public final GlideRequestOptions useAnimationOptions(boolean b) {
        return (GlideRequestOptions) super.useAnimationPool(b);
    }

    public final GlideRequestOptions transcodeTypeOptions(Class<?> aClass) {
        return (GlideRequestOptions) super.decode(aClass);
    }

    public final GlideRequestOptions transformOptions(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    /**
     * Two transformOptions overloads exist. The one for DownsampleStrategy and the one for Transformation<Bitmap>
     * reach different super methods (downsample, transform), chosen by the argument's static type.
     */
    public final GlideRequestOptions transformOptions(DownsampleStrategy value) {
        return (GlideRequestOptions) super.downsample(value);
    }

    /**
     * Takes width first, then height, both in pixels.
     */
    public final GlideRequestOptions overrideSizeOptions(int i, int i1) {
        return (GlideRequestOptions) super.override(i, i1);
    }

    public final GlideRequestOptions skipMemoryCacheOptions(boolean b) {
        return (GlideRequestOptions) super.skipMemoryCache(b);
    }

    public final GlideRequestOptions addListenerOptions(Priority value) {
        return (GlideRequestOptions) super.priority(value);
    }

    /**
     * The type parameter T forces the value to match the option's type. The raw set override below
     * loses that check and passes any Object.
     */
    public final <T> GlideRequestOptions setOptionValue(Option<T> option, T t) {
        return (GlideRequestOptions) super.set(option, t);
    }

    public final GlideRequestOptions applyTransformationOptions(DiskCacheStrategy value) {
        return (GlideRequestOptions) super.diskCacheStrategy(value);
    }

    /**
     * Copies the settings of options onto this instance. GlideRequestBuilder and GlideRequests
     * call it on a new GlideRequestOptions to turn plain RequestOptions into this type.
     */
    public final GlideRequestOptions applyRequestOptions(RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    public final GlideRequestOptions placeholderOptions(int i) {
        return (GlideRequestOptions) super.placeholder(i);
    }

    public final GlideRequestOptions errorOptions(int i) {
        return (GlideRequestOptions) super.error(i);
    }

    public final GlideRequestOptions diskCacheStrategyOptions(Key value) {
        return (GlideRequestOptions) super.signature(value);
    }

    /**
     * The overrides below forward to the typed methods. Those methods use super explicitly, so
     * each call ends in RequestOptions and never bounces back into these overrides.
     */
    @Override
    public RequestOptions clone() {
        return cloneOptions();
    }

    @Override
    public RequestOptions dontTransform() {
        return dontTransformOptions();
    }

    @Override
    public RequestOptions fitCenter() {
        return fitCenterOptions();
    }

    @Override
    public RequestOptions centerCrop() {
        return centerCropOptions();
    }

    @Override
    public RequestOptions circleCrop() {
        return circleCropOptions();
    }

    @Override
    public RequestOptions dontAnimate() {
        return noAnimationOptions();
    }

    @Override
    public RequestOptions decode(Class aClass) {
        return transcodeTypeOptions(aClass);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy value) {
        return transformOptions(value);
    }

    /**
     * A raw Transformation argument matches the Transformation<Bitmap> overload by unchecked
     * conversion, so this call reaches super.transform and never super.downsample.
     */
    @Override
    public RequestOptions transform(Transformation transformation) {
        return transformOptions(transformation);
    }

    @Override
    public RequestOptions useAnimationPool(boolean b) {
        return useAnimationOptions(b);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean b) {
        return skipMemoryCacheOptions(b);
    }

    @Override
    public RequestOptions override(int i, int i1) {
        return overrideSizeOptions(i, i1);
    }

    @Override
    public RequestOptions error(int i) {
        return errorOptions(i);
    }

    @Override
    public RequestOptions placeholder(int i) {
        return placeholderOptions(i);
    }

    @Override
    public RequestOptions sizeMultiplier(float v) {
        return sizeMultiplierOptions(v);
    }

    @Override
    public RequestOptions signature(Key value) {
        return diskCacheStrategyOptions(value);
    }

    @Override
    public RequestOptions set(Option option, Object o) {
        return setOptionValue(option, o);
    }

    /**
     * Forwards priority to addListenerOptions, the typed setter whose body calls super.priority.
     */
    @Override
    public RequestOptions priority(Priority value) {
        return addListenerOptions(value);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return applyTransformationOptions(value);
    }

    @Override
    public RequestOptions apply(RequestOptions options) {
        return applyRequestOptions(options);
    }
}

package com.taltarix.halal.internal;

import android.graphics.Bitmap;

import unnamed.Option;
import unnamed.RequestOptions;
import unnamed.Transformation;
import unnamed.gg;
import unnamed.ha;
import unnamed.ih;
import unnamed.ln;

/**
 * <p> GlideRequestOptions
 *
 * @description {@link RequestOptions} subclass whose methods return
 * {@link GlideRequestOptions}.
 **/
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Each typed method reaches the superclass through super, and each override below calls a
     * typed method. Calling an override from a typed method instead would recurse without end.
     */
    public final GlideRequestOptions cloneOptions() {
        // Every cast in these typed methods assumes the super call, made on a GlideRequestOptions,
        // returns one. A plain RequestOptions would throw ClassCastException.
        return (GlideRequestOptions) super.rQ();
    }

    public final GlideRequestOptions dontTransformOptions() {
        return (GlideRequestOptions) super.rT();
    }

    public final GlideRequestOptions fitCenterOptions() {
        return (GlideRequestOptions) super.rU();
    }

    public final GlideRequestOptions centerCropOptions() {
        return (GlideRequestOptions) super.rV();
    }

    public final GlideRequestOptions circleCropOptions() {
        return (GlideRequestOptions) super.rW();
    }

    public final GlideRequestOptions noAnimationOptions() {
        return (GlideRequestOptions) super.rX();
    }

    public final GlideRequestOptions sizeMultiplierOptions(float f) {
        return (GlideRequestOptions) super.sizeMultiplier(f);
    }

    public final GlideRequestOptions useAnimationOptions(boolean b) {
        return (GlideRequestOptions) super.aA(b);
    }

    public final GlideRequestOptions transcodeTypeOptions(Class<?> aClass) {
        return (GlideRequestOptions) super.decode(aClass);
    }

    public final GlideRequestOptions transformOptions(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    /**
     * Two transformOptions overloads exist. The one for ln and the one for Transformation<Bitmap>
     * reach different super.a methods, chosen by the argument's static type.
     */
    public final GlideRequestOptions transformOptions(ln value) {
        return (GlideRequestOptions) super.a(value);
    }

    public final GlideRequestOptions overrideSizeOptions(int i, int i1) {
        return (GlideRequestOptions) super.override(i, i1);
    }

    public final GlideRequestOptions skipMemoryCacheOptions(boolean b) {
        return (GlideRequestOptions) super.aB(b);
    }

    public final GlideRequestOptions addListenerOptions(gg value) {
        return (GlideRequestOptions) super.b(value);
    }

    public final <T> GlideRequestOptions setOptionValue(Option<T> option, T t) {
        return (GlideRequestOptions) super.set(option, t);
    }

    /**
     * The b(gg) and b(ih) overloads differ only by parameter type, so the static type decides
     * between addListenerOptions and this method.
     */
    public final GlideRequestOptions applyTransformationOptions(ih value) {
        return (GlideRequestOptions) super.b(value);
    }

    public final GlideRequestOptions applyRequestOptions(RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    public final GlideRequestOptions placeholderOptions(int i) {
        return (GlideRequestOptions) super.eo(i);
    }

    public final GlideRequestOptions errorOptions(int i) {
        return (GlideRequestOptions) super.ep(i);
    }

    public final GlideRequestOptions diskCacheStrategyOptions(ha value) {
        return (GlideRequestOptions) super.j(value);
    }

    /**
     * clone() and rQ() both end in super.rQ(), so they give the same result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    /**
     * These overrides return the declared RequestOptions type. What they return comes from the
     * typed methods above.
     */
    @Override
    public RequestOptions rQ() {
        return cloneOptions();
    }

    @Override
    public RequestOptions rT() {
        return dontTransformOptions();
    }

    @Override
    public RequestOptions rU() {
        return fitCenterOptions();
    }

    @Override
    public RequestOptions rV() {
        return centerCropOptions();
    }

    @Override
    public RequestOptions rW() {
        return circleCropOptions();
    }

    @Override
    public RequestOptions rX() {
        return noAnimationOptions();
    }

    @Override
    public RequestOptions decode(Class aClass) {
        return transcodeTypeOptions(aClass);
    }

    @Override
    public RequestOptions a(ln value) {
        return transformOptions(value);
    }

    @Override
    public RequestOptions a(Transformation transformation) {
        return transformOptions(transformation);
    }

    @Override
    public RequestOptions aA(boolean b) {
        return useAnimationOptions(b);
    }

    @Override
    public RequestOptions aB(boolean b) {
        return skipMemoryCacheOptions(b);
    }

    @Override
    public RequestOptions override(int i, int i1) {
        return overrideSizeOptions(i, i1);
    }

    @Override
    public RequestOptions ep(int i) {
        return errorOptions(i);
    }

    @Override
    public RequestOptions eo(int i) {
        return placeholderOptions(i);
    }

    @Override
    public RequestOptions sizeMultiplier(float v) {
        return sizeMultiplierOptions(v);
    }

    @Override
    public RequestOptions j(ha value) {
        return diskCacheStrategyOptions(value);
    }

    @Override
    public RequestOptions set(Option option, Object o) {
        return setOptionValue(option, o);
    }

    @Override
    public RequestOptions b(gg value) {
        return addListenerOptions(value);
    }

    @Override
    public RequestOptions b(ih value) {
        return applyTransformationOptions(value);
    }

    @Override
    public RequestOptions apply(RequestOptions options) {
        return applyRequestOptions(options);
    }
}

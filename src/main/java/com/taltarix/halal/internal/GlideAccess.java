package com.taltarix.halal.internal;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * <p> GlideAccess
 *
 * @description Returns the app's {@link GlideRequests} for a context.
 **/
public final class GlideAccess {
    public static GlideRequests getGlideRequests(Context context) {
        // The cast holds only if Glide.with returns a GlideRequests; otherwise it throws
        // ClassCastException.
        return (GlideRequests) Glide.with(context);
    }
}

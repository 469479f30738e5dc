package com.taltarix.halal.internal;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * <p> KwapGlideModule
 *
 * @description KwapGlideModule extends AppGlideModule and keeps the default components.
 **/
public class KwapGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Only the superclass registration runs; nothing is added or replaced.
        super.registerComponents(context, glide, registry);
    }
}

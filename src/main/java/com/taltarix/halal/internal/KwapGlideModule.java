package com.taltarix.halal.internal;

import android.content.Context;

import unnamed.AppGlideModule;
import unnamed.Glide;
import unnamed.Registry;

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

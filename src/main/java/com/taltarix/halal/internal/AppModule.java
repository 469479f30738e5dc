package com.taltarix.halal.internal;

import android.content.Context;

/**
 * <p> AppModule
 *
 * @description AppModule provides the application {@link Context}.
 **/
@SuppressWarnings("unchecked")
public class AppModule {
    /**
     * Held for the module's life. ContextProvidesFactory hands out this same object on every call.
     */
    protected final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    Context getContext() {
        return mContext;
    }

}

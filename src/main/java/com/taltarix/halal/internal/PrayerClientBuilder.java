/*
 * Makes the PrayerClient from a fresh builder of the base OkHttpClient, so it starts with the base
 * client's settings and interceptors, and then wraps the result in RetrofitPrayerClient.
 */
package com.taltarix.halal.internal;

import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.client.prayer.RetrofitPrayerClient;

import okhttp3.OkHttpClient;

class PrayerClientBuilder {

    static PrayerClient createPrayerClient(OkHttpClient baseHttpClient) {
        OkHttpClient.Builder builder = baseHttpClient.newBuilder();

        return new RetrofitPrayerClient(builder.build());
    }
}

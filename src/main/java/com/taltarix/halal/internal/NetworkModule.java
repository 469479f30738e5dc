/*
 * Builds the networking objects that the provider factories hand out. These are a lenient Gson
 * that reads numeric dates as epoch seconds, a Retrofit RestApi built on that Gson and a given
 * OkHttpClient, and a PrayerClient made from the same client. Each create method builds a new
 * object per call and keeps no state.
 */
package com.taltarix.halal.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.utils.StringDecoder;

import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import unnamed.PreferenceManager2;

/**
 * <p> NetworkModule
 *
 * @description NetworkModule provides Gson, the RestApi and the PrayerClient.
 * The RestApi is built with Retrofit on top of Gson and the http client.
 **/
public class NetworkModule {

    public Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        builder.setLenient();
        builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> deserializeDate(json, typeOfT,
                context));

        return builder.create();
    }

    public RestApi createRestApi(OkHttpClient baseHttpClient, Gson gson, PreferenceManager2 baseUrl) {
        // The base URL is the api.url system property when it is set, and the decoded built-in
        // string otherwise. Retrofit requires the base URL to end with a slash.
        return new Retrofit.Builder().baseUrl(System.getProperty("api.url", StringDecoder.decodeString(
                "595568534d474e4562335a4d4d6b3530597a4a6f61474a48526e4e4d6257687257544a6b63324979536d6869517a5671596a4977646c6c59516e424d647a3039")))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(baseHttpClient)
                .build()
                .create(RestApi.class);
    }

    PrayerClient createPrayerClient(OkHttpClient baseHttpClient) {
        return PrayerClientBuilder.createPrayerClient(baseHttpClient);
    }

    private static Date deserializeDate(final JsonElement json, final Type type,
                                        final JsonDeserializationContext context) throws JsonParseException {
        // If we encounter a numeric value, assume it is seconds since the epoch.
        if (json.getAsJsonPrimitive().isNumber()) {
            // A number is read as seconds and multiplied by 1000 to get milliseconds; for example,
            // 1500000000 becomes 1500000000000. A non-numeric primitive yields a null Date.
            return new Date(json.getAsJsonPrimitive().getAsLong() * 1000);
        } else {
            // We didn't get a numeric value...
            return null;
        }
    }
}

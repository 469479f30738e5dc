/*
 * Supplies the premise screen's network calls as RxJava Observables. Nearby premises go through
 * the injected RestApi. Directions go through a separate Retrofit client that fetchDirections
 * builds on every call, with its own OkHttp client, a String body converter and the Gson
 * converter. The Retrofit Observables send nothing until the presenter subscribes.
 */
package com.taltarix.halal.ui.premise;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.model.map.DirectionPath;
import com.taltarix.halal.utils.StringDecoder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;
import unnamed.LocationTracker;
import okhttp3.OkHttpClient;
import unnamed.RestApiHolder;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

public class PremiseRepository extends RestApiHolder {

    private AtomicBoolean requestInFlight = new AtomicBoolean(false);
    private AtomicBoolean nearbyInFlight = new AtomicBoolean(false);

    private final LocationTracker localStore;

    PremiseRepository(RestApi restApi, LocationTracker localStore) {
        this.restApi = restApi;
        this.localStore = localStore;
    }

    /**
     * Lets Retrofit hand back a raw response body as a String. Returning null for any other type
     * makes Retrofit try the next registered factory, here Gson.
     */
    private class StringConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
                annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return (Converter<ResponseBody, String>) value -> value.string();
            }
            return null;
        }


    }

    /**
     * Logs full request and response bodies and allows 60 seconds each for connect, read and
     * write.
     */
    private OkHttpClient buildClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();

        return client;
    }

    public Observable<DirectionPath> fetchDirections(String path, LinkedHashMap<String, String> query) {
        // When the "maps.url" system property is set, it overrides the built-in base URL.
        final String baseUrl = System.getProperty("maps.url", StringDecoder.decodeString("595568534d474e4954545a4d65546c3057566843656b78745a485a694d6d527a576c6447643246595458565a4d6a6c305448633950513d3d"));

        RestApi api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildClient())
                .build()
                .create(RestApi.class);


        return api.getMapJson(path, query);
    }


    Observable<PremiseResponse> getNearbyPremise(double lat, double lng, int maxDistance)
    {
        return restApi.getNearbyPremise(lat, lng, maxDistance);
    }


}

/*
 * Adapts the Retrofit PrayerApi to the PrayerClient interface: each call maps the response to
 * domain objects and routes every failure through toPrayerException, so subscribers receive only
 * PrayerException or its subclasses. One Gson instance serves both response conversion and the
 * parsing of error bodies, so its Date adapter applies to both.
 */
package com.taltarix.halal.client.prayer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * PrayerClient over Retrofit. Calls run on the io scheduler; times arrive as epoch seconds.
 * The service's real address is unknown: the system property prayer.url names it, and without it
 * a placeholder host is used.
 */
public class RetrofitPrayerClient implements PrayerClient {

    private static final String PLACEHOLDER_URL = "http://prayer.invalid/";

    /**
     * Epoch seconds times 1000 gives the milliseconds Date expects; a value of 60 becomes new
     * Date(60000).
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong() * 1000))
            .create();

    private final PrayerApi api;

    public RetrofitPrayerClient(OkHttpClient okHttpClient) {
        // A prayer.url value must end in "/", as Retrofit's baseUrl requires.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("prayer.url", PLACEHOLDER_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(PrayerApi.class);
    }

    @Override
    public Observable<PrayerData> getPrayerTimesByCode(String code, int year, int month) {
        // byCode is true here, so a 404 maps to UnknownPlaceCodeException.
        return api.getPrayerTimesByCode(code, year, month)
                .map(PrayerResponse::getData)
                .onErrorResumeNext(mapError(true));
    }

    @Override
    public Observable<PrayerData> getPrayerTimesByCoordinates(double latitude, double longitude, int year, int month) {
        // byCode is false, so a 422 maps to UnsupportedCoordinatesException while a 404 stays a
        // ServerException.
        return api.getPrayerTimesByCoordinates(latitude, longitude, year, month)
                .map(PrayerResponse::getData)
                .onErrorResumeNext(mapError(false));
    }

    @Override
    public Observable<List<PrayerCode>> getSupportedCodes() {
        return api.getSupportedCodes()
                .map(groups -> {
                    List<PrayerCode> codes = new ArrayList<>();
                    for (PrayerProvider group : groups) {
                        for (PrayerCode code : group.codes) {
                            if (code.provider == null) code.provider = group.provider;
                            codes.add(code);
                        }
                    }
                    return codes;
                })
                .onErrorResumeNext(mapError(false));
    }

    private <T> Func1<Throwable, Observable<T>> mapError(boolean byCode) {
        // Generic so the same mapper fits observables of any element type.
        return error -> Observable.error(toPrayerException(error, byCode));
    }

    /**
     * 4xx/5xx bodies are ErrorResponse: a provider name gives PrayerProviderException, 404 an
     * unknown code, 422 unsupported coordinates; anything else is a ServerException.
     */
    private PrayerException toPrayerException(Throwable error, boolean byCode) {
        // Errors that are already PrayerExceptions pass through unchanged instead of being wrapped
        // again.
        if (error instanceof PrayerException) return (PrayerException) error;
        // Network failures and conversion errors on a successful body are not HttpExceptions, so
        // they all end up as ServerException.
        if (!(error instanceof HttpException)) return new ServerException(error.getMessage(), error);

        HttpException http = (HttpException) error;
        ErrorResponse body = null;
        try {
            ResponseBody errorBody = http.response().errorBody();
            // An error body that cannot be read or parsed gives a ServerException before any
            // status is checked, so even a 404 becomes a ServerException in that case.
            if (errorBody != null) body = gson.fromJson(errorBody.string(), ErrorResponse.class);
        } catch (IOException | RuntimeException e) {
            return new ServerException(http.getMessage(), e);
        }
        // Falls back to the HTTP message when there is no body or the body has no message.
        String message = body != null && body.message != null ? body.message : http.getMessage();

        // A provider name wins over the status code: a 404 that names a provider still becomes a
        // PrayerProviderException.
        if (body != null && body.hasProviderName()) {
            PrayerProviderException ex = new PrayerProviderException(message, error);
            ex.setProviderName(body.provider);
            return ex;
        }
        // Status codes count only for the matching request kind; a 422 on a by-code call falls
        // through to ServerException.
        if (http.code() == 404 && byCode) return new UnknownPlaceCodeException(message, error);
        if (http.code() == 422 && !byCode) return new UnsupportedCoordinatesException(message, error);
        return new ServerException(message, error);
    }
}

/*
 * Retrofit interface for three GET endpoints resolved against the base URL: prayer times by place
 * code, prayer times by coordinates, and the providers with their codes. Each returns an RxJava
 * Observable of the parsed body.
 */
package com.taltarix.halal.client.prayer;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

interface PrayerApi {

    @GET("prayer/{code}")
    Observable<PrayerResponse> getPrayerTimesByCode(
            @Path("code") String code,
            @Query("year") int year,
            @Query("month") int month
    );

    /**
     * Both doubles fill one path segment joined by a comma, so lat 3.5 and lng 101.25 request
     * prayer/3.5,101.25.
     */
    @GET("prayer/{lat},{lng}")
    Observable<PrayerResponse> getPrayerTimesByCoordinates(
            @Path("lat") double lat,
            @Path("lng") double lng,
            @Query("year") int year,
            @Query("month") int month
    );

    @GET("app/codes")
    Observable<List<PrayerProvider>> getSupportedCodes();

}

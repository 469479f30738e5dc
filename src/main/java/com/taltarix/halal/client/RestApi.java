/*
 * Declares the client's HTTP calls as Retrofit methods. Two map lookups take explicit parameters,
 * and the rest address the mobile backend: parameterless GETs for lists and settings, id-based
 * detail GETs, query-driven searches, and POSTs whose request objects become the body. Because
 * every result is an RxJava Observable, the Retrofit instance that builds this interface needs an
 * RxJava 2 call adapter, and a request is issued only when the Observable is subscribed.
 */
package com.taltarix.halal.client;

import com.taltarix.halal.client.entity.request.AuthRequest;
import com.taltarix.halal.client.entity.request.ChatRequest;
import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.entity.response.ChatResponse;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.PremiseRateResponse;
import com.taltarix.halal.client.entity.response.PremiseResponse;
import com.taltarix.halal.client.entity.response.PublicationResponse;
import com.taltarix.halal.client.entity.response.SettingResponse;
import com.taltarix.halal.client.entity.response.StatisticResponse;
import com.taltarix.halal.client.entity.response.auth.AuthResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.client.entity.response.certified.CountriesResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationResponse;
import com.taltarix.halal.client.entity.response.certified.OrganizationsResponse;
import com.taltarix.halal.client.entity.response.directory.CompaniesResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResponse;
import com.taltarix.halal.client.entity.response.directory.DirectoryResultResponse;
import com.taltarix.halal.client.entity.response.directory.StatesResponse;
import com.taltarix.halal.client.entity.response.enumber.ENumberResponse;
import com.taltarix.halal.client.entity.response.enumber.HalalStatusResponse;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.enumber.SearchResponse;
import com.taltarix.halal.client.entity.response.enumber.SourceTypeResponse;
import com.taltarix.halal.client.entity.response.event.EventsDateResponse;
import com.taltarix.halal.client.entity.response.event.EventsResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaDetailResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwaResponse;
import com.taltarix.halal.client.entity.response.fatwa.FatwasResponse;
import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;
import com.taltarix.halal.client.model.map.DirectionPath;
import com.taltarix.halal.client.model.map.Geocode;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * Retrofit service for both the map lookups and the mobile backend; every call returns Observable
 * wrapping the decoded response. No path starts with a slash, so each resolves against the base
 * URL of the Retrofit instance that creates this interface.
 */
public interface RestApi {
    /**
     * The output segment picks the response format in the URL path, and each map entry becomes one
     * query parameter; Retrofit rejects null keys or values in the map, and a HashMap gives no
     * fixed parameter order.
     */
    @GET("maps/api/directions/{output}")
    Observable<DirectionPath> getMapJson(@Path("output") String output,
                                  @QueryMap HashMap<String, String> option);

    /**
     * Retrofit URL-encodes the address and sends it with the key as two query parameters.
     */
    @GET("maps/api/geocode/json")
    Observable<Geocode> getGeocodeJson(@Query("address") String address, @Query("key") String key);



    @POST("mobile/token")
    Observable<AuthResponse> getAuthentication(@Body AuthRequest request);

    @POST("mobile/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    @POST("mobile/logout")
    Observable<LoginResponse> logout();

    @GET("mobile/organization/list/country")
    Observable<CountriesResponse> getCountries();

    /**
     * Shares OrganizationsResponse with getOrganizations, so one country's organization list and
     * the full list decode through the same type.
     */
    @GET("mobile/organization/list/{id}/country")
    Observable<OrganizationsResponse> getCountry(@Path("id") Integer id);

    @GET("mobile/organizations")
    Observable<OrganizationsResponse> getOrganizations();

    @GET("mobile/organizations/{id}")
    Observable<OrganizationResponse> getOrganization(@Path("id") Integer id);

    @GET("mobile/directory/list/state")
    Observable<StatesResponse> getStates();

    @GET("mobile/directory/list/company-type")
    Observable<CompaniesResponse> getCompanies();

    /**
     * Hits the same path as searchDirectories but adds get_list and decodes into
     * DirectoryResponse; Retrofit leaves out any query parameter whose value is null, so passing
     * null for keyword, state, size or getList drops that filter from the URL.
     */
    @GET("mobile/directory/search")
    Observable<DirectoryResponse> getDirectories(@Query("keyword") String keyword,
                                          @Query("state") String state,
                                          @Query("size") String size,
                                          @Query("get_list") Integer getList);

    /**
     * Same endpoint without get_list, decoding into DirectoryResultResponse, so the caller picks
     * the result shape by picking the method.
     */
    @GET("mobile/directory/search")
    Observable<DirectoryResultResponse> searchDirectories(@Query("keyword") String keyword,
                                                   @Query("state") String state,
                                                   @Query("size") String size);

    @GET("mobile/enumber/list/halal_status")
    Observable<HalalStatusResponse> getHalalStatus();

    @GET("mobile/enumber/list/category")
    Observable<ListCategoryResponse> getCategories();

    @GET("mobile/enumber/list/source")
    Observable<SourceTypeResponse> getSourceType();

    /**
     * Overloads the no-argument getENumbers below: this one searches with four optional filters,
     * each dropped when null, and decodes a SearchResponse.
     */
    @GET("mobile/enumber/search/index")
    Observable<SearchResponse> getENumbers(@Query("keyword") String keyword,
                                    @Query("category") String category,
                                    @Query("source") String source,
                                    @Query("halal_status") String halalStatus);

    /**
     * Fetches the active list instead and decodes into ENumberResponse.
     */
    @GET("mobile/enumber/list/active")
    Observable<ENumberResponse> getENumbers();

    @GET("mobile/fatwa")
    Observable<FatwaResponse> getFatwas();

    /**
     * The keyword goes out as q, while the three filters use the backend's _id names; null
     * arguments are left out of the query.
     */
    @GET("mobile/fatwa/search/index")
    Observable<FatwasResponse> searchFatwas(@Query("q") String keyword,
                                     @Query("institution_id") String institutionId,
                                     @Query("category_id") String categoryId,
                                     @Query("category_type_id") String categoryTypeId);

    /**
     * The three fatwa lookup lists below reuse ListCategoryResponse, the same type that
     * getCategories returns.
     */
    @GET("mobile/fatwa/institutions")
    Observable<ListCategoryResponse> getInstitution();

    @GET("mobile/fatwa/categories")
    Observable<ListCategoryResponse> getCategory();

    @GET("mobile/fatwa/types")
    Observable<ListCategoryResponse> getType();

    @GET("mobile/fatwa/{id}")
    Observable<FatwaDetailResponse> getFatwaDetail(@Path("id") Integer id);

    /**
     * The about-app, about-us and disclaimer pages all decode into SettingResponse.
     */
    @GET("mobile/about_app")
    Observable<SettingResponse> getAboutApp();

    @GET("mobile/about_hdc")
    Observable<SettingResponse> getAboutUs();

    @GET("mobile/disclaimer")
    Observable<SettingResponse> getDisclaimer();

    /**
     * Both rate and ratePremise post a RateRequest, each to its own path; fields the caller never
     * set stay null in the body.
     */
    @POST("mobile/rates")
    Observable<BaseResponse> rate(@Body RateRequest request);

    @GET("mobile/halal_certified")
    Observable<StatisticResponse> getHalalCertified();

    @GET("mobile/halal_export")
    Observable<StatisticResponse> getHalalExport();

    @GET("mobile/publication")
    Observable<PublicationResponse> getPublications();

    @GET("mobile/premises")
    Observable<PremiseResponse> getPremises();

    /**
     * Latitude, longitude and distance are primitives, so all three are always sent; for example,
     * 3.1, 101.7 and 5 give latitude=3.1&longitude=101.7&distance=5.
     */
    @GET("mobile/premise/nearby")
    Observable<PremiseResponse> getNearbyPremise(@Query("latitude") double latitude,
                                          @Query("longitude") double longitude,
                                          @Query("distance") int distance);

    /**
     * This GET reads the ratings of one premise by id, while the POST to mobile/rating below
     * submits one, with the premise id inside the body.
     */
    @GET("mobile/rating/{id}")
    Observable<PremiseRateResponse> getRatePremise(@Path("id") Integer id);

    @POST("mobile/rating")
    Observable<BaseResponse> ratePremise(@Body RateRequest request);

    @POST("mobile/customer_chat")
    @Multipart
    Observable<ChatResponse> chat(@Body ChatRequest request);

    /**
     * Posts the same ChatRequest type as chat, but to mobile/lets_talk and without the multipart
     * annotation.
     */
    @POST("mobile/lets_talk")
    Observable<ChatResponse> requestChat(@Body ChatRequest request);

    @GET("mobile/monthly_news_events")
    Observable<NewsEventResponse> getMonthlyNewsEvent();

    @GET("mobile/news")
    Observable<NewsResponse> getNews();

    /**
     * Unlike the other detail calls, this id is a Long rather than an Integer.
     */
    @GET("mobile/news/{id}")
    Observable<NewsDetailResponse> getNewsDetail(@Path("id") Long id);

    /**
     * Events come from two endpoints: this one and mobile/event/list below, which decodes into
     * EventsDateResponse.
     */
    @GET("mobile/events")
    Observable<EventsResponse> getEvents();

    @GET("mobile/event/list")
    Observable<EventsDateResponse> getEventsDate();
}

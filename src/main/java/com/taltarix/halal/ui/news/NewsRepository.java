package com.taltarix.halal.ui.news;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;

import unnamed.Call;
import unnamed.RestApiHolder;

/**
 * Forwards news requests straight to the REST API; the caller chooses the threads.
 */
public class NewsRepository extends RestApiHolder {

    NewsRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    Call<NewsResponse> getNews() {
        return restApi.getNews();
    }

    Call<NewsDetailResponse> getNewsDetail(Long id) {
        return restApi.getNewsDetail(id);
    }
}

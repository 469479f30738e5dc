/*
 * Thin pass-through from the news screen to RestApi. Both methods return the API's observables
 * unchanged, using the restApi field inherited from RestApiHolder and set in the constructor.
 */
package com.taltarix.halal.ui.news;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class NewsRepository extends RestApiHolder {

    NewsRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable<NewsResponse> getNews() {
        return restApi.getNews();
    }

    Observable<NewsDetailResponse> getNewsDetail(Long id) {
        return restApi.getNewsDetail(id);
    }
}

/*
 * Callbacks that NewsPresenter calls on the main thread: showLoading when a request is subscribed,
 * then one of the show methods with the response or the error.
 */
package com.taltarix.halal.ui.news;

import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;

public interface NewsView {
    void showNews(NewsResponse response);
    void showNewsDetail(NewsDetailResponse response);
    void showError(Throwable throwable);
    void showLoading();
}

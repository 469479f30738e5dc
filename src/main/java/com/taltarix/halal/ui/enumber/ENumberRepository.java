/*
 * Thin data layer for the E-number screens. Each method forwards to the matching RestApi call and
 * returns its Observable unchanged, leaving subscription and threading to the caller.
 */
package com.taltarix.halal.ui.enumber;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.enumber.ENumberResponse;
import com.taltarix.halal.client.entity.response.enumber.HalalStatusResponse;
import com.taltarix.halal.client.entity.response.enumber.ListCategoryResponse;
import com.taltarix.halal.client.entity.response.enumber.SearchResponse;
import com.taltarix.halal.client.entity.response.enumber.SourceTypeResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class ENumberRepository extends RestApiHolder {

    ENumberRepository(RestApi restApi) {
        this.restApi = restApi;
    }

    Observable< ListCategoryResponse > getCategories() { return restApi.getCategories(); }

    Observable< ENumberResponse > getENumbers() { return restApi.getENumbers(); }

    /**
     * Arguments pass through in the same order: keyword, category, source type, halal status.
     * ENumberActivity sends empty strings for filters set to All.
     */
    Observable< SearchResponse > getENumbers(String keyword, String category, String sourceType
            , String halal) {
        return restApi.getENumbers(keyword, category, sourceType, halal);
    }

    Observable< HalalStatusResponse > getHalalStatus() { return restApi.getHalalStatus(); }

    Observable< SourceTypeResponse > getSourceType() { return restApi.getSourceType(); }
}

/*
 * Forwards a directory query with its four filters to the inherited REST API field and returns its
 * observable unchanged.
 */
package com.taltarix.halal.ui.directory;

import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.entity.response.directory.DirectoryResponse;

import io.reactivex.Observable;
import unnamed.RestApiHolder;

public class DirectoryService extends RestApiHolder {

    DirectoryService(RestApi restApi) {
        // restApi is declared in the superclass and set here.
        this.restApi = restApi;
    }

    Observable<DirectoryResponse> getDirectories(String keyword, String state, String size, Integer organization) {
        return restApi.getDirectories(keyword, state, size, organization);
    }
}

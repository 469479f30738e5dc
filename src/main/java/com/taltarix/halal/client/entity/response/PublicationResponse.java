/*
 * Adds a list of Publication entries as data beside the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response;

import com.taltarix.halal.client.model.publication.Publication;

import java.util.List;

public class PublicationResponse extends BaseResponse {

    private List<Publication> data;

    public List<Publication> getData() {
        return data;
    }
}

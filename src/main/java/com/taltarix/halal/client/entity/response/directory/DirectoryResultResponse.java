/*
 * Adds a list of directory Result entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.directory;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.directory.Result;

import java.util.List;

public class DirectoryResultResponse extends BaseResponse {
    private List<Result> data;

    public List<Result> getData() {
        return data;
    }
}

/*
 * Adds a list of Directory entries as data to the error flag and message inherited from
 * BaseResponse.
 */
package com.taltarix.halal.client.entity.response.directory;

import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.model.directory.Directory;

import java.util.List;

public class DirectoryResponse extends BaseResponse {
    private List<Directory> data;

    public List<Directory> getData() {
        return data;
    }
}

/*
 * Callbacks DirectoryPresenter uses to report a load's start, its response and any error.
 */
package com.taltarix.halal.ui.directory;

import com.taltarix.halal.client.entity.response.directory.DirectoryResponse;

public interface DirectoryView {
    void onLoadStart();
    void onDirectoriesReceived(DirectoryResponse response);
    void onDirectoriesError(Throwable throwable);

}

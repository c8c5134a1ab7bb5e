/*
 * Fetches one page of the window list for home_user_id and posts it to storeWindowsResponse.
 * Failures go to ExceptionUtil.catchException with an empty StoreWindowsResponse for the same
 * LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.StoreWindowsResponse

internal class WindowListTask(
    private val home_user_id: String,
    private val page: String,
    private val model: SmallStoreViewModel
) {
    /**
     * Each instance holds fixed arguments, so fetching another page needs a new task.
     */
    suspend fun run() {
        try {
            val smallStoreApi = ApiManager().getSmallStoreApi()
            val response = smallStoreApi.getWindowList(
                home_user_id, page
            )
            model.storeWindowsResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, StoreWindowsResponse(), model.storeWindowsResponse)
        }
    }
}

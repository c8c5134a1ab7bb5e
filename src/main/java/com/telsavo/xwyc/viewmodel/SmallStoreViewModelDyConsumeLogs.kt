/*
 * Fetches one page of logs through dyConsumeLogs, filtered by type, order_no and month, and posts
 * the reply to the shared view model's storeDouYinPointsResponse. All four filters are passed on
 * as strings.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse

class SmallStoreViewModelDyConsumeLogs(
    private val page: String,private val type: String,private val order_no: String,private val month: String,
    private val viewModel: SmallStoreViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            try {
                // This is created inside the try, so a failure while building the service is
                // handled like a request error.
                val service = ApiManager().smallStoreApi
                val responsed = service.dyConsumeLogs(
                    page,type,order_no,month
                )
                storeDouYinPointsResponse.postValue(responsed)
            } catch (e: Exception) {
                // The handler gets an empty UserDouYinPointsResponse and
                // storeDouYinPointsResponse, the same LiveData that receives successful replies.
                ExceptionUtil.catchException(e, UserDouYinPointsResponse(),storeDouYinPointsResponse)
            }
        }
    }
}

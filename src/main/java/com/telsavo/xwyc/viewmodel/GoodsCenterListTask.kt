/*
 * Requests one page of the goods center list, filtered by category, sale, price and name, and
 * posts it to goodsCenterResponse. Exceptions go to ExceptionUtil.catchException with an empty
 * GoodsCenterListResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.GoodsCenterListResponse

internal class GoodsCenterListTask(
    private val page: Int,
    private val category_id: String,
    private val sale: String,
    private val price: String,
    private val name: String,
    private val model: SmallStoreViewModel
) {
    suspend fun run() {
        try {
            val smallStoreApi = ApiManager().getSmallStoreApi()
            // The second and sixth arguments are fixed at "10" and an empty string, so callers of
            // this task cannot change them.
            val response = smallStoreApi.goodsCenterList(
                page, "10", category_id, sale, price, "", name
            )
            model.goodsCenterResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, GoodsCenterListResponse(), model.goodsCenterResponse)
        }
    }
}

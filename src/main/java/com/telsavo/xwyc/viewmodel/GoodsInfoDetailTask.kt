/*
 * Loads the detail of one goods item for a sku and store pair and posts it to goodsDetailResponse.
 * On any exception, ExceptionUtil.catchException receives an empty GoodsDetailResponse and that
 * LiveData.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.GoodsDetailResponse

internal class GoodsInfoDetailTask(
    private val sku_id: String,
    private val store_id: String,
    private val model: SmallStoreViewModel
) {
    /**
     * run() suspends during the network call, so it must be called from a coroutine.
     */
    suspend fun run() {
        try {
            val smallStoreApi = ApiManager().getSmallStoreApi()
            val response = smallStoreApi.getGoodsInfoDetail(
                sku_id, store_id
            )
            model.goodsDetailResponse.postValue(
                response
            )
        } catch (e: Exception) {
            ExceptionUtil.catchException(e, GoodsDetailResponse(), model.goodsDetailResponse)
        }
    }
}

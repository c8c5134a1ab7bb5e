/*
 * Sends edited goods data to the update endpoint and posts the reply to goodsCreateResponse, the
 * same target that createGoods uses.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GoodsCreateRequest

/**
 * 更新商品
 */
suspend fun SmallStoreViewModel.updateGoods(request: GoodsCreateRequest) {
    val api = ApiManager().getSmallStoreApi()
    try {
        val response = api.goodsUpdate(request)
        // Observers of this target cannot tell an update reply from a create reply.
        goodsCreateResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e)
    }
}

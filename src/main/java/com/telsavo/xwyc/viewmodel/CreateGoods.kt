/*
 * Submits a new goods request and posts the reply to goodsCreateResponse, which updateGoods also
 * posts to.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GoodsCreateRequest

/**
 * 创建商品
 */
suspend fun SmallStoreViewModel.createGoods(request: GoodsCreateRequest) {
    val api = ApiManager().getSmallStoreApi()
    try {
        val response = api.goodsCreate(request)
        goodsCreateResponse.postValue(response)
    } catch (e: Exception) {
        // Only the exception is passed here, so catchException gets no response target to post to.
        ExceptionUtil.catchException(e)
    }
}

/*
 * Re-submits a refund request for an order and posts the reply to reReqRefundGoodsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil

suspend fun SmallStoreViewModel.reRequestRefund(type: String?, orderId: String?) {
    val api = ApiManager().getSmallStoreApi()
    try {
        val response = api.reRequestRefundGoods(type,orderId)
        reReqRefundGoodsResponse.postValue(response)
    } catch (e: Exception) {
        // No target is passed here, so catchException has nothing to post to.
        ExceptionUtil.catchException(e)
    }
}

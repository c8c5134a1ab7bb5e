/*
 * Builds a refund request from the order, refund type, reason, remark and images, sends it through
 * the store API, and posts the reply to refundGoodsResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.RefundGoodsRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun SmallStoreViewModel.requestRefundGoods(
    order_id: String,
    refund_type: String,
    reason_id: String,
    remark: String,
    images: ArrayList<String>
) {
    val smallStoreApi = ApiManager().smallStoreApi
    try {
        val request = RefundGoodsRequest()
        request.order_id = order_id
        request.refund_type = refund_type
        request.reason_id = reason_id
        request.remark = remark
        request.images = images
        val response = smallStoreApi.requestRefundGoods(request)
        refundGoodsResponse.postValue(response)
    } catch (e: Exception) {
        // Failures hand catchException a fresh NoDataResponse together with refundGoodsResponse,
        // the same target the success path uses.
        ExceptionUtil.catchException(e, NoDataResponse(), refundGoodsResponse)
    }
}

/*
 * Declares Retrofit endpoints for orders across three path groups. The api/xchyc group covers
 * lists by tab, take, sureData, confirm, logistics and detail. The api/xchxl group covers paged
 * lists, cancel and detail. The api/qxzp group covers refunds and goods evaluations. Most state
 * changes post form fields, while take and sureData post an OrderTakeRequest body. Refund detail
 * and refund apply are looked up by order_id, while logistics, agree and reject take a refund_id.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.OrderTakeRequest
import com.telsavo.xwyc.http.response.DeliveryResponse
import com.telsavo.xwyc.http.response.GoodsEvaluateListResponse
import com.telsavo.xwyc.http.response.IntegralOrderDetailResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse
import com.telsavo.xwyc.http.response.OrderListResponse
import com.telsavo.xwyc.http.response.OrderListsResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {

    @GET("api/xchyc/order/lists")
    suspend fun getOrderList(@Query("tabs") tabs: String): OrderListResponse

    /**
     * GoodsApi.sureGoodsData uses the same path. This variant parses only a NoDataResponse and
     * ignores any typed result.
     */
    @POST("api/xchyc/order/sureData")
    suspend fun confirmTakeOrder(@Body request: OrderTakeRequest): NoDataResponse

    @POST("api/xchyc/order/take")
    suspend fun takeOrder(@Body request: OrderTakeRequest): NoDataResponse

    @FormUrlEncoded
    @POST("api/xchyc/order/confirm")
    suspend fun confirmOrder(@Field("order_id") orderId: String): NoDataResponse

    @GET("api/xchyc/order/logiInfo")
    suspend fun getDelivery(@Query("order_id") orderId: String): DeliveryResponse

    /**
     * The Kotlin parameter named orderId is sent as the tabs query, not as an order id.
     */
    @GET("api/xchxl/order/lists")
    suspend fun getOrderLists(@Query("tabs") orderId: String, @Query("page") page: String): OrderListsResponse

    /**
     * Cancel sends its value as order_no, not order_id.
     */
    @FormUrlEncoded
    @POST("/api/xchxl/order/cancel")
    suspend fun cancelOrder(@Field("order_no") orderId: String): NoDataResponse

    /**
     * Applying for a refund is a GET that carries only the order id.
     */
    @GET("/api/qxzp/order_refund/apply")
    suspend fun orderRefund(@Query("order_id") orderId: String): NoDataResponse

    /**
     * page is an Int, while order_field, sku_id and store_id are strings. Empty strings are still
     * sent as empty query values.
     */
    @GET("/api/qxzp/goods_evaluate/page")
    suspend fun evaluatePage(
        @Query("page") page: Int,
        @Query("order_field") order_field: String,
        @Query("sku_id") sku_id: String,
        @Query("store_id") store_id: String
    ): GoodsEvaluateListResponse

    @GET("api/xchxl/order/info")
    suspend fun getInOrderInfo(@Query("order_id") orderId: String): IntegralOrderDetailResponse

    @GET("/api/qxzp/goods_evaluate/like")
    suspend fun evaluateLike(@Query("evaluate_id") evaluate_id: String): NoDataResponse

    @GET("/api/qxzp/goods_evaluate/cancelLike")
    suspend fun evaluateCancelLike(@Query("evaluate_id") evaluate_id: String): NoDataResponse

    /**
     * All five values go as form text, so star is passed as a string such as "5".
     */
    @FormUrlEncoded
    @POST("/api/qxzp/goods_evaluate/submit")
    suspend fun evaluateSubmit(
        @Field("order_id") orderId: String,
        @Field("sku_id") sku_id: String,
        @Field("content") content: String,
        @Field("star") star: String,
        @Field("store_id") store_id: String
    ): NoDataResponse

    @GET("api/xchyc/order/info")
    suspend fun getOrderInfo(@Query("order_id") orderId: String): MyStoreOrderDetailResponse

    // 小店售后：退款详情、退回物流、同意、拒绝
    @GET("/api/qxzp/order_refund/info")
    suspend fun refundlnfo(@Query("order_id") orderId: String): IntegralOrderDetailResponse

    @GET("/api/qxzp/order_refund/logiInfo")
    suspend fun refundlogilnfo(@Query("refund_id") refund_id: String): DeliveryResponse

    /**
     * Agree and reject are form posts keyed by refund_id. Reject also sends the reason text.
     */
    @FormUrlEncoded
    @POST("/api/qxzp/order_refund/agree")
    suspend fun refundAgree(@Field("refund_id") refund_id: String): NoDataResponse

    @FormUrlEncoded
    @POST("/api/qxzp/order_refund/reject")
    suspend fun refundReject(@Field("refund_id") refund_id: String, @Field("reason") reason: String): NoDataResponse
}

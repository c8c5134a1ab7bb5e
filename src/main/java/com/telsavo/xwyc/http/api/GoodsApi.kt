/*
 * Declares Retrofit endpoints for a user's stock and goods: filtered stock logs, line-chart stock
 * data, the goods list, statistics by time type, transfer and take, help entries, recipient lookup
 * by mobile, goods-data confirmation, search history and featured goods. Transfer, take and
 * sureData post request objects as bodies and get typed responses back. All other calls are GETs.
 * The search-history paths sit under api/xchxl, not api/xchyc.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.HandleGoodsRequest
import com.telsavo.xwyc.http.request.TakeGoodsRequest
import com.telsavo.xwyc.http.request.TransRequest
import com.telsavo.xwyc.http.response.GoodsListResponse
import com.telsavo.xwyc.http.response.GoodsStatisticsResponse
import com.telsavo.xwyc.http.response.HandleGoodsResponse
import com.telsavo.xwyc.http.response.HelpListResponse
import com.telsavo.xwyc.http.response.LineStockLogsResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PickGoodsResponse
import com.telsavo.xwyc.http.response.SearchHistoryResponse
import com.telsavo.xwyc.http.response.StockListResponse
import com.telsavo.xwyc.http.response.TakeGoodsResponse
import com.telsavo.xwyc.http.response.TransGoodsResponse
import com.telsavo.xwyc.http.response.TransUserResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GoodsApi {

    /**
     * All seven filters are strings and are always sent. Retrofit omits only null values, so an
     * unused filter passed as an empty string still goes out as an empty query value.
     */
    @GET("api/xchyc/goods/stockLogs")
    suspend fun getUserStockLogs(
        @Query("type") type: String,
        @Query("page") page: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("order_field") order_field: String,
        @Query("order") order: String,
        @Query("keywords") keywords: String
    ): StockListResponse

    @GET("api/xchyc/user/stockLogs")
    suspend fun getLineChartStockLogs(@Query("time_type") timeType: String): LineStockLogsResponse


    @GET("api/xchyc/goods/getUserGoods")
    suspend fun getUserGoodsList(
        @Query("page") page: String,
        @Query("order_field") order_field: String,
        @Query("order") order: String,
        @Query("keywords") keywords: String
    ): GoodsListResponse

    @GET("api/xchyc/goods/stat")
    suspend fun getGoodsStatistics(@Query("time_type") timeType: String): GoodsStatisticsResponse

    @POST("api/xchyc/order/trans")
    suspend fun transferGoods(@Body transRequest: TransRequest): TransGoodsResponse

    @POST("api/xchyc/order/take")
    suspend fun takeGoods(@Body takeGoodsRequest: TakeGoodsRequest): TakeGoodsResponse

    @GET("api/xchyc/help/lists")
    suspend fun getHelpList(): HelpListResponse

    /**
     * Retrofit URL-encodes the mobile number into the mobile query parameter.
     */
    @GET("api/xchyc/user/queryTransUser")
    suspend fun QueryTransUser(@Query("mobile") mobile: String):TransUserResponse

    /**
     * OrderApi.confirmTakeOrder uses the same path. This variant sends HandleGoodsRequest and
     * parses a typed HandleGoodsResponse.
     */
    @POST("api/xchyc/order/sureData")
    suspend fun sureGoodsData(@Body handleGoodsRequest: HandleGoodsRequest): HandleGoodsResponse

    @GET("api/xchxl/goods/historySearch")
    suspend fun getHistorySearch():SearchHistoryResponse

    /**
     * Deletes the search history through a GET with no parameters.
     */
    @GET("api/xchxl/goods/delSearchLog")
    suspend fun getDelHistory(): NoDataResponse
    @GET("api/xchyc/goods/featured")
    suspend fun getFeaturedGoods(@Query("type") type: String): PickGoodsResponse

}

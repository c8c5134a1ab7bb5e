/*
 * Declares the Retrofit endpoints for ads and points: listing and claiming ads, reporting a
 * finished view, banners, ad statistics, score logs, and exchanging points for a voucher or money.
 * Each suspend call returns the parsed body directly, so a non-2xx reply is thrown as an
 * HttpException instead of being returned. Paths without a leading slash resolve under the base
 * URL's path. Paths that start with a slash resolve from the host root.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.AdViewFinishRequest
import com.telsavo.xwyc.http.response.AdStatisticsResponse
import com.telsavo.xwyc.http.response.AdlistResponse
import com.telsavo.xwyc.http.response.HomeBannerResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PointsExchangeDatasResponse
import com.telsavo.xwyc.http.response.ScoreLogsResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdApi {
    @GET("api/xchyc/advert/list")
    suspend fun getAdList(): AdlistResponse


    @POST("api/xchyc/advert/receive")
    suspend fun receiveAd(): NoDataResponse
    @POST("/api/xchyc/advert/receiveMore")
    suspend fun receiverAdMore(): NoDataResponse

    /**
     * All four filters are always sent as query strings. Retrofit drops only null values, so an
     * empty string still appears as an empty parameter such as month=.
     */
    @GET("/api/user/scoreLogs")
    suspend fun getScoreLogs(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("type") type: String,
        @Query("month") month: String
    ): ScoreLogsResponse

    /**
     * The request object goes into the POST body through whichever converter the Retrofit instance
     * was built with.
     */
    @POST("api/xchyc/advert/verify")
    suspend fun verifyAd(@Body request: AdViewFinishRequest): NoDataResponse
    @GET("/api/xchyc/user_advert/lists")
    suspend fun getBannerList(): HomeBannerResponse

    @GET("/api/xchyc/advert/stat")
    suspend fun adStat(): AdStatisticsResponse

    @GET("/api/user/scoreExchangeLogs")
    suspend fun pointExchangeLogs(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): PointsExchangeDatasResponse

    /**
     * Both exchange calls send the amount as a form field named score, so the Kotlin parameter
     * point must already be text.
     */
    @FormUrlEncoded
    @POST("/api/user/scoreExchangeVoucher")
    suspend fun scoreExchangeVoucher(@Field("score") point: String): NoDataResponse

    @FormUrlEncoded
    @POST("/api/user/scoreExchangeMoney")
    suspend fun pointExchangeMoney(@Field("score") point: String): NoDataResponse

    @GET("/api/index/tips")
    suspend fun getIndexTips():NoDataResponse

}

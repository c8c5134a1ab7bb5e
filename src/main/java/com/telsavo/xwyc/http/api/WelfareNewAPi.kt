/*
 * Declares Retrofit endpoints for point and voucher records: reward lists and details, voucher
 * use, frozen points, voucher history, an activity center, consumption and in-transit point logs,
 * and three form posts. Most list calls come in two parallel sets, one under store_assets and one
 * under user_assets. Each pair has matching parameters and the same response class, so one parser
 * serves both sides. All paging values, dates and ids are passed as strings on each call. The
 * interface keeps no state, and calls can be made in any order.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.ActivityCenterResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PointRewardsDetailListResponse
import com.telsavo.xwyc.http.response.RewardListResponse
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse
import com.telsavo.xwyc.http.response.UserMyVoucherResponse
import com.telsavo.xwyc.http.response.UserVoucherDetailResponse
import com.telsavo.xwyc.http.response.VoucherUseDetailResponse
import com.telsavo.xwyc.http.response.WelfareFrozenPointsResponse
import com.telsavo.xwyc.http.response.WelfareNewPointsDetailsResponse
import com.telsavo.xwyc.http.response.WelfarePointRewardsListResponse
import com.telsavo.xwyc.http.response.WelfareVoucherDetaileResponse
import com.telsavo.xwyc.http.response.WelfareVoucherListResponse
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListDetailResponse
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WelfareNewAPi {
    //福利积分积分奖励列表
    @GET("/api/qxzp/store_assets/pointList")
    suspend fun getStorePointList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfarePointRewardsListResponse

    //福利积分积分奖励详情
    @GET("/api/qxzp/store_assets/pointRewardsDetail")
    suspend fun getStorePointRewardsDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String, @Query("order_no") order_no: String): WelfareNewPointsDetailsResponse

    //福利积分代金券奖励列表
    @GET("/api/qxzp/store_assets/voucherList")
    suspend fun getStoreVoucherList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareVoucherListResponse

    //福利积分代金券奖励详情
    @GET("/api/qxzp/store_assets/voucherRewardsDetail")
    suspend fun getStoreVoucherRewardsDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareVoucherDetaileResponse

    //福利积分代金券使用详情列表
    @GET("/api/qxzp/store_assets/voucherUseDetail")
    suspend fun getStoreVoucherUseDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): VoucherUseDetailResponse

    //代金券记录列表
    @GET("/api/qxzp/store_assets_records/voucherRecordsList")
    suspend fun getStoreAgentVoucherList(@Query("page") page: String, @Query("limit") limit: String, @Query("start_date") start_date: String, @Query("end_date") end_date: String): AgentVoucherListResponse

    //代金券记录详情
    @GET("/api/qxzp/store_assets_records/voucherRecordsDetail")
    suspend fun getStoreAgentVoucherListDetail(@Query("id") id: String): AgentVoucherListDetailResponse

    //冻结积分列表
    @GET("/api/qxzp/store_assets/frozenPointList")
    suspend fun getStoreFrozenPointList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareFrozenPointsResponse

    //福利积分积分奖励列表
    @GET("/api/qxzp/user_assets/pointList")
    suspend fun getPointList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfarePointRewardsListResponse

    //福利积分积分奖励详情
    @GET("/api/qxzp/user_assets/pointRewardsDetail")
    suspend fun getPointRewardsDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String, @Query("order_no") order_no: String): WelfareNewPointsDetailsResponse

    //福利积分代金券奖励列表
    @GET("/api/qxzp/user_assets/voucherList")
    suspend fun getVoucherList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareVoucherListResponse

    //福利积分代金券奖励详情
    @GET("/api/qxzp/user_assets/voucherRewardsDetail")
    suspend fun getVoucherRewardsDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareVoucherDetaileResponse

    //福利积分代金券使用详情列表
    @GET("/api/qxzp/user_assets/voucherUseDetail")
    suspend fun getVoucherUseDetail(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): VoucherUseDetailResponse

    //冻结积分列表
    @GET("/api/qxzp/user_assets/frozenPointList")
    suspend fun getFrozenPointList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): WelfareFrozenPointsResponse

    //福利积分-积分奖励
    @GET("api/xchyc/user/pointLog")
    suspend fun getWelfarePoints2(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String): RewardListResponse

    //我的代金券记录
    @GET("/api/qxzp/user_assets_records/voucherRecordsList")
    suspend fun voucherRecordsList(@Query("start_date") startDate: String,@Query("end_date") endDate: String, @Query("page") page: String, @Query("limit") limit: String): UserMyVoucherResponse

    //历史代金券详情
    @GET("/api/qxzp/user_assets_records/voucherRecordsDetail")
    suspend fun voucherRecordsDetail(@Query("id") id: String): UserVoucherDetailResponse


    //活动中心
    @GET("/api/qxzp/activity/activityCenter")
    suspend fun activityCenter(): ActivityCenterResponse

    //冻结积分列表（按订单号搜索）
    @GET("/api/qxzp/user_assets/frozenPointList")
    suspend fun getFrozenPointList(@Query("page") page: String, @Query("limit") limit: String, @Query("date") date: String, @Query("order_no") order_no: String): WelfareFrozenPointsResponse

    //我的代金券记录（按类型和余额筛选）
    @GET("/api/qxzp/user_assets_records/voucherRecordsList")
    suspend fun voucherRecordsList(@Query("start_date") startDate: String, @Query("end_date") endDate: String, @Query("page") page: String, @Query("limit") limit: String, @Query("type") type: String, @Query("balance") balance: String): UserMyVoucherResponse

    //积分分红明细（一条记录及其分期列表）
    @GET("/api/qxzp/user_assets/pointRewardsDetailList")
    suspend fun pointRewardsDetailList(@Query("id") id: String): PointRewardsDetailListResponse

    /**
     * Store-side twin of pointRewardsDetailList, with the same id parameter and the same
     * PointRewardsDetailListResponse. Only the store_assets path segment differs, so the caller
     * must choose the path that matches the side the record belongs to. An empty id is still sent
     * as id=.
     */
    @GET("/api/qxzp/store_assets/pointRewardsDetailList")
    suspend fun pointRewardsDetailListStore(@Query("id") id: String): PointRewardsDetailListResponse

    //抖音积分消费记录
    @GET("/api/user/dyConsumeLogs")
    suspend fun dyConsumeLogs(@Query("page") page: String, @Query("type") type: String, @Query("order_no") order_no: String, @Query("month") month: String): UserDouYinPointsResponse

    //抖音在途积分记录
    @GET("/api/user/dyFrozeLogs")
    suspend fun dyFrozeLogs(@Query("page") page: String, @Query("type") type: String, @Query("order_no") order_no: String, @Query("month") month: String): UserDouYinPointsResponse

    //领取在途抖音积分：content 为抖音订单号
    @FormUrlEncoded
    @POST("/api/user/receiveDyOrder")
    suspend fun receiveDyOrder(@Field("order_no") content: String, @Field("mobile") mobile: String): NoDataResponse

    //按手机号查询用户名，data 为名字
    @GET("/api/user/agentName")
    suspend fun getAgentName(@Query("mobile") mobile: String): NoDataResponse

    // 小微商家代理：余额转代金券
    @FormUrlEncoded
    @POST("/api/qxzp/store_assets/moneyTransVoucher")
    suspend fun moneyTransVoucher(@Field("money") money: String): NoDataResponse
}

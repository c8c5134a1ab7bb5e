/*
 * Declares Retrofit endpoints for withdrawals and account money: submitting a withdrawal amount,
 * listing records, reading rules, binding a payout account, the money log, and a store agent's
 * commission and frozen-commission records. getRecords and getRules are POSTs with no body and no
 * arguments. The commission paths start with a slash and resolve from the host root.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.SmallStoreAgentFrozenResponse
import com.telsavo.xwyc.http.response.SmallStoreAgentResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PayoutsDetailResponse
import com.telsavo.xwyc.http.response.PayoutsListResponse
import com.telsavo.xwyc.http.response.PayoutsResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayoutsApi {

    /**
     * The amount goes as the form field money, as text.
     */
    @FormUrlEncoded
    @POST("api/xchxl/Withdraw/submit")
    suspend fun submitPaypouts(@Field("money") money: String): NoDataResponse

    @POST("api/xchxl/Withdraw/records")
    suspend fun getRecords(): PayoutsListResponse

    @POST("api/xchxl/Withdraw/getRules")
    suspend fun getRules(): PayoutsDetailResponse

    /**
     * Both account fields are form-encoded, so Retrofit URL-encodes them into the request body.
     */
    @FormUrlEncoded
    @POST("api/xchxl/Withdraw/bindAccount")
    suspend fun bindAccount(
        @Field("account_name") account_name: String,
        @Field("card_number") card_number: String
    ): NoDataResponse

    /**
     * date is nullable. When it is null, Retrofit leaves the date parameter out entirely, while an
     * empty string still sends date=.
     */
    @GET("api/xchyc/user/moneyLog")
    suspend fun moneyLog(@Query("page") page:Int, @Query("date") date:String?) : PayoutsResponse

    // 小微商家代理：佣金记录
    @GET("/api/qxzp/store_assets/commissionList")
    suspend fun commissionList(@Query("page") page: Int,
                               @Query("month") month: String): SmallStoreAgentResponse

    // 小微商家代理：冻结佣金记录
    @GET("/api/qxzp/store_assets/dyFrozenCommissionList")
    suspend fun dyFrozenCommissionList(@Query("page") page: Int,
                                       @Query("month") month: String,
                                       @Query("type") type: String): SmallStoreAgentFrozenResponse
}

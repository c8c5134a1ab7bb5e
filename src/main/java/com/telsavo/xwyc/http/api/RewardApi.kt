/*
 * Fetches one page of point-log entries over Retrofit.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.RewardListResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface RewardApi {
    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @GET("api/xchyc/user/pointLog")
    suspend fun getRewardList(
        @Query("page") page : String,
        @Query("type") type : String,
        @Query("time") time : String,
    ): RewardListResponse
}

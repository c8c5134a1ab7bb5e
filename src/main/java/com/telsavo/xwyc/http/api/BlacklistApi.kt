/*
 * Declares Retrofit endpoints to page through the blocked-user list and to add or remove a user by
 * id. Add and remove post the id as a form field named to_user_id and return no data, so the list
 * has to be fetched again to show the change.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.response.BlackListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BlacklistApi {

    @GET("api/xchyc/black/lists")
    suspend fun getBlackList(@Query("page") page: String): BlackListResponse

    @FormUrlEncoded
    @POST("api/xchyc/black/add")
    suspend fun addBlackList(@Field("to_user_id") toUserId: String): NoDataResponse

    @FormUrlEncoded
    @POST("api/xchyc/black/del")
    suspend fun removeBlackList(@Field("to_user_id") toUserId: String): NoDataResponse
}

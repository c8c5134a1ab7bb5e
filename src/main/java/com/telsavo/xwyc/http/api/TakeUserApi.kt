package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.TakeUserRequest
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.TakeUserInfoResponse
import com.telsavo.xwyc.http.response.TakeUserListResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 收货人接口
 */
interface TakeUserApi {

    /**
     * 收货人列表
     */
    @GET("api/xchyc/take_user/lists")
    suspend fun getTakeUserList(): TakeUserListResponse

    /**
     * 创建收货人
     */
    @POST("api/xchyc/take_user/create")
    suspend fun addTakeUser(@Body takeUserRequest: TakeUserRequest): TakeUserInfoResponse

    /**
     * 更新收货人
     */
    @POST("api/xchyc/take_user/update")
    suspend fun updateTakeUser(@Body takeUserRequest: TakeUserRequest): TakeUserInfoResponse

    /**
     * 设置收货人为默认
     */
    @FormUrlEncoded
    @POST("api/xchyc/take_user/setDefault")
    suspend fun setDefaultTakeUser(@Field("id") id: String): NoDataResponse

    /**
     * 删除收货人
     */
    @FormUrlEncoded
    @POST("api/xchyc/take_user/delete")
    suspend fun deleteTakeUser(@Field("id") id: String): NoDataResponse

}

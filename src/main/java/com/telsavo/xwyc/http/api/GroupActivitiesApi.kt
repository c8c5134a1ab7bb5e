/*
 * Declares Retrofit endpoints for group activities, along with a few other calls. These cover the
 * home promotion dialog, activity listings, win and group details by user_group_id, and creating,
 * checking and joining a group. They also cover group ad listing and receiving, binding a cid and
 * reporting page hits by type. Create and join post request bodies. checkGoGroup posts with no
 * body and no arguments, so its only outcome is the parsed NoDataResponse or a thrown
 * HttpException.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.CreateGroupRequest
import com.telsavo.xwyc.http.request.JoinGroupRequest
import com.telsavo.xwyc.http.response.AdlistResponse
import com.telsavo.xwyc.http.response.GroupDetailResponse
import com.telsavo.xwyc.http.response.GroupsResponse
import com.telsavo.xwyc.http.response.HomeDialogResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.WinDetailResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupActivitiesApi {
    @GET("api/socialize/promote/info")
    suspend fun getHomeInfo(): HomeDialogResponse

    @GET("api/activity/activity_group/getActivity")
    suspend fun getGroupActivities(): GroupsResponse

    /**
     * This path starts with a slash, so it resolves from the host root, unlike the relative paths
     * around it.
     */
    @GET("/api/activity/activity_group/winDetails")
    suspend fun winDetails(@Query("user_group_id") user_group_id: String): WinDetailResponse

    @GET("api/activity/activity_group/groupDetail")
    suspend fun groupDetail(@Query("user_group_id") user_group_id: String): GroupDetailResponse

    @POST("api/activity/activity_group/createGroup")
    suspend fun createGroup(@Body request: CreateGroupRequest): NoDataResponse

    @POST("api/activity/activity_group/checkGoGroup")
    suspend fun checkGoGroup(): NoDataResponse

    @POST("api/activity/activity_group/joinGroup")
    suspend fun joinGroup(@Body request: JoinGroupRequest): NoDataResponse

    @GET("api/activity/activity_group/getRunActivity")
    suspend fun getRunActivity(): GroupsResponse.RunActivityResponse

    @GET("api/xchxl/advert/list")
    suspend fun getGroupAdList(): AdlistResponse

    /**
     * Receiving a group ad is a GET under api/xchxl, while AdApi.receiveAd is a POST under
     * api/xchyc.
     */
    @GET("api/xchxl/advert/receive")
    suspend fun groupAdReceive(): NoDataResponse

    @FormUrlEncoded
    @POST("/api/user/bindcid")
    suspend fun bindCid(@Field("cid") cid: String): NoDataResponse

    /**
     * The page type is sent as a form field, and the call returns no data.
     */
    @FormUrlEncoded
    @POST("/api/xchyc/user/pagesHits")
    suspend fun pagesHits(@Field("type") type: String): NoDataResponse

}

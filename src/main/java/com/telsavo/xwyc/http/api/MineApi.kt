/*
 * Declares Retrofit endpoints for listing support entries, adding a friend and adding a support
 * entry. Both add calls post a request body and return no data. The friend call sits under
 * api/xchxl, while the support calls sit under api/xchyc.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.FriendAddRequest
import com.telsavo.xwyc.http.request.SupportAddRequest
import com.telsavo.xwyc.http.response.LineServiceListResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MineApi {

    @GET("/api/xchyc/support/lists")
    suspend fun getSupportList(): LineServiceListResponse

    @POST("/api/xchxl/im_friends/add")
    suspend fun friendAdd(@Body request: FriendAddRequest): NoDataResponse

    @POST("/api/xchyc/support/add")
    suspend fun supportAdd(@Body request: SupportAddRequest): NoDataResponse

}

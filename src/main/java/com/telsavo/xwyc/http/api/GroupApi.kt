/*
 * Declares Retrofit endpoints to verify a scanned group QR code, join a group, and fetch an
 * address given at call time.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.GroupRequest
import com.telsavo.xwyc.http.request.GroupVerifyRequest
import com.telsavo.xwyc.http.response.GroupCodeScanResponse
import com.telsavo.xwyc.http.response.NoDataResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GroupApi {

    @POST("api/xchyc/scan/verifyQrcode")
    suspend fun scanGroupQrcode(@Body request: GroupVerifyRequest): GroupCodeScanResponse

    @POST("api/xchyc/im_group/joinToGroup")
    suspend fun joinGroup(@Body request: GroupRequest): NoDataResponse
    @GET
    suspend fun getQrCode(@Url url: String): NoDataResponse
}

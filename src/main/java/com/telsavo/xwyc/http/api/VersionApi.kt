/*
 * Declares two Retrofit calls: a version lookup that sends the current version as a query, and a
 * parameterless download request.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.response.VersionResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("api/xchyc/version/index")
    suspend fun getNewVersion(@Query("version")version: String): VersionResponse


    @GET("api/xchyc/download/download")
    suspend fun download(): NewMineBaseResponse
}

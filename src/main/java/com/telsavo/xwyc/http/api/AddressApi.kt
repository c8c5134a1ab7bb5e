/*
 * Declares Retrofit endpoints for two address books: the user's shipping addresses under
 * api/xchyc/address and a store's return addresses under api/qxzp/store_address. Both sets use the
 * same request types, so one create, update or delete form can post to either set. Create and
 * update return the saved address, while delete and set-default return no data. All paths here are
 * relative and resolve under the base URL's path.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.CreateAddressRequest
import com.telsavo.xwyc.http.request.DeleteAddressRequest
import com.telsavo.xwyc.http.request.UpdateAddressRequest
import com.telsavo.xwyc.http.request.setDefaultAddressRequest
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.UpdateAddressResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AddressApi {

    @POST("api/xchyc/address/create")
    suspend fun createAddress(@Body request: CreateAddressRequest): UpdateAddressResponse

    @POST("api/xchyc/address/update")
    suspend fun updateAddress(@Body request: UpdateAddressRequest): UpdateAddressResponse

    @POST("api/xchyc/address/delete")
    suspend fun deleteAddress(@Body request: DeleteAddressRequest): NoDataResponse


    @POST("api/xchyc/address/setDefault")
    suspend fun setDefaultAddress(@Body request: setDefaultAddressRequest): NoDataResponse

    @GET("api/xchyc/address/lists")
    suspend fun getAddressList(): AddressListResponse

    /**
     * Takes no parameter, so the whole area list comes back in one response.
     */
    @GET("api/xchyc/area/lists")
    suspend fun getAreaLists(): AreaListResponse

    // 小店退货地址（退货模板）
    @GET("api/qxzp/store_address/lists")
    suspend fun getReturnList(): AddressListResponse

    /**
     * Return-address creation uses the same CreateAddressRequest and UpdateAddressResponse as the
     * shipping-address calls above.
     */
    @POST("api/qxzp/store_address/create")
    suspend fun createReturn(@Body request: CreateAddressRequest): UpdateAddressResponse

    @POST("api/qxzp/store_address/update")
    suspend fun updateReturn(@Body request: UpdateAddressRequest): UpdateAddressResponse

    @POST("api/qxzp/store_address/delete")
    suspend fun deleteReturn(@Body request: DeleteAddressRequest): NoDataResponse

}

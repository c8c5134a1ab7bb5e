/*
 * Wraps the address endpoints of the network API for screens that observe LiveData. Each public
 * method launches a coroutine in viewModelScope on the IO dispatcher, builds a new ApiManager,
 * calls one addressApi endpoint and posts the response to a LiveData field. A thrown exception
 * goes to ExceptionUtil.catchException and nothing is posted, so observers keep their previous
 * value. Ordinary and return addresses share the list, create, update and delete fields, so an
 * observer cannot tell from the value alone which kind produced it.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.CreateAddressRequest
import com.telsavo.xwyc.http.request.DeleteAddressRequest
import com.telsavo.xwyc.http.request.UpdateAddressRequest
import com.telsavo.xwyc.http.request.setDefaultAddressRequest
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.UpdateAddressResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel : ViewModel() {
    /**
     * Filled by both getAddressList and getReturnList; the last one to post wins.
     */
    var addressList = MutableLiveData<AddressListResponse>()
    /**
     * Filled by both deleteAddress and deleteReturn with a response that carries no payload.
     */
    var delAddress = MutableLiveData<NoDataResponse>()
    var createAddress = MutableLiveData<UpdateAddressResponse>()
    var updateAddress = MutableLiveData<UpdateAddressResponse>()
    var areaListResponse= MutableLiveData<AreaListResponse>()
    var setDefaultAddress= MutableLiveData<NoDataResponse>()
    /**
     * Fire-and-forget: returns at once and the result arrives later through addressList, so
     * callers must observe rather than read the field right after calling.
     */
    fun getAddressList() {
        // Coroutines launched here are cancelled when the ViewModel is cleared, so a response that
        // arrives after that is never posted.
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.getAddressList()
                // postValue is used because this runs off the main thread; if several posts land
                // before the main thread runs, observers get only the latest.
                addressList.postValue(data)
            }catch (e:Exception){
                // Nothing is posted on failure, so an observer waiting for a fresh list sees no
                // change.
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun deleteAddress(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                // The bare id is wrapped in DeleteAddressRequest before it is sent.
                val data = addressApi.deleteAddress(DeleteAddressRequest(id))
                delAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The request object is passed through unchanged, so any validation has to happen before this
     * call.
     */
    fun createAddress(createAddressRequest: CreateAddressRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.createAddress(createAddressRequest)
                createAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }

    }

    fun updateAddress(updateAddressRequest: UpdateAddressRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.updateAddress(updateAddressRequest)
                updateAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }


        }
    }

    /**
     * Independent of the address fields; only areaListResponse is updated.
     */
    fun getAreaList(){
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.getAreaLists()
                areaListResponse.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun setDefaultAddress(id:String){
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                // The id is wrapped in setDefaultAddressRequest; the response has no payload.
                val data = addressApi.setDefaultAddress(setDefaultAddressRequest(id))
                setDefaultAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 小店退货地址：列表发到 addressList，新建/修改发到 createAddress/updateAddress，删除发到 delAddress
     */
    fun getReturnList() {
        // Posts into the same addressList as getAddressList, so a screen that calls both cannot
        // tell which result it is showing.
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.getReturnList()
                addressList.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun createReturn(createAddressRequest: CreateAddressRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.createReturn(createAddressRequest)
                // Shares createAddress with the ordinary create call.
                createAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun updateReturn(updateAddressRequest: UpdateAddressRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                val data = addressApi.updateReturn(updateAddressRequest)
                // Shares updateAddress with the ordinary update call.
                updateAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun deleteReturn(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val addressApi = ApiManager().addressApi
            try {
                // Reuses DeleteAddressRequest for return addresses as well.
                val data = addressApi.deleteReturn(DeleteAddressRequest(id))
                delAddress.postValue(data)
            }catch (e:Exception){
                ExceptionUtil.catchException(e)
            }
        }
    }

}

/*
 * Fetches payout data (balance log, withdrawal rules and records, account binding, withdrawal
 * submission and two agent commission lists) from the payouts API and exposes each result in its
 * own LiveData for the UI to observe. Every public method follows the same path: launch a
 * coroutine in viewModelScope on the IO dispatcher, build a fresh ApiManager, call one API method,
 * then post the result to the matching LiveData. The methods share no state beyond these holders
 * and can be called in any order. Work still running is cancelled when the ViewModel is cleared.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.response.SmallStoreAgentFrozenResponse
import com.telsavo.xwyc.http.response.SmallStoreAgentResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PayoutsDetailResponse
import com.telsavo.xwyc.http.response.PayoutsListResponse
import com.telsavo.xwyc.http.response.PayoutsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayoutsViewModel : ViewModel(){

    /**
     * Holds only the latest page returned by moneyLog; each call replaces the previous value
     * instead of appending, so any merging of pages is left to the observer.
     */
    var payoutsResponse: MutableLiveData<PayoutsResponse> = MutableLiveData()
    var submitPaypoutsResponse: MutableLiveData<NoDataResponse> = MutableLiveData()
    var bindAccountResponse: MutableLiveData<NoDataResponse> = MutableLiveData()
    var getRulesResponse: MutableLiveData<PayoutsDetailResponse> = MutableLiveData()
    var getRecordsResponse: MutableLiveData<PayoutsListResponse> = MutableLiveData()


    /**
     * 余额明细
     */
    fun moneyLog(page: Int,date: String?=null) {
        // The IO dispatcher keeps the network call off the main thread, and viewModelScope ties
        // the call's lifetime to this ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            val payoutsApi = ApiManager().getPayoutsApi()
            try {
                val result =
                    payoutsApi.moneyLog(page,date)
                // postValue is required because this runs on a background thread; if two results
                // arrive before the main thread handles them, only the later one reaches
                // observers.
                payoutsResponse.postValue(result)
            } catch (e: Exception) {
                // On failure nothing is posted, so observers keep the previous value and get no
                // signal for this call; the same holds for submitPaypouts, bindAccount, getRules
                // and getRecords.
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 提交提现申请
     */
    fun submitPaypouts(money: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val payoutsApi = ApiManager().getPayoutsApi()
            try {
                val result =
                    payoutsApi.submitPaypouts(money)
                submitPaypoutsResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 绑定账户
     */
    fun bindAccount(account_name: String,card_number: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val payoutsApi = ApiManager().getPayoutsApi()
            try {
                val result =
                    payoutsApi.bindAccount(account_name,card_number)
                bindAccountResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 获取提现规则明细
     */
    fun getRules() {
        viewModelScope.launch(Dispatchers.IO) {
            val payoutsApi = ApiManager().getPayoutsApi()
            try {
                val result =
                    payoutsApi.getRules()
                getRulesResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 提现记录
     */
    fun getRecords() {
        viewModelScope.launch(Dispatchers.IO) {
            val payoutsApi = ApiManager().getPayoutsApi()
            try {
                val result =
                    payoutsApi.getRecords()
                getRecordsResponse.postValue(result)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 小微商家代理佣金记录
     */
    var smallStoreAgentResponse = MutableLiveData<SmallStoreAgentResponse>()
    fun commissionList(page: Int, month: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiManager().getPayoutsApi().commissionList(page, month)
                smallStoreAgentResponse.postValue(result)
            } catch (e: Exception) {
                // Unlike the earlier methods, the failure path also passes a new empty response
                // and the target LiveData to ExceptionUtil.
                ExceptionUtil.catchException(e, SmallStoreAgentResponse(), smallStoreAgentResponse)
            }
        }
    }

    /**
     * 小微商家代理冻结佣金记录
     */
    var smallStoreAgentForzenResponse = MutableLiveData<SmallStoreAgentFrozenResponse>()
    fun dyFrozenCommissionList(page: Int, month: String, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = ApiManager().getPayoutsApi().dyFrozenCommissionList(page, month, type)
                smallStoreAgentForzenResponse.postValue(result)
            } catch (e: Exception) {
                // Same failure handling as commissionList, but with the frozen-commission response
                // type.
                ExceptionUtil.catchException(e, SmallStoreAgentFrozenResponse(), smallStoreAgentForzenResponse)
            }
        }
    }
}

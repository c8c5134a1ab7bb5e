/*
 * Runs each ad, banner, tip, points and score-log request on an IO coroutine in viewModelScope,
 * and hands the parsed reply to observers through one MutableLiveData per kind of reply. Every
 * method follows the same path: build the ad API from a new ApiManager, await the call, post the
 * result, and pass any exception to ExceptionUtil without posting anything. Some fields are filled
 * by two different methods, so observers must know which call they made last to read a value
 * correctly. Calls may be made in any order, because each launches its own coroutine and none
 * waits for another.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.AdViewFinishRequest
import com.telsavo.xwyc.http.response.AdStatisticsResponse
import com.telsavo.xwyc.http.response.AdlistResponse
import com.telsavo.xwyc.http.response.HomeBannerResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PointsExchangeDatasResponse
import com.telsavo.xwyc.http.response.ScoreLogsResponse
import com.telsavo.xwyc.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Requests still pending are cancelled with viewModelScope when the ViewModel is cleared, so their
 * results are never posted.
 */
class AdViewModel : ViewModel() {
    /**
     * Each field is a var, so assigning a new MutableLiveData would leave observers already
     * attached to the old instance without further updates.
     */
    var adlistResponse = MutableLiveData<AdlistResponse>()
    var bannerResponse = MutableLiveData<HomeBannerResponse>()
    var tipsResponse = MutableLiveData<NoDataResponse>()
    var adFinishResponse = MutableLiveData<NoDataResponse>()
    /**
     * Both receiverAd and receiverAdMore post here, so a value alone does not show which of the
     * two calls produced it.
     */
    var adReceiverResponse = MutableLiveData<NoDataResponse>()
    var adStatResponse = MutableLiveData<AdStatisticsResponse>()
    /**
     * Both pointExchangeMoney and scoreExchangeVoucher post here, sharing one observer path for
     * both exchange kinds.
     */
    var pointExchangeMoneyResponse = MutableLiveData<NoDataResponse>()
    var pointsExchangeDatasResponse = MutableLiveData<PointsExchangeDatasResponse>()
    var scoreLogsResponse = MutableLiveData<ScoreLogsResponse>()
    fun getAdList() {
        // postValue is needed because this block runs on an IO thread; if two posts arrive before
        // the main thread runs, observers receive only the later value.
        viewModelScope.launch(Dispatchers.IO) {
            // A new ApiManager is built on every call, and no API instance is kept between
            // requests.
            val adApi = ApiManager().getAdApi()
            try {
                val adlistResponse = adApi.getAdList()
                // The whole reply is serialized with Gson only for the debug log, and this work is
                // done on the IO thread.
                LogUtils.d("getAdList:" + Gson().toJson(adlistResponse))
                adlistResponse.let { this@AdViewModel.adlistResponse.postValue(it) }
            } catch (e: Exception) {
                // On failure nothing is posted, so the LiveData keeps its previous value and
                // observers get no callback.
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getBannerList() {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val response = adApi.getBannerList()
                LogUtils.d("getAdList:" + Gson().toJson(response))
                response.let { bannerResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getIndexTips() {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val response = adApi.getIndexTips()
                LogUtils.d("getAdList:" + Gson().toJson(response))
                response.let { tipsResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun verifyAd(
        pindex: String,
        type: Int,
        transid: String,
        ad_type: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                // The four arguments go into the request by position, so their order must match
                // the AdViewFinishRequest constructor.
                val adViewFinishRequest = AdViewFinishRequest(pindex, type, transid, ad_type)
                val adFinishResponse = adApi.verifyAd(adViewFinishRequest)
                adFinishResponse.let { this@AdViewModel.adFinishResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun receiverAd() {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val adReceiverResponse = adApi.receiveAd()
                adReceiverResponse.let { this@AdViewModel.adReceiverResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun receiverAdMore() {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val adReceiverResponse = adApi.receiverAdMore()
                adReceiverResponse.let { this@AdViewModel.adReceiverResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun adStat() {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val adStatResponse = adApi.adStat()
                adStatResponse.let { this@AdViewModel.adStatResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun pointExchangeMoney(point: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val exchangeMoneyResponse = adApi.pointExchangeMoney(point)
                exchangeMoneyResponse.let { pointExchangeMoneyResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun scoreExchangeVoucher(point: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                val exchangeMoneyResponse = adApi.scoreExchangeVoucher(point)
                exchangeMoneyResponse.let { pointExchangeMoneyResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getPointExchangeLogs(page:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                // Page size is fixed at 10 rows; the caller chooses only the page number, which is
                // passed as a string.
                val pointsExchangeDatasResponse = adApi.pointExchangeLogs(page, "10")
                pointsExchangeDatasResponse.let { this@AdViewModel.pointsExchangeDatasResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }


    /**
     * type and month default to empty strings and are passed to the API unchanged alongside the
     * page.
     */
    fun getScoreLogs(page:String,type:String="",month:String="") {
        viewModelScope.launch(Dispatchers.IO) {
            val adApi = ApiManager().getAdApi()
            try {
                // Page size here is fixed at 5, unlike the 10 used for the exchange logs.
                val scoreLogsResponse = adApi.getScoreLogs(page, "5",type,month)
                scoreLogsResponse.let { this@AdViewModel.scoreLogsResponse.postValue(it) }
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}

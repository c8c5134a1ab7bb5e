/*
 * Turns screen requests about goods, stock logs, transfers, featured goods and search history into
 * network calls, and publishes each reply through its own LiveData field. Every public method
 * takes the same path: it launches a coroutine in viewModelScope, gets a GoodsApi from a new
 * ApiManager, awaits one suspending call, then calls postValue with the reply on the matching
 * field. Any exception on that path goes to ExceptionUtil.catchException, together with an empty
 * instance of the expected response type and the same field. The methods share no state besides
 * these fields, so they can be called in any order. Overlapping calls to one method race to post
 * into the same field.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.api.GoodsApi
import com.telsavo.xwyc.http.request.HandleGoodsRequest
import com.telsavo.xwyc.http.request.TakeGoodsRequest
import com.telsavo.xwyc.http.request.TransRequest
import com.telsavo.xwyc.http.response.GoodsListResponse
import com.telsavo.xwyc.http.response.GoodsStatisticsResponse
import com.telsavo.xwyc.http.response.HandleGoodsResponse
import com.telsavo.xwyc.http.response.HelpListResponse
import com.telsavo.xwyc.http.response.LineStockLogsResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PickGoodsResponse
import com.telsavo.xwyc.http.response.SearchHistoryResponse
import com.telsavo.xwyc.http.response.StockListResponse
import com.telsavo.xwyc.http.response.TakeGoodsResponse
import com.telsavo.xwyc.http.response.TransGoodsResponse
import com.telsavo.xwyc.http.response.TransUserResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fields are declared var. Observers subscribe to a particular LiveData instance, so
 * reassigning a field would leave them watching an object that no longer receives replies.
 */
class GoodsViewModel : ViewModel() {
    //首页的数据
    var goodsStatisticsResponse = MutableLiveData<GoodsStatisticsResponse>()

    //出入库列表
    var goodsListResponse = MutableLiveData<GoodsListResponse>()

    //出入库明细
    var stockListResponse = MutableLiveData<StockListResponse>()

    //查询转移用户
    var transUserResponse = MutableLiveData<TransUserResponse>()

    // 意向回显列表数据
    var helpListResponse = MutableLiveData<HelpListResponse>()

    //转赠申请
    var transResponse = MutableLiveData<TransGoodsResponse>()

    //出入库手动录入和其他出库方式
    var handleGoodsResponse = MutableLiveData<HandleGoodsResponse>()

    //获取出入库折线统计图数据
    var lineStockLogsResponse = MutableLiveData<LineStockLogsResponse>()

    //精选好货
    var pickGoodsResponse = MutableLiveData<PickGoodsResponse>()

    //我要拿货
    var takeGoodsResponse = MutableLiveData<TakeGoodsResponse>()

    //获取历史搜索
    var historySearchResponse = MutableLiveData<SearchHistoryResponse>()

    //删除历史搜索
    var delSearchResponse = MutableLiveData<NoDataResponse>()

    /**
     * 获取首页数据
     */
    fun getGoodsStatistics(type: String) {
        // The coroutine is bound to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. With no dispatcher argument it runs on that scope's default main dispatcher.
        viewModelScope.launch {
            try {
                // A fresh ApiManager is built on every call rather than kept in a field, and every
                // method below does the same.
                val api: GoodsApi = ApiManager().getGoodsApi()
                val response = api.getGoodsStatistics(type)
                // postValue may be called from any thread and delivers on the main thread. If two
                // replies are posted before that delivery runs, observers see only the later one.
                goodsStatisticsResponse.postValue(response)
            } catch (e: Exception) {
                // The empty GoodsStatisticsResponse gives catchException an object of the field's
                // own type. Every catch block below repeats this pattern with its own response
                // class.
                ExceptionUtil.catchException(
                    e,
                    GoodsStatisticsResponse(),
                    goodsStatisticsResponse
                )
            }

        }
    }

    /**
     * 出入库列表
     */
    fun getUserGoodsList(
        page: String,
        order_field: String,
        order: String,
        keywords: String
    ) {
        viewModelScope.launch {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                // page is a String here as well, so any numeric formatting or validation is left
                // to the caller.
                val response = api.getUserGoodsList(page, order_field, order, keywords)
                goodsListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    GoodsListResponse(),
                    goodsListResponse
                )
            }

        }
    }

    /**
     * 获取出入库详情
     */
    fun getUserStockLogs(
        type: String,
        page: String,
        start_date: String,
        end_date: String,
        order_field: String,
        order: String,
        keywords: String
    ) {
        viewModelScope.launch {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                // All seven values are forwarded by position, and all of them are Strings.
                // Swapping start_date with end_date, or order_field with order, would therefore
                // compile without complaint.
                val response = api.getUserStockLogs(
                    type,
                    page,
                    start_date,
                    end_date,
                    order_field,
                    order,
                    keywords
                )
                stockListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    StockListResponse(),
                    stockListResponse
                )
            }
        }
    }

    /**
     * 转赠
     * 查询转移用户
     */
    fun queryTransUser(mobile: String) {
        viewModelScope.launch {
            try {
                val goodsApi = ApiManager().getGoodsApi()
                // The lookup is keyed only on the mobile string, and this method sends an empty or
                // malformed value unchanged.
                val response = goodsApi.QueryTransUser(mobile)
                transUserResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TransUserResponse(), transUserResponse)
            }
        }
    }

    /**
     * 获取意向回显列表数据
     */
    fun getHelpList() {
        viewModelScope.launch {
            try {
                val goodsApi = ApiManager().getGoodsApi()
                val response = goodsApi.getHelpList()
                helpListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HelpListResponse(), helpListResponse)
            }
        }
    }

    /**
     * 转赠申请
     */
    fun transGoods(goodsId: String, userId: String, goodsNum: String) {
        viewModelScope.launch {
            try {
                val goodsApi = ApiManager().getGoodsApi()
                // TransRequest receives goodsNum before userId, the reverse of this method's own
                // parameter order. Keep both orders in mind when changing either signature.
                val transRequest = TransRequest(goodsId, goodsNum, userId)
                val response = goodsApi.transferGoods(transRequest)
                transResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TransGoodsResponse(), transResponse)
            }
        }
    }

    /**
     * 出入库确认提交
     */
    fun getSureData(handleGoodsRequest: HandleGoodsRequest) {
        viewModelScope.launch {
            try {
                val goodsApi = ApiManager().getGoodsApi()
                // The caller builds the whole HandleGoodsRequest; this method only forwards it and
                // posts the reply.
                val response = goodsApi.sureGoodsData(handleGoodsRequest)
                handleGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HandleGoodsResponse(), handleGoodsResponse)
            }
        }
    }

    /**
     * 获取出入库折线统计图数据
     * @param timeType 时间方式
     */
    fun getLineChartStockLogs(timeType: String) {
        viewModelScope.launch {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                val response = api.getLineChartStockLogs(timeType)
                // The chart reply is posted whole, and any reshaping for the line chart is left to
                // the observer.
                lineStockLogsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, LineStockLogsResponse(), lineStockLogsResponse)
            }

        }
    }

    /**
     * 获取精选好货数据
     * @param type 请求类型
     */
    fun getPickGoods(type: String) {
        // Unlike most methods here, this one launches on Dispatchers.IO. postValue keeps the
        // LiveData update valid from that background thread, whereas setValue is only allowed on
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                val response = api.getFeaturedGoods(type)
                pickGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, PickGoodsResponse(), pickGoodsResponse)

            }
        }
    }

    /**
     * 我要拿货提交数据
     */
    fun takeGoods(takeGoodsRequest: TakeGoodsRequest) {
        // This method uses the same IO dispatcher as getPickGoods, so takeGoodsRequest is read on
        // a background thread while the call is in flight.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                val response = api.takeGoods(takeGoodsRequest)
                takeGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TakeGoodsResponse(), takeGoodsResponse)

            }
        }
    }

    /**
     * 搜索历史
     */
    fun getHistorySearch() {
        viewModelScope.launch {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                // The history request takes no arguments, so any per-user scoping happens inside
                // the API call rather than here.
                val response = api.getHistorySearch()
                historySearchResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, SearchHistoryResponse(), historySearchResponse)

            }
        }
    }

    /**
     * 删除历史搜索
     */
    fun getDelHistory() {
        viewModelScope.launch {
            try {
                val api: GoodsApi = ApiManager().getGoodsApi()
                val response = api.getDelHistory()
                // The delete reply carries no data of interest, but it is still posted so that
                // observers can tell the request has finished.
                delSearchResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), delSearchResponse)

            }
        }
    }

}

/*
 * Wraps the order, evaluation and shop after-sales network calls for screens that observe
 * LiveData. Each public method starts a coroutine on the IO dispatcher inside viewModelScope,
 * builds a new ApiManager, awaits one call and posts the result into a LiveData field. Failures
 * are handed to ExceptionUtil instead of reaching the caller. Nothing is returned directly, so
 * callers must observe the matching field to see a result. Several fields are written by more than
 * one method, so an observer sees whichever of those requests finished last.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.DeliveryResponse
import com.telsavo.xwyc.http.response.GoodsEvaluateListResponse
import com.telsavo.xwyc.http.response.IntegralOrderDetailResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse
import com.telsavo.xwyc.http.response.OrderListResponse
import com.telsavo.xwyc.http.response.OrderListsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderViewModel: ViewModel() {
    /**
     * These fields are var, but observers attach to the instance, so replacing one with a new
     * MutableLiveData would leave existing observers listening to the old one.
     */
    var orderListResponse= MutableLiveData<OrderListResponse>()
    var orderListsResponse= MutableLiveData<OrderListsResponse>()
    /**
     * Calls are not deduplicated: two quick calls run concurrently and post in completion order,
     * so the later call's result is not guaranteed to be the value left in the field.
     */
    fun getOrderList(tabs:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.getOrderList(tabs)
                // postValue is needed because this runs off the main thread. If several posts land
                // before the main thread runs, observers receive only the last one.
                orderListResponse.postValue(response)
            } catch (e: Exception) {
                // On failure nothing is posted, so observers keep the previous value and get no
                // signal from this field.
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getOrderLists(tabs:String,page:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Goes through ordersApi rather than orderApi, and the page number arrives as a
                // String, unlike the Int that evaluatePage takes.
                val response = ApiManager().ordersApi.getOrderLists(tabs,page)
                orderListsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    var orderDetailResponse= MutableLiveData<MyStoreOrderDetailResponse>()
    fun getOrderInfo(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.getOrderInfo(orderId)
                orderDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    var orderConfirmResponse= MutableLiveData<NoDataResponse>()
    /**
     * Fed by both getDelivery and refundlogilnfo, so one observer serves ordinary delivery
     * tracking and after-sales return shipping alike.
     */
    var orderDeliveryResponse= MutableLiveData<DeliveryResponse>()
    fun getDelivery(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.getDelivery(orderId)
                orderDeliveryResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun confirmOrder(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.confirmOrder(orderId)
                orderConfirmResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Also written by refundlnfo, so a screen that issues both requests cannot tell which one
     * produced the current value.
     */
    var integralOrderDetailResponse= MutableLiveData<IntegralOrderDetailResponse>()
    fun getIntegralOrderInfo(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.getInOrderInfo(orderId)
                integralOrderDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    var orderCancelResponse= MutableLiveData<NoDataResponse>()
    fun cancelOrder(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.cancelOrder(orderId)
                orderCancelResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    var orderRefundResponse= MutableLiveData<NoDataResponse>()
    fun orderRefund(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.orderRefund(orderId)
                orderRefundResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    var evaluateSubmitResponse= MutableLiveData<NoDataResponse>()
    /**
     * All five values are forwarded unchanged. star is sent as a String, so no range check happens
     * before the request.
     */
    fun evaluateSubmit(orderId: String,sku_id:String,content:String,star:String,store_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.evaluateSubmit(orderId,sku_id,content,star,store_id)
                evaluateSubmitResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    var evaluateGoodsListResponse= MutableLiveData<GoodsEvaluateListResponse>()
    /**
     * Each page result replaces the field's value rather than appending to it, so any accumulation
     * across pages must happen in the observer.
     */
    fun evaluatePage(page: Int,order_field:String,sku_id:String,store_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiManager().orderApi.evaluatePage(page, order_field, sku_id, store_id)
                evaluateGoodsListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    /**
     * Cancel and add each have their own field, so observers can tell the two like actions apart
     * even though both carry NoDataResponse.
     */
    var cancelLikeResponse= MutableLiveData<NoDataResponse>()
    fun evaluateCancelLike(evaluate_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiManager().orderApi.evaluateCancelLike(evaluate_id)
                cancelLikeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    var addLikeResponse= MutableLiveData<NoDataResponse>()
    fun evaluateLike(evaluate_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiManager().orderApi.evaluateLike(evaluate_id)
                addLikeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    // 小店售后：详情发到 integralOrderDetailResponse，退回物流发到 orderDeliveryResponse，
    // 同意与拒绝的结果都发到 refundAgreeResponse
    var refundAgreeResponse= MutableLiveData<NoDataResponse>()
    fun refundlnfo(orderId:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.refundlnfo(orderId)
                integralOrderDetailResponse.postValue(response)
            } catch (e: Exception) {
                // Unlike the one-argument handler calls elsewhere, this passes a fresh empty
                // response and the target LiveData to ExceptionUtil as well.
                ExceptionUtil.catchException(e, IntegralOrderDetailResponse(), integralOrderDetailResponse)
            }
        }
    }

    fun refundlogilnfo(refund_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.refundlogilnfo(refund_id)
                orderDeliveryResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun refundAgree(refund_id:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().orderApi.refundAgree(refund_id)
                refundAgreeResponse.postValue(response)
            } catch (e: Exception) {
                // Because agree and reject post to the same field, the observer has to remember
                // which action it issued to interpret the result.
                ExceptionUtil.catchException(e, NoDataResponse(), refundAgreeResponse)
            }
        }
    }

    fun refundReject(refund_id:String, reason:String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // reason is forwarded as given; nothing here checks it for emptiness before the
                // request is sent.
                val response = ApiManager().orderApi.refundReject(refund_id, reason)
                refundAgreeResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), refundAgreeResponse)
            }
        }
    }
}

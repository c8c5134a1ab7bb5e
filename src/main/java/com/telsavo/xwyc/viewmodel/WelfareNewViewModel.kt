/*
 * Loads welfare points, voucher, agent voucher, activity center and Douyin points data from the
 * backend and publishes each result into a LiveData field that screens observe. Every request
 * method launches a coroutine in viewModelScope on Dispatchers.IO, builds a new ApiManager, calls
 * one endpoint and posts the returned object. Several personal and store variants write to the
 * same LiveData, so an observer sees whichever response was posted last and cannot tell which
 * method produced it. On failure, most methods pass only the exception to
 * ExceptionUtil.catchException and post nothing themselves, so the field keeps its previous value.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.response.ActivityCenterResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PointRewardsDetailListResponse
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse
import com.telsavo.xwyc.http.response.UserMyVoucherResponse
import com.telsavo.xwyc.http.response.UserVoucherDetailResponse
import com.telsavo.xwyc.http.response.VoucherUseDetailResponse
import com.telsavo.xwyc.http.response.WelfareFrozenPointsResponse
import com.telsavo.xwyc.http.response.WelfareNewPointsDetailsResponse
import com.telsavo.xwyc.http.response.WelfarePointRewardsListResponse
import com.telsavo.xwyc.http.response.WelfareVoucherDetaileResponse
import com.telsavo.xwyc.http.response.WelfareVoucherListResponse
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListDetailResponse
import com.telsavo.xwyc.ui.agent.response.AgentVoucherListResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All request methods return at once; results arrive later through the fields below, so callers
 * must observe the relevant field before or after calling, not read a return value.
 */
class WelfareNewViewModel : ViewModel() {
    var welfarePointsResponse = MutableLiveData<NoDataResponse>()
    var activityCenterResponse = MutableLiveData<ActivityCenterResponse>()
    /**
     * Filled by both getPointList and getStorePointList.
     */
    var pointRewardsListResponse = MutableLiveData<WelfarePointRewardsListResponse>()
    /**
     * Filled by both getPointRewardsDetail and getStorePointRewardsDetail.
     */
    var pointRewardsDetailResponse = MutableLiveData<WelfareNewPointsDetailsResponse>()
    var agentVoucherListDetailResponse = MutableLiveData<AgentVoucherListDetailResponse>()
    var agentVoucherListResponse = MutableLiveData<AgentVoucherListResponse>()
    /**
     * Filled by both getVoucherList and getStoreVoucherList; voucherDetailsResponse and
     * voucherUseDetailResponse below are likewise shared by their plain and store variants.
     */
    var voucherListResponse = MutableLiveData<WelfareVoucherListResponse>()
    var voucherDetailsResponse = MutableLiveData<WelfareVoucherDetaileResponse>()
    var voucherUseDetailResponse = MutableLiveData<VoucherUseDetailResponse>()
    /**
     * Filled by getFrozenPointList, its order-number overload and getStoreFrozenPointList.
     */
    var frozenPointListResponse = MutableLiveData<WelfareFrozenPointsResponse>()
    /**
     * Filled by both voucherRecordsList overloads.
     */
    var userVoucherResponse = MutableLiveData<UserMyVoucherResponse>()
    var userVoucherDetailResponse = MutableLiveData<UserVoucherDetailResponse>()
    var pointRewardsDetailListResponse = MutableLiveData<PointRewardsDetailListResponse>()
    var userDouYinPointsResponse = MutableLiveData<UserDouYinPointsResponse>()
    /**
     * The three Douyin fields share one response type but are kept apart, so consume, reflux and
     * in-transit lists loaded together do not overwrite each other.
     */
    var userDouYinPointsRefluxResponse = MutableLiveData<UserDouYinPointsResponse>()
    var userDouYinZaiTuPointsResponse = MutableLiveData<UserDouYinPointsResponse>()
    var receiveDyOrderResponse = MutableLiveData<NoDataResponse>()
    var agentNameResponse = MutableLiveData<NoDataResponse>()
    /**
     * page, limit and date go to the endpoint unchanged as strings.
     */
    fun getPointList(page: String, limit: String, date: String) {
        // The IO dispatcher keeps the network call off the main thread, which is why postValue is
        // used instead of setValue; if several posts land before the main thread runs, LiveData
        // delivers only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new ApiManager is built for every request, here and in every method below.
                val http = ApiManager().getWelfareNewAPi().getPointList(page, limit, date)
                pointRewardsListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Unlike most methods here, its failure path hands catchException a new ActivityCenterResponse
     * together with activityCenterResponse, so the error handling has this field available to post
     * to.
     */
    fun activityCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().activityCenter()
                activityCenterResponse.postValue(http)
            } catch (e: Exception) {
                // Only this method and moneyTransVoucher pass a response object and a LiveData
                // here; the rest pass the exception alone.
                ExceptionUtil.catchException(e, ActivityCenterResponse(), activityCenterResponse)
            }
        }
    }

    /**
     * Same parameters and target field as getPointList, but hits the store endpoint.
     */
    fun getStorePointList(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStorePointList(page, limit, date)
                pointRewardsListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * order_no is passed last, after date, in the same order the endpoint takes it.
     */
    fun getPointRewardsDetail(page: String, limit: String, date: String, order_no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getPointRewardsDetail(page, limit, date, order_no)
                pointRewardsDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    /**
     * Store counterpart of getPointRewardsDetail; both post to pointRewardsDetailResponse.
     */
    fun getStorePointRewardsDetail(page: String, limit: String, date: String, order_no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStorePointRewardsDetail(page, limit, date, order_no)
                pointRewardsDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }

    }

    /**
     * Loads a page of vouchers for one date into voucherListResponse.
     */
    fun getVoucherList(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getVoucherList(page, limit, date)
                voucherListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    fun getStoreVoucherList(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreVoucherList(page, limit, date)
                voucherListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }

    }

    /**
     * Takes a start and end date instead of the single date used by the other list methods.
     */
    fun getStoreAgentVoucherList(page: String, limit: String, startDate: String, endDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreAgentVoucherList(page, limit, startDate, endDate)
                agentVoucherListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Fetches one agent voucher entry by id; no paging.
     */
    fun getStoreAgentVoucherListDetail(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreAgentVoucherListDetail(id)
                agentVoucherListDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Posts to voucherDetailsResponse, the same field getStoreVoucherRewardsDetail uses.
     */
    fun getVoucherRewardsDetail(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getVoucherRewardsDetail(page, limit, date)
                voucherDetailsResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    fun getStoreVoucherRewardsDetail(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreVoucherRewardsDetail(page, limit, date)
                voucherDetailsResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }

    }

    /**
     * Posts to voucherUseDetailResponse, shared with getStoreVoucherUseDetail.
     */
    fun getVoucherUseDetail(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getVoucherUseDetail(page, limit, date)
                voucherUseDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    fun getStoreVoucherUseDetail(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreVoucherUseDetail(page, limit, date)
                voucherUseDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    /**
     * Three-argument form; the four-argument overload below adds an order number and posts to the
     * same field.
     */
    fun getFrozenPointList(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getFrozenPointList(page, limit, date)
                frozenPointListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    fun getStoreFrozenPointList(page: String, limit: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getStoreFrozenPointList(page, limit, date)
                frozenPointListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }

    }
    /**
     * Page size is fixed here; the six-argument overload lets the caller choose it.
     */
    fun voucherRecordsList(page: String, start_date: String,
                           end_date: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The endpoint takes dates first, so arguments are reordered and the limit is
                // always "10": voucherRecordsList("2", "s", "e") calls the endpoint with ("s",
                // "e", "2", "10").
                val http = ApiManager().getWelfareNewAPi().voucherRecordsList( start_date,end_date,page,"10")
                userVoucherResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
    /**
     * Fetches one voucher record by id into userVoucherDetailResponse.
     */
    fun voucherRecordsDetail( id: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().voucherRecordsDetail( id)
                userVoucherDetailResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The same list as getFrozenPointList, narrowed to one order number.
     */
    fun getFrozenPointList(page: String, limit: String, order_no: String, date: String) {
        // Kotlin picks this overload over the three-argument one by argument count; callers give
        // order_no before date.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The call swaps the last two arguments into the endpoint's order, date then
                // order_no.
                val http = ApiManager().getWelfareNewAPi().getFrozenPointList(page, limit, date, order_no)
                frozenPointListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * The same records as voucherRecordsList(page, start_date, end_date), with page size, type and
     * balance filters.
     */
    fun voucherRecordsList(page: Int, start_date: String, end_date: String, limit: String, type: String, balance: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // page arrives as an Int and is sent as text, so page 3 becomes "3"; the argument
                // order is start_date, end_date, page, limit, type, balance.
                val http = ApiManager().getWelfareNewAPi().voucherRecordsList(start_date, end_date, page.toString(), limit, type, balance)
                userVoucherResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Fetches detail entries for one id; the store variant below posts to the same field.
     */
    fun pointRewardsDetailList(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().pointRewardsDetailList(id)
                pointRewardsDetailListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * Shares pointRewardsDetailListResponse with pointRewardsDetailList.
     */
    fun pointRewardsDetailListStore(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().pointRewardsDetailListStore(id)
                pointRewardsDetailListResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //抖音积分消费记录
    fun dyConsumeLogs(page: String, type: String, order_no: String, month: String) {
        // page, type, order_no and month go to the endpoint unchanged; the result goes only to
        // userDouYinPointsResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().dyConsumeLogs(page, type, order_no, month)
                userDouYinPointsResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //抖音积分回流记录
    fun dyRefluxLog(page: String, type: String, order_no: String, month: String) {
        // The only method that calls getSmallStoreApi instead of getWelfareNewAPi; its result goes
        // to its own reflux field.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getSmallStoreApi().dyRefluxLog(page, type, order_no, month)
                userDouYinPointsRefluxResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //抖音在途积分记录
    fun dyFrozeLogs(page: String, type: String, order_no: String, month: String) {
        // Posts to userDouYinZaiTuPointsResponse, separate from the consume and reflux fields.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().dyFrozeLogs(page, type, order_no, month)
                userDouYinZaiTuPointsResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //领取在途抖音积分
    fun receiveDyOrder(content: String, mobile: String) {
        // Sends content and mobile to the endpoint and posts the returned NoDataResponse; nothing
        // is posted if the call throws.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().receiveDyOrder(content, mobile)
                receiveDyOrderResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //按手机号查询用户名
    fun getAgentName(mobile: String) {
        // The looked-up result arrives in agentNameResponse as a NoDataResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().getAgentName(mobile)
                agentNameResponse.postValue(http)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 小微商家代理：余额转代金券
     */
    var moneyTransVoucherResponse = MutableLiveData<NoDataResponse>()
    /**
     * money is sent as a string exactly as given.
     */
    fun moneyTransVoucher(money: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val http = ApiManager().getWelfareNewAPi().moneyTransVoucher(money)
                moneyTransVoucherResponse.postValue(http)
            } catch (e: Exception) {
                // Like activityCenter, the failure path passes a new NoDataResponse and
                // moneyTransVoucherResponse along with the exception.
                ExceptionUtil.catchException(e, NoDataResponse(), moneyTransVoucherResponse)
            }
        }
    }
}

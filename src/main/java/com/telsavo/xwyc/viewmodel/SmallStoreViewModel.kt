/*
 * Exposes the small-store screens' server calls as fire-and-forget methods whose results arrive
 * through MutableLiveData fields rather than return values. Every method launches a coroutine in
 * viewModelScope, builds a new ApiManager, calls one smallStoreApi endpoint and posts the response
 * to its field. On an exception it hands the exception to ExceptionUtil.catchException, usually
 * together with a blank response object and the target field. Several methods share one field, so
 * an observer of that field sees results from all of them in completion order. Calls are not
 * queued or deduplicated, and the only state kept between calls is the last value each field
 * holds.
 */
package com.telsavo.xwyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.GoodsCreateRequest
import com.telsavo.xwyc.http.request.RefundGoodsRequest
import com.telsavo.xwyc.http.request.SettledRequest
import com.telsavo.xwyc.http.request.SmallStoreCreateRequest
import com.telsavo.xwyc.http.request.checkApplyRequest
import com.telsavo.xwyc.http.response.AddressResponse
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.FreightListResponse
import com.telsavo.xwyc.http.response.GoodsCenterListResponse
import com.telsavo.xwyc.http.response.GoodsDetailResponse
import com.telsavo.xwyc.http.response.MySmallShopListResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse
import com.telsavo.xwyc.http.response.MyStoreStatisticsResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PayParameterResponse
import com.telsavo.xwyc.http.response.ReasonListResponse
import com.telsavo.xwyc.http.response.SmallStoreCoreDataResponse
import com.telsavo.xwyc.http.response.StoreApplyResponse
import com.telsavo.xwyc.http.response.StoreCustomUserResponse
import com.telsavo.xwyc.http.response.StoreInfoDetailResponse
import com.telsavo.xwyc.http.response.StoreWindowsResponse
import com.telsavo.xwyc.http.response.TransportationCompanyResponse
import com.telsavo.xwyc.http.response.TreeListResponse
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Keeps no request state of its own; the MutableLiveData fields are the whole contract with the
 * UI. A screen observes a field and calls the matching method. An observer added after a result
 * has arrived still receives it, because LiveData delivers its current value to new active
 * observers, which also means an earlier result can be delivered again when a screen re-observes.
 */
class SmallStoreViewModel : ViewModel() {

    //申请入驻小店
    var storeApplyResponse = MutableLiveData<StoreApplyResponse>()

    //创建小店
    var createSmallStoreResponse = MutableLiveData<NoDataResponse>()

    //申请退款
    var refundGoodsResponse = MutableLiveData<NoDataResponse>()

    //重新申请退款
    var reReqRefundGoodsResponse = MutableLiveData<NoDataResponse>()

    //取消退款
    var cancleRefundGoodsResponse = MutableLiveData<NoDataResponse>()
    /**
     * Filled by both getWindowList overloads, so the two-string query and the filtered query land
     * in the same stream and an observer cannot tell which call produced a value.
     */
    var storeWindowsResponse = MutableLiveData<StoreWindowsResponse>()
    /**
     * Receives the detail that getGoodsInfoDetail fetches for one sku within one store.
     */
    var goodsDetailResponse = MutableLiveData<GoodsDetailResponse>()
    /**
     * Typed as GoodsDetailResponse although it is fed only by lastqualification, so observers read
     * it with the goods-detail model.
     */
    var lastqualificationResponse = MutableLiveData<GoodsDetailResponse>()
    /**
     * Fed by getSmallStoreCoreData; on failure a blank SmallStoreCoreDataResponse is passed to
     * ExceptionUtil along with this field.
     */
    var smallStoreCoreDataResponse = MutableLiveData<SmallStoreCoreDataResponse>()
    /**
     * Shares the ReasonListResponse type with typeListsResponse but is a separate field, filled
     * only by reasonLists, so both lists can load at the same time without overwriting each other.
     */
    var reasonListsResponse = MutableLiveData<ReasonListResponse>()
    /**
     * Filled only by refundTypeLists.
     */
    var typeListsResponse = MutableLiveData<ReasonListResponse>()

    //获取选款的商品
    var goodsCenterResponse = MutableLiveData<GoodsCenterListResponse>()

    //获取商品分类列表
    var categoryListResponse = MutableLiveData<CategoryListResponse>()

    //绑定商品到小店
    var userBindGoodsResponse = MutableLiveData<NoDataResponse>()

    //我的小店删除商品
    var delMyGoodsResponse = MutableLiveData<NoDataResponse>()

    //商品上下架
    var onStoreResponse = MutableLiveData<NoDataResponse>()

    //获取小店选款的商品
    var myStoreGoodsListResponse = MutableLiveData<MySmallShopListResponse>()

    //获取小店订单
    var storeOrderListResponse = MutableLiveData<MyStoreOrderListResponse>()

    //账户设置-》提现账户设置是否可以进行
    var checkApplyResponse = MutableLiveData<NoDataResponse>()

    //运费列表
    var freightListResponse = MutableLiveData<FreightListResponse>()

    //分类列表
    var categoryList = MutableLiveData<CategoryListResponse>()

    //创建商品
    var goodsCreateResponse = MutableLiveData<NoDataResponse>()

    //发货 物流 列表
    var expressListResponse = MutableLiveData<TreeListResponse>()

    //发货
    var expressShipListResponse = MutableLiveData<NoDataResponse>()

    //小店订单详情
    var myStoreOrderDetailResponse = MutableLiveData<MyStoreOrderDetailResponse>()

    //发货
    var sendGoodsResponse = MutableLiveData<NoDataResponse>()

    //物流公司
    var transportationCompanyResponse = MutableLiveData<TransportationCompanyResponse>()
    /**
     * Filled by updateSignStatus, which launches on the main dispatcher rather than
     * Dispatchers.IO.
     */
    var updateSignStatusResponse = MutableLiveData<NoDataResponse>()

    //实名认证
    var updateRealStatusResponse = MutableLiveData<NoDataResponse>()

    //小店状态
    var storeInfoResponse = MutableLiveData<StoreInfoDetailResponse>()

    //小店缴费
    var createResponse = MutableLiveData<PayParameterResponse>()

    //获取小店地址信息
    var getAddressResponse = MutableLiveData<AddressResponse>()

    /**
     * Receives the pages from dyConsumeLogs; dyFrozeLogs uses the next field, so the two record
     * lists can be shown side by side.
     */
    var storeDouYinPointsResponse = MutableLiveData<UserDouYinPointsResponse>()

    /**
     * Same response type as the field above but fed only by dyFrozeLogs.
     */
    var storeDouYinZaiTuPointsResponse = MutableLiveData<UserDouYinPointsResponse>()

    /**
     * Filled by getStoreCustomUser, which takes no arguments, so each call refreshes the same
     * single value.
     */
    var storeCustomUserResponse = MutableLiveData<StoreCustomUserResponse>()

    /**
     * Result of checkBuyLimit; as a NoDataResponse it carries nothing beyond what that type holds.
     */
    var checkBuyLimitResponse = MutableLiveData<NoDataResponse>()

    /**
     * Filled by delAccount, which also launches on the main dispatcher.
     */
    var delAccountResponse = MutableLiveData<NoDataResponse>()

    //小店信息
    var myStoreStatResponse = MutableLiveData<MyStoreStatisticsResponse>()

    //确认收货
    var confirmResponse = MutableLiveData<NoDataResponse>()

    //退款
    var refundResponse = MutableLiveData<NoDataResponse>()

    /**
     * 查看小店入驻申请信息，结果发到 storeApplyResponse
     */
    fun getApplyInfo() {
        // viewModelScope ties the request to this ViewModel, and the coroutine is cancelled when
        // the ViewModel is cleared. Dispatchers.IO keeps the network call off the main thread.
        // Most methods below repeat this pattern.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new ApiManager is built on each call; this class caches nothing between
                // requests.
                val response = ApiManager().smallStoreApi.getApplyInfo()
                // Uses postValue rather than setValue because this runs on an IO thread. If
                // several values are posted before the main thread handles them, only the last one
                // reaches observers.
                storeApplyResponse.postValue(response)
            } catch (e: Exception) {
                // Catches any Exception, including the CancellationException raised if the
                // ViewModel is cleared mid-request. The blank StoreApplyResponse and the target
                // field go to ExceptionUtil, which decides what, if anything, observers receive.
                ExceptionUtil.catchException(e, StoreApplyResponse(), storeApplyResponse)
            }
        }
    }

    /**
     * Posts into createSmallStoreResponse, which storeApply and storeReapply also use, so one
     * observer sees the outcome of whichever of the three finishes last.
     */
    fun createStore(request: SmallStoreCreateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.smallStoreCreate(request)
                createSmallStoreResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), createSmallStoreResponse)
            }
        }
    }

    /**
     * The request object is forwarded unchanged, and the result goes to checkApplyResponse.
     */
    fun checkApply(request: checkApplyRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.checkApply(request)
                checkApplyResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), checkApplyResponse)
            }
        }
    }

    fun storeReapply(request: SettledRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.storeReapply(request)
                // Reapplying posts to createSmallStoreResponse, the LiveData storeApply uses, so both
                // flows are handled by one observer.
                createSmallStoreResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), createSmallStoreResponse)
            }
        }
    }

    //店铺橱窗列表
    fun getWindowList(home_user_id: String?, page: String?) {
        // Sends home_user_id and page as nullable strings. The overload at the end of the class
        // sends page as an Int with extra filters, and both post to storeWindowsResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.getWindowList(home_user_id, page)
                storeWindowsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StoreWindowsResponse(), storeWindowsResponse)
            }
        }
    }

    //商品详情
    fun getGoodsInfoDetail(sku_id: String?, store_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null sku_id is replaced by an empty string, so the request is still sent.
                // store_id is non-null and forwarded as given.
                val response = ApiManager().smallStoreApi.getGoodsInfoDetail(sku_id ?: "", store_id)
                goodsDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, GoodsDetailResponse(), goodsDetailResponse)
            }
        }
    }

    /**
     * Takes no parameters, and its result is posted as a GoodsDetailResponse to
     * lastqualificationResponse.
     */
    fun lastqualification() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.lastqualification()
                lastqualificationResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, GoodsDetailResponse(), lastqualificationResponse)
            }
        }
    }

    /**
     * Takes no arguments, so repeated calls simply replace the value in
     * smallStoreCoreDataResponse.
     */
    fun getSmallStoreCoreData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.getSmallStoreCoreData()
                smallStoreCoreDataResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, SmallStoreCoreDataResponse(), smallStoreCoreDataResponse)
            }
        }
    }

    /**
     * Loads refund types into typeListsResponse. reasonLists, below, loads its list into
     * reasonListsResponse through a different endpoint.
     */
    fun refundTypeLists() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.refundTypeLists()
                typeListsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ReasonListResponse(), typeListsResponse)
            }
        }
    }

    fun reasonLists() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.reasonLists()
                reasonListsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ReasonListResponse(), reasonListsResponse)
            }
        }
    }

    /**
     * All five parameters go into one RefundGoodsRequest without any checks here; images may be an
     * empty list, and remark may be an empty string.
     */
    fun requestRefundGoods(
        order_id: String,
        refund_type: String,
        reason_id: String,
        remark: String,
        images: ArrayList<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The request is built inside try, so anything thrown while filling it is also
                // routed to ExceptionUtil with refundGoodsResponse.
                val request = RefundGoodsRequest()
                request.order_id = order_id
                request.refund_type = refund_type
                request.reason_id = reason_id
                request.remark = remark
                request.images = images
                val response = ApiManager().smallStoreApi.requestRefundGoods(request)
                refundGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), refundGoodsResponse)
            }
        }
    }

    /**
     * Takes type and orderId positionally, unlike requestRefundGoods. It posts to its own field,
     * so a re-request result is kept apart from the first request's result.
     */
    fun reRequestRefundGoods(type: String, orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.reRequestRefundGoods(type, orderId)
                reReqRefundGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), reReqRefundGoodsResponse)
            }
        }
    }

    /**
     * Has the same shape as reRequestRefundGoods but posts to cancleRefundGoodsResponse, so
     * cancelling never overwrites a re-request result.
     */
    fun cancleRefundGoods(type: String, orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.cancleRefundGoods(type, orderId)
                cancleRefundGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), cancleRefundGoodsResponse)
            }
        }
    }

    /**
     * 商品中心
     */
    fun getGoodsCenterList(
        page: Int,
        category_id: String,
        sale: String,
        price: String,
        profit: String,
        name: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The literal "10" is sent right after page on every call, so callers cannot
                // change it. All filter strings are forwarded as given, including empty ones.
                val response = ApiManager().smallStoreApi.goodsCenterList(page, "10", category_id, sale, price, profit, name)
                goodsCenterResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, GoodsCenterListResponse(), goodsCenterResponse)
            }
        }
    }

    //获取商品分类列表
    fun categoryList() {
        // Posts to categoryListResponse. getCategory calls a different endpoint and posts to the
        // categoryList field, so the two never overwrite each other.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.categoryList()
                categoryListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CategoryListResponse(), categoryListResponse)
            }
        }
    }

    /**
     * Both ids are forwarded unchecked, and the outcome lands in userBindGoodsResponse.
     */
    fun userBindGoods(goods_id: String, supplier_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.userBindGoods(goods_id, supplier_id)
                userBindGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), userBindGoodsResponse)
            }
        }
    }

    /**
     * 小店（我的）
     */
    fun myStore(
        page: Int,
        sale: String,
        price: String,
        status: String,
        type: String = "",
        name: String? = "",
        category_id: String = "",
    ) {
        // Because of the default arguments, a caller that passes only page, sale, price and status
        // sends empty strings for type, name and category_id. name may also be passed as null
        // explicitly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Like getGoodsCenterList, it sends the fixed "10" right after page.
                val response = ApiManager().smallStoreApi.myStore(page, "10", sale, price, status, type, name, category_id)
                myStoreGoodsListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, MySmallShopListResponse(), myStoreGoodsListResponse)
            }
        }
    }

    /**
     * Posts to its own field, separate from onStoreResponse, so a delete result and a
     * listing-status result do not replace each other.
     */
    fun delMyGoods(goods_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.delMyGoods(goods_id)
                delMyGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), delMyGoodsResponse)
            }
        }
    }

    /**
     * 商品上下架
     */
    fun onStore(goods_id: String, status: String) {
        // status is a free string that is not validated here; both directions of the toggle report
        // through onStoreResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.onStore(goods_id, status)
                onStoreResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), onStoreResponse)
            }
        }
    }

    /**
     * Shares createSmallStoreResponse with createStore and storeReapply.
     */
    fun storeApply(request: SettledRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.storeApply(request)
                createSmallStoreResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), createSmallStoreResponse)
            }
        }
    }

    /**
     * 小店、我的订单
     */
    fun storeOrderList(
        tabs: String, page: Int,
        startDate: String, endDate: String, status: String, type: String = ""
    ) {
        // type defaults to an empty string, and the dates are sent as given with no range check.
        // Each page replaces the field's previous value, so keeping earlier pages is left to the
        // observer.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.storeOrderList(
                    tabs,
                    page,
                    startDate,
                    endDate,
                    status,
                    type
                )
                storeOrderListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, MyStoreOrderListResponse(), storeOrderListResponse)
            }
        }
    }

    /**
     * 小店信息
     */
    fun myStoreStat(type: String) {
        // type is forwarded as-is, and each result replaces the previous statistics in
        // myStoreStatResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.myStoreStat(type)
                myStoreStatResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, MyStoreStatisticsResponse(), myStoreStatResponse)
            }
        }
    }

    /**
     * getTransCompany
     */
    fun getTransCompany() {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().smallStoreApi
            try {
                val response = api.getTransCompany()
                transportationCompanyResponse.postValue(response)
            } catch (e: Exception) {
                // Only the exception is passed here, with no blank response and no field, so
                // transportationCompanyResponse receives nothing from this method when the call
                // fails.
                ExceptionUtil.catchException(e)
            }
        }
    }

    /**
     * 发货
     */
    fun sendGoods(companyId: String, orderNo: String, transId: String) {
        // Posts to sendGoodsResponse. expressShip, which takes a different set of three strings,
        // posts to expressShipListResponse instead.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.sendGoods(companyId, orderNo, transId)
                sendGoodsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), sendGoodsResponse)
            }
        }
    }

    /**
     * getStoreOrderDetail
     */
    fun getStoreOrderDetail(orderId: String?) {
        // orderId may be null and is passed through unchanged to the endpoint.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.getStoreOrderDetail(orderId)
                myStoreOrderDetailResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, MyStoreOrderDetailResponse(), myStoreOrderDetailResponse)
            }
        }
    }

    /**
     * 运费列表
     */
    fun freightList() {
        // Takes no arguments, and each call replaces freightListResponse with the latest list.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.freightList()
                freightListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, FreightListResponse(), freightListResponse)
            }
        }
    }

    /**
     * 分类列表
     */
    fun getCategory() {
        // Posts to categoryList, not to categoryListResponse.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().smallStoreApi
            try {
                val response = api.getCategory()
                categoryList.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CategoryListResponse(), categoryList)
            }
        }
    }

    /**
     * 创建商品
     */
    fun goodsCreate(request: GoodsCreateRequest) {
        // goodsCreate and goodsUpdate both post to goodsCreateResponse, so one observer handles
        // the result of either.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.goodsCreate(request)
                goodsCreateResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), goodsCreateResponse)
            }
        }
    }

    /**
     * 更新商品
     */
    fun goodsUpdate(request: GoodsCreateRequest) {
        // Takes the same GoodsCreateRequest as goodsCreate; only the endpoint differs.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.goodsUpdate(request)
                goodsCreateResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), goodsCreateResponse)
            }
        }
    }

    /**
     * express
     */
    fun express() {
        // The list comes back as a TreeListResponse and is posted to expressListResponse.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().smallStoreApi
            try {
                val response = api.express()
                expressListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, TreeListResponse(), expressListResponse)
            }
        }
    }

    /**
     * 发货
     */
    fun expressShip(order_no: String, logi_code: String, logi_no: String) {
        // Shares expressShipListResponse with sendBack, and the three strings are forwarded
        // unchecked.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.expressShip(order_no, logi_code, logi_no)
                expressShipListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), expressShipListResponse)
            }
        }
    }

    /**
     * 退货
     * @params order_no,logi_code,logi_no
     */
    fun sendBack(order_no: String, logi_code: String, logi_no: String) {
        // Takes the same three arguments as expressShip and posts to the same field, so an
        // observer of expressShipListResponse receives both shipping and return results.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.sendBack(order_no, logi_code, logi_no)
                expressShipListResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), expressShipListResponse)
            }
        }
    }


    fun updateSignStatus() {
        // Uses viewModelScope's default dispatcher, Dispatchers.Main.immediate, instead of
        // Dispatchers.IO, so the api call starts on the main thread. postValue still works from
        // there.
        viewModelScope.launch {
            try {
                val response  = ApiManager().smallStoreApi.updateSignStatus()
                updateSignStatusResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), updateSignStatusResponse)
            }
        }
    }

    fun storeInfo() {
        // Like updateSignStatus, this launches on the main dispatcher.
        viewModelScope.launch {
            try {
                val response  = ApiManager().smallStoreApi.storeInfo()
                storeInfoResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StoreInfoDetailResponse(), storeInfoResponse)
            }
        }
    }

    /**
     * payment_code is forwarded unchanged, and the PayParameterResponse is posted to
     * createResponse. It launches on the main dispatcher.
     */
    fun create(payment_code: String) {
        viewModelScope.launch {
            try {
                val response = ApiManager().smallStoreApi.create(payment_code)
                createResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, PayParameterResponse(), createResponse)
            }
        }
    }

    fun updateRealStatus() {
        // Launched on the main dispatcher, and its result goes to updateRealStatusResponse.
        viewModelScope.launch {
            try {
                val response  = ApiManager().smallStoreApi.updateRealStatus()
                updateRealStatusResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), updateRealStatusResponse)
            }
        }
    }

    /**
     * AddressResponse
     */
    fun getAddress() {
        // Runs on Dispatchers.IO and replaces getAddressResponse with each result.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().smallStoreApi
            try {
                val response = api.getAddress()
                getAddressResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, AddressResponse(), getAddressResponse)
            }
        }
    }


    /**
     * 抖音积分消费记录
     */
    fun dyConsumeLogs(page: String, type: String, order_no: String, month: String) {
        // page, type, order_no and month are all strings forwarded as given, and results go to
        // storeDouYinPointsResponse.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.dyConsumeLogs(page, type, order_no, month)
                storeDouYinPointsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, UserDouYinPointsResponse(), storeDouYinPointsResponse)
            }
        }
    }

    /**
     * 抖音冻结积分记录
     */
    fun dyFrozeLogs(page: String, type: String, order_no: String, month: String) {
        // Uses the same parameters and response type as dyConsumeLogs but a separate field, so the
        // two record lists do not overwrite each other.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.dyFrozeLogs(page, type, order_no, month)
                storeDouYinZaiTuPointsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, UserDouYinPointsResponse(), storeDouYinZaiTuPointsResponse)
            }
        }
    }

    /**
     * 提交订单前校验注册用户是否符合整体商品的限购条件
     */
    fun checkBuyLimit(sku_id: String, count: String) {
        // Launched on the main dispatcher. sku_id and count are both strings, so nothing here
        // checks that count is a positive number.
        viewModelScope.launch {
            try {
                val response = ApiManager().smallStoreApi.checkBuyLimit(sku_id, count)
                checkBuyLimitResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), checkBuyLimitResponse)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO with no arguments.
     */
    fun getStoreCustomUser() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiManager().smallStoreApi.getStoreCustomUser()
                storeCustomUserResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StoreCustomUserResponse(), storeCustomUserResponse)
            }
        }
    }

    fun delAccount() {
        // Launched on the main dispatcher, and its result goes to delAccountResponse.
        viewModelScope.launch {
            try {
                val response  = ApiManager().smallStoreApi.delAccount()
                delAccountResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), delAccountResponse)
            }
        }
    }

    /**
     * This overload takes page as a nullable Int plus name, order, sort and category_id filters,
     * all nullable and forwarded as given. Kotlin picks it over the two-string overload by
     * argument count.
     */
    fun getWindowList(
        page: Int?,
        home_user_id: String?,
        name: String?,
        order: String?,
        sort: String?,
        category_id: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Overwrites storeWindowsResponse. If both overloads are in flight, observers end
                // up with whichever completes last.
                val response = ApiManager().smallStoreApi.getWindowList(
                    page,
                    home_user_id,
                    name,
                    order,
                    sort,
                    category_id
                )
                storeWindowsResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, StoreWindowsResponse(), storeWindowsResponse)
            }
        }
    }
}

/*
 * Wraps the shop backend calls for the shop screens, pairing each public method with one
 * MutableLiveData field that observers watch for its result. Every method launches a coroutine in
 * viewModelScope, gets the shop API from a new ApiManager, and posts the response it returns. On
 * any Exception it instead hands a freshly built empty response and that same LiveData to
 * ExceptionUtil.catchException. Some methods switch to Dispatchers.IO and others stay on
 * viewModelScope's main dispatcher. paymentResponse is shared by three methods, so one observer
 * sees order-payment, store-order and submitted-payment results alike.
 */
package com.telsavo.xwyc.ui.fragment.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.PostPaymentRequest
import com.telsavo.xwyc.http.request.QueRenOrderRequest
import com.telsavo.xwyc.http.request.SaveOrderRequest
import com.telsavo.xwyc.http.response.CarouselListResponse
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.CreateOrderResponse
import com.telsavo.xwyc.http.response.GoodsDetailResponse
import com.telsavo.xwyc.http.response.GoodsHomeResponse
import com.telsavo.xwyc.http.response.HotGoodsResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.PayParameterResponse
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.http.response.ShopGoodInfoResponse
import com.telsavo.xwyc.http.response.ShopGoodQrResponse
import com.telsavo.xwyc.http.response.ShopRecommendListResponse
import com.telsavo.xwyc.http.response.ZoneListResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state besides the LiveData fields, so calls may come in any order and repeated calls
 * just post again, each launch being cancelled with viewModelScope when the ViewModel is cleared.
 */
class ShopHomeListViewModel : ViewModel() {
    /**
     * Fields are var, so assigning a new MutableLiveData would leave observers on the old instance
     * without further updates; only getGoodsStatistics posts here.
     */
    var shopGoodsResponse = MutableLiveData<SearchShopResponse>()
    var goodInfoResponse = MutableLiveData<ShopGoodInfoResponse>()
    var shopGoodQrResponse = MutableLiveData<ShopGoodQrResponse>()
    var createOrderResponse = MutableLiveData<CreateOrderResponse>()
    var recommendResponse = MutableLiveData<ShopRecommendListResponse>()
    /**
     * Written by getPayment, createOrder and postPayment, so an observer must know which call it
     * made to read a value correctly.
     */
    var paymentResponse = MutableLiveData<PayParameterResponse>()
    /**
     * Same type as shopGoodsResponse but fed only by getGoodsPage, keeping filtered paging apart
     * from the statistics list.
     */
    var goodsList = MutableLiveData<SearchShopResponse>()
    var hotGoodsResponse = MutableLiveData<HotGoodsResponse>()
    var categoryList = MutableLiveData<CategoryListResponse>()
    var zoneListResponse = MutableLiveData<ZoneListResponse>()
    var goodsDetailResponse = MutableLiveData<GoodsDetailResponse>()
    var aliPayStyleResponse = MutableLiveData<NoDataResponse>()
    var carouselListResponse = MutableLiveData<CarouselListResponse>()
    var goodsHomeResponse = MutableLiveData<GoodsHomeResponse>()

    //分页条件获取商品列表
    fun getGoodsPage(
        page: String, name: String = "", price: String = "", sale: String = "",
        type: String = "", category_id: String = "", zone_id: String = "", new_goods: String = "",
        price_area: String = "", goods_type: String = "2"
    ) {
        //这里可以使用协程来执行网络请求等耗时操作
        viewModelScope.launch(Dispatchers.IO) {
            // Obtained before the try, so only failures from the request itself reach
            // catchException here.
            val shopApi = ApiManager().getShopApi()
            try {
                // Arguments go in the API's order, not this method's: name comes before page, the
                // page size is fixed at "20", and new_goods comes before zone_id. For example,
                // getGoodsPage("3") sends page "3", size "20", goods_type "2" and empty strings
                // for every other filter.
                val mGoodsList: SearchShopResponse = shopApi.getGoodsPage(
                    name,
                    page,
                    "20",
                    price,
                    sale,
                    type,
                    category_id,
                    new_goods,
                    zone_id,
                    price_area,
                    goods_type
                )
                // postValue is used because this runs on an IO thread; if several posts land
                // before the main thread handles them, observers get only the latest.
                goodsList.postValue(mGoodsList)
            } catch (e: Exception) {
                // Failure passes an empty SearchShopResponse and the same goodsList that success
                // would update; ExceptionUtil decides how the error is surfaced.
                ExceptionUtil.catchException(e, SearchShopResponse(), goodsList)
            }
        }
    }

    //获取分类列表
    fun getCategory() {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                val mCategoryList: CategoryListResponse = shopApi.getCategory()
                categoryList.postValue(mCategoryList)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, CategoryListResponse(), categoryList)
            }
        }

    }

    //获取热门商品
    fun hotGoods() {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                val mHotGoodsResponse = shopApi.hotGoods()
                hotGoodsResponse.postValue(mHotGoodsResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, HotGoodsResponse(), hotGoodsResponse)
            }
        }
    }

    //获取专区
    fun getZone() {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                val mZoneListResponse = shopApi.getZone()
                zoneListResponse.postValue(mZoneListResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, ZoneListResponse(), zoneListResponse)
            }
        }
    }

    //获取商品列表
    fun getGoodsStatistics(page: String) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher, and the API
        // call below runs without switching to Dispatchers.IO.
        viewModelScope.launch {
            try {
                // ApiManager is built inside the try here, unlike in the IO methods, so failures
                // while building it are also caught.
                val mShopGoodsResponse = ApiManager().getShopApi().getGoodsStatistics(page)
                shopGoodsResponse.postValue(mShopGoodsResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    SearchShopResponse(),
                    shopGoodsResponse
                )
            }
        }
    }

    //获取商品详情
    fun getGoodsInfo(goodid: String) {
        viewModelScope.launch {
            try {
                // goodid is passed as given; compare getGoodsInfoDetail, which works from a SKU id
                // and feeds a different response type.
                val mGoodInfoResponse = ApiManager().getShopApi().getGoodsInfo(goodid)
                goodInfoResponse.postValue(mGoodInfoResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    ShopGoodInfoResponse(),
                    goodInfoResponse
                )
            }
        }
    }

    //获取商品详情
    fun getGoodsInfoDetail(sku_id: String?) {
        //这里可以使用协程来执行网络请求等耗时操作
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null sku_id becomes an empty string, so the request is still sent instead of
                // failing before the call.
                val mGoodsDetailResponse = ApiManager().getShopApi().getGoodsInfoDetail(sku_id ?: "")
                goodsDetailResponse.postValue(mGoodsDetailResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    GoodsDetailResponse(),
                    goodsDetailResponse
                )
            }
        }
    }

    //确认积分商品订单
    fun getGoodsQueRenData(goodid: String, count: String, addressId: String?, order_type: String) {
        viewModelScope.launch {
            try {
                // Named arguments map goodid to sku_id; addressId may be null and is passed
                // through as address_id unchanged.
                val request =
                    QueRenOrderRequest(sku_id = goodid, count = count, order_type = order_type,address_id=addressId)
                val mShopGoodQrResponse = ApiManager().getShopApi().getQueRenOrder(request)
                shopGoodQrResponse.postValue(mShopGoodQrResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    ShopGoodQrResponse(),
                    shopGoodQrResponse
                )
            }
        }
    }

    //生成积分商品订单
    fun saveGoodsJfData(goodid: String, count: String, addressId: String,remark:String,paymentCode:String,is_store: String?="1",order_type: String="4",store_id:String) {
        viewModelScope.launch {
            try {
                // Named and positional arguments are mixed, so remark, is_store, order_type and
                // store_id must match SaveOrderRequest's constructor positions. With defaults,
                // is_store is "1" and order_type is "4" unless the caller overrides them.
                val request = SaveOrderRequest(sku_id = goodid, count = count, address_id = addressId,remark,payment_code = paymentCode,is_store,order_type,store_id)
                val mCreateOrderResponse = ApiManager().getShopApi().createOrder(request)
                // The created order lands in createOrderResponse; paying for it goes through
                // getPayment or postPayment, which report on paymentResponse.
                createOrderResponse.postValue(mCreateOrderResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    CreateOrderResponse(),
                    createOrderResponse
                )
            }
        }
    }

    //获取推荐列表
    fun getRecommend() {
        viewModelScope.launch {
            try {
                // Takes no arguments, so every call requests the same recommendation list and
                // replaces the previous value.
                val mShopRecommendListResponse = ApiManager().getShopApi().getRecommend()
                recommendResponse.postValue(mShopRecommendListResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    ShopRecommendListResponse(),
                    recommendResponse
                )
            }
        }
    }

    //订单支付
    fun getPayment(order_no: String, payment_code: String) {
        viewModelScope.launch {
            try {
                // order_no and payment_code are passed as separate arguments, while postPayment
                // sends the same two values wrapped in a PostPaymentRequest.
                val mPayParameterResponse = ApiManager().getShopApi().getPayment(order_no, payment_code)
                paymentResponse.postValue(mPayParameterResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    PayParameterResponse(),
                    paymentResponse
                )
            }
        }
    }

    //门店买单: creates the order and answers its payment parameters in one call
    fun createOrder(payment_code: String, price: String, store_id: String, remark: String, mobile: String, pay_password: String) {
        viewModelScope.launch {
            try {
                // Despite the method name, the result is a PayParameterResponse posted to
                // paymentResponse, not createOrderResponse, so the store checkout flow observes
                // the payment channel.
                val mPayParameterResponse = ApiManager().getShopApi().createStoreOrder(payment_code, price, store_id, remark, mobile, pay_password)
                paymentResponse.postValue(mPayParameterResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    PayParameterResponse(),
                    paymentResponse
                )
            }
        }
    }

    //通知后台支付宝支付方式
    fun aliPayStyle(order_no: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                // Only an acknowledgement comes back, so observers of aliPayStyleResponse learn
                // nothing beyond whether the call succeeded.
                val mNoDataResponse = shopApi.aliPayStyle(order_no)
                aliPayStyleResponse.postValue(mNoDataResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, NoDataResponse(), aliPayStyleResponse)
            }
        }
    }

    //提交订单支付
    fun postPayment(order_no: String, payment_code: String) {
        viewModelScope.launch {
            try {
                // The two values go into a request object here instead of being passed as separate
                // arguments as getPayment does.
                val request=PostPaymentRequest(order_no = order_no,payment_code = payment_code)
                val mPayParameterResponse = ApiManager().getShopApi().postPayment(request)
                // Shares paymentResponse with getPayment and createOrder, so a later call from any
                // of them overwrites this value for all observers.
                paymentResponse.postValue(mPayParameterResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    PayParameterResponse(),
                    paymentResponse
                )
            }
        }
    }

    //商系banner位
    fun carouselList() {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                // Runs on Dispatchers.IO like the other home-page loaders; the banner list is
                // posted as returned, with no filtering here.
                val mCarouselListResponse = shopApi.carouselList()
                carouselListResponse.postValue(mCarouselListResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(
                    e,
                    CarouselListResponse(),
                    carouselListResponse
                )
            }
        }
    }

    //商系首页商品接口
    fun goodsHome() {
        viewModelScope.launch(Dispatchers.IO) {
            val shopApi = ApiManager().getShopApi()
            try {
                // Takes no parameters, so every call fetches the same home-page goods set and
                // replaces the previous goodsHomeResponse value.
                val mGoodsHomeResponse = shopApi.goodsHome()
                goodsHomeResponse.postValue(mGoodsHomeResponse)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e, GoodsHomeResponse(), goodsHomeResponse)
            }
        }
    }
}

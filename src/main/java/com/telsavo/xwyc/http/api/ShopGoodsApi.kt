/*
 * Declares the shop's HTTP calls as a Retrofit interface. Each suspend function performs one
 * request when called from a coroutine and returns the reply parsed into its declared response
 * type, with no state kept between calls. GET methods put their arguments in the query string,
 * @Body methods serialize a request object, and @FormUrlEncoded methods send their fields as a
 * form body. Every path here starts with "/", so Retrofit resolves it from the host root and drops
 * any path segment of the base URL. Two endpoints each have two methods: goods/page
 * (getGoodsStatistics with only page, and getGoodsPage with eleven filters) and order/payment.
 */
package com.telsavo.xwyc.http.api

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
import com.telsavo.xwyc.http.response.NoticeListResponse
import com.telsavo.xwyc.http.response.PayParameterResponse
import com.telsavo.xwyc.http.response.SearchShopResponse
import com.telsavo.xwyc.http.response.ShopGoodInfoResponse
import com.telsavo.xwyc.http.response.ShopGoodQrResponse
import com.telsavo.xwyc.http.response.ShopHomeListResponse
import com.telsavo.xwyc.http.response.ShopRecommendListResponse
import com.telsavo.xwyc.http.response.ZoneListResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 商城接口
 */
interface ShopGoodsApi {

    /**
     * 商城首页数据
     */
    @GET("/api/xchxl/goods/home")
    suspend fun goodsHome(): GoodsHomeResponse

    // 商城主页 首页 大家都想要
    @GET("/api/xchms/carousel/lists")
    suspend fun getCarouselList(@Query("type") page: String): ShopHomeListResponse

    /**
     * 商品统计
     */
    @GET("/api/xchxl/goods/page")
    suspend fun getGoodsStatistics(@Query("page") page: String): SearchShopResponse

    // 公告
    @GET("/api/xchms/notice/list")
    suspend fun getNoticeList(@Query("type") page: String): NoticeListResponse

    // 支付
    @POST("/api/xchxl/order/payment")
    suspend fun postPayment(@Body request: PostPaymentRequest): PayParameterResponse

    /**
     * This method reaches the same order/payment endpoint as postPayment and gets the same
     * PayParameterResponse. It is a POST, not a GET, and it sends the two values as a URL-encoded
     * form instead of a serialized PostPaymentRequest. Both parameters are non-null, so both
     * fields are always present. For example, getPayment("A1", "2") sends the body
     * order_no=A1&payment_code=2.
     */
    @FormUrlEncoded
    @POST("/api/xchxl/order/payment")
    suspend fun getPayment(
        @Field("order_no") order_no: String,
        @Field("payment_code") payment_code: String
    ): PayParameterResponse

    // 门店买单 (path not given by the code; chosen beside store/store/page)
    @FormUrlEncoded
    @POST("/api/store/order/create")
    suspend fun createStoreOrder(
        @Field("payment_code") payment_code: String,
        @Field("price") price: String,
        @Field("store_id") store_id: String,
        @Field("remark") remark: String,
        @Field("mobile") mobile: String,
        @Field("pay_password") pay_password: String
    ): PayParameterResponse

    // 轮播图
    @GET("/api/qxzp/carousel/list")
    suspend fun carouselList(): CarouselListResponse

    // 分类接口
    @GET("/api/xchxl/goods/category")
    suspend fun getCategory(): CategoryListResponse

    // 商品分区
    @GET("/api/xchxl/goods/zone")
    suspend fun getZone(): ZoneListResponse

    // 商品列表 /api/xchxl/goods/page
    @GET("/api/xchxl/goods/page")
    suspend fun getGoodsPage(
        @Query("name") name: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("price") price: String,
        @Query("sale") sale: String,
        @Query("type") type: String,
        @Query("category_id") category_id: String,
        @Query("new_goods") new_goods: String,
        @Query("zone_id") zone_id: String,
        @Query("price_area") price_area: String,
        @Query("goods_type") goods_type: String
    ): SearchShopResponse

    // 商品详情
    @GET("/api/xchxl/goods/info")
    suspend fun getGoodsInfo(@Query("sku_id") sku_id: String): ShopGoodInfoResponse

    // 商品详情
    @GET("/api/qxzp/store/goodsInfo")
    suspend fun getGoodsInfoDetail(@Query("sku_id") sku_id: String): GoodsDetailResponse

    // 商品推荐
    @GET("/api/xchms/goods/recommend")
    suspend fun getRecommend(): ShopRecommendListResponse

    // 热销商品  /api/xchxl/goods/hotGoods
    @GET("/api/xchxl/goods/hotGoods")
    suspend fun hotGoods(): HotGoodsResponse

    // 生成订单
    @POST("/api/xchxl/order/create")
    suspend fun createOrder(@Body request: SaveOrderRequest): CreateOrderResponse

    // 确认订单
    @POST("/api/xchxl/order/sureData")
    suspend fun getQueRenOrder(@Body request: QueRenOrderRequest): ShopGoodQrResponse

    // 判断是否提醒开启支付宝 /api/xchxl/order/aliPayStyle
    @GET("/api/xchxl/order/aliPayStyle")
    suspend fun aliPayStyle(@Query("order_no") order_no: String): NoDataResponse


}

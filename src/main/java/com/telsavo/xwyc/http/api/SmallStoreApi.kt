/*
 * Declares the small-store HTTP calls as Retrofit suspend functions. Each one performs one request
 * and returns the reply parsed into its declared type, keeping no state between calls. When a
 * nullable query or form parameter is null, Retrofit leaves it out of the request. Several paths
 * are bound to more than one method with different parameters or response types: store/apply,
 * store/reapply, store/coreData, order/express, and order/ship, which is sent both as a GET query
 * and as a POST form. Most paths start with "/" and resolve from the host root. The paths for area
 * lists, money log, send-back and buy-limit check resolve under the base URL's path.
 */
package com.telsavo.xwyc.http.api

import com.telsavo.xwyc.http.request.GoodsCreateRequest
import com.telsavo.xwyc.http.request.RefundGoodsRequest
import com.telsavo.xwyc.http.request.SettledRequest
import com.telsavo.xwyc.http.request.SmallStoreCreateRequest
import com.telsavo.xwyc.http.request.checkApplyRequest
import com.telsavo.xwyc.http.response.AddressResponse
import com.telsavo.xwyc.http.response.AreaListResponse
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.http.response.FreightListResponse
import com.telsavo.xwyc.http.response.GoodsCenterListResponse
import com.telsavo.xwyc.http.response.GoodsDetailResponse
import com.telsavo.xwyc.http.response.MySmallShopListResponse
import com.telsavo.xwyc.http.response.MyStoreOrderDetailResponse
import com.telsavo.xwyc.http.response.MyStoreOrderListResponse
import com.telsavo.xwyc.http.response.MyStoreStatisticsResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.OcrResponse
import com.telsavo.xwyc.http.response.PayParameterResponse
import com.telsavo.xwyc.http.response.PayoutsResponse
import com.telsavo.xwyc.http.response.ReasonListResponse
import com.telsavo.xwyc.http.response.SearchSalesResponse
import com.telsavo.xwyc.http.response.SmallStoreCoreDataResponse
import com.telsavo.xwyc.http.response.StoreApplyResponse
import com.telsavo.xwyc.http.response.StoreCustomUserResponse
import com.telsavo.xwyc.http.response.StoreInfoDetailResponse
import com.telsavo.xwyc.http.response.StoreWindowsResponse
import com.telsavo.xwyc.http.response.TransportationCompanyResponse
import com.telsavo.xwyc.http.response.TreeListResponse
import com.telsavo.xwyc.http.response.UserDouYinPointsResponse
import com.telsavo.xwyc.http.response.WxShareResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 小店接口
 */
interface SmallStoreApi {

    // 小店列表接口  /api/qxzp/store/windowList
    @GET("/api/qxzp/store/windowList")
    suspend fun getWindowList(@Query("page") page: Int?,
                               @Query("home_user_id") home_user_id: String?,
                               @Query("name") name: String?,
                               @Query("order") order: String?,
                               @Query("sort") sort: String?,
                               @Query("category_id") category_id: String?): StoreWindowsResponse
     
    /**
     * This overload uses the same windowList path but takes only two values, both as String.
     * Kotlin picks it when a call passes two String arguments; the other overload expects an Int
     * page first. Query parameters follow the parameter order, so getWindowList("12", "2")
     * requests windowList?home_user_id=12&page=2. A null page is dropped, and getWindowList("12",
     * null) yields only ?home_user_id=12. Filters like name, order, sort and category_id cannot be
     * sent through this form.
     */
    @GET("/api/qxzp/store/windowList")
    suspend fun getWindowList(@Query("home_user_id") home_user_id: String?,
                              @Query("page") page: String?): StoreWindowsResponse
    // /api/qxzp/store/apply 小店申请入驻
    @POST("/api/qxzp/store/apply")
    suspend fun smallStoreCreate(@Body request: SmallStoreCreateRequest):NoDataResponse

    // 小店发货接口获取（与商家发货一样）
    @GET("/api/qxzp/order/express")
    suspend fun getTransCompany():TransportationCompanyResponse

    // 小店核心统计数据
    @GET("/api/qxzp/store/coreData")
    suspend fun getSmallStoreCoreData(): SmallStoreCoreDataResponse

    // 申请小店入驻 初始记录
    @POST("/api/qxzp/store/apply")
    suspend fun storeApply(@Body request: SettledRequest):NoDataResponse

    // 查看小店入驻申请信息（审核状态、驳回原因及已填资料）
    @GET("/api/qxzp/store/applyInfo")
    suspend fun getApplyInfo(): StoreApplyResponse

    // 查看重新提交申请入驻信息
    @GET("/api/qxzp/store/storeInfo")
    suspend fun storeInfo(): StoreInfoDetailResponse

    // 重新提交小店信息
    @POST("/api/qxzp/store/reapply")
    suspend fun storeReapply(@Body request:SettledRequest):NoDataResponse
    // 获取我的地址
    @GET("/api/qxzp/store/getAddress")
    suspend fun getAddress(): AddressResponse

    // 获取区域
    @GET("api/xchyc/area/lists")
    suspend fun getAreaLists(): AreaListResponse

    // 重新提交完成，再次提交小店信息
    @POST("/api/qxzp/store/reapply")
    suspend fun smallStoreReapply(@Body request: SettledRequest): NoDataResponse

    // 个人实名认证接口       用户信息修改
    @POST("/api/qxzp/store/updateRealStatus")
    suspend fun updateRealStatus(): NoDataResponse

    // 个人事业信息修改
    @POST("/api/qxzp/store/updateSignStatus")
    suspend fun updateSignStatus(): NoDataResponse

    // 小店解除绑定 /api/qxzp/store/userBindGoods
    @GET("/api/qxzp/store/userBindGoods")
    suspend fun userBindGoods(@Query("goods_id") goods_id: String,
                              @Query("supplier_id") supplier_id: String): NoDataResponse

    // 获取商家订单列表数据
    @GET("/api/qxzp/store/orderList")
    suspend fun storeOrderList(@Query("tabs") tabs: String,
                               @Query("page") page: Int,
                               @Query("start_date") startDate: String,
                               @Query("end_date") endDate: String,
                               @Query("status") status: String,
                               @Query("type") type: String): MyStoreOrderListResponse

    // 商品中心列表统计
    @GET("/api/qxzp/store/goodsCenter")
    suspend fun goodsCenterList(@Query("page") page: Int,
                               @Query("limit") limit: String,
                               @Query("category_id") category_id: String,
                               @Query("sale") sale: String,
                               @Query("price") price: String,
                               @Query("profit") profit: String,
                               @Query("name") name: String): GoodsCenterListResponse

    // 小店我的商品列表统计
    @GET("/api/qxzp/store/myStore")
    suspend fun myStore(@Query("page") page: Int,
                               @Query("limit") limit: String,
                               @Query("sale") sale: String?,
                               @Query("price") price: String?,
                               @Query("status") status: String?,
                               @Query("type") type: String?,
                               @Query("name") name: String?,
                               @Query("category_id") category_id: String?): MySmallShopListResponse

    // 小店数据统计接口
    @GET("/api/qxzp/store/coreData")
    suspend fun myStoreStat(@Query("type") type: String?): MyStoreStatisticsResponse

    // 商品上架操作
    @GET("/api/qxzp/store/onStore")
    suspend fun onStore(@Query("goods_id") goods_id: String?,
                              @Query("status") status: String?): NoDataResponse

    // 添加商品  /api/qxzp/goods/create
    @POST("/api/qxzp/goods/create")
    suspend fun goodsCreate(@Body request: GoodsCreateRequest): NoDataResponse

    // 商品分类接口
    @GET("/api/qxzp/store/categoryList")
    suspend fun categoryList(): CategoryListResponse

    // 运费接口列表
    @GET("/api/qxzp/goods/freightList")
    suspend fun freightList(): FreightListResponse

    // 商品分类数据
    @GET("/api/xchxl/goods/category")
    suspend fun getCategory(): CategoryListResponse

    // 小店用户信息
    @GET("/api/qxzp/store/getStoreCustomUser")
    suspend fun getStoreCustomUser(): StoreCustomUserResponse

    // 商品修改接口/api/qxzp/goods/update
    @POST("/api/qxzp/goods/update")
    suspend fun goodsUpdate(@Body request: GoodsCreateRequest): NoDataResponse


    /**
     * ShopGoodsApi binds the same goodsInfo path with only sku_id. This version also sends
     * store_id, and it parses the reply into the same GoodsDetailResponse. Both parameters are
     * non-null, so both always appear in the query. For example, ("7", "3") requests
     * goodsInfo?sku_id=7&store_id=3. An empty string is still sent as a present but blank value,
     * not omitted.
     */
    @GET("/api/qxzp/store/goodsInfo")
    suspend fun getGoodsInfoDetail(@Query("sku_id") sku_id: String,@Query("store_id") store_id: String): GoodsDetailResponse

    // 上次修改更新的图片/api/qxzp/goods/lastqualification
    @GET("/api/qxzp/goods/lastqualification")
    suspend fun lastqualification(): GoodsDetailResponse

    // 删除商品
    @GET("/api/qxzp/store/delMyGoods")
    suspend fun delMyGoods(@Query("goods_id") goods_id: String): NoDataResponse

    // 账户注销接口  /api/qxzp/store/delAccount
    @POST("/api/qxzp/store/delAccount")
    suspend fun delAccount(): NoDataResponse

    // 添加发货信息   /api/qxzp/order/ship
    @GET("/api/qxzp/order/ship")
    suspend fun sendGoods(@Query("logi_no") companyId: String,
                                @Query("order_no") orderNo: String,
                                @Query("logi_code") transId: String
    ): NoDataResponse

    // 添加发货信息 /api/qxzp/order/ship
    @FormUrlEncoded
    @POST("/api/qxzp/order/ship")
    suspend fun expressShip(@Field("order_no") order_no: String,
                            @Field("logi_code") logi_code: String,
                            @Field("logi_no") logi_no: String,):NoDataResponse

    // 获取商家订单详情
    @GET("/api/xchyc/order/info")
    suspend fun getStoreOrderDetail(@Query("order_id") order_id: String?): MyStoreOrderDetailResponse

    // 物流 /api/qxzp/order/express
    @GET("/api/qxzp/order/express")
    suspend fun express(): TreeListResponse

    // 原因数据
    @GET("/api/qxzp/order_refund/reasonMap")
    suspend fun reasonLists(): ReasonListResponse

    // 用户重新申请退货
    @FormUrlEncoded
    @POST("/api/xchyc/user/reRequestRefundGoods")
    suspend fun reRequestRefundGoods(@Field("type") type: String?,
                                     @Field("orderId") orderId: String?):NoDataResponse

    /**
     * This call takes the same two form fields as reRequestRefundGoods, but here both are
     * non-null. Kotlin callers must therefore always supply both, while the nullable sibling can
     * silently drop a field that is null. The keys are sent exactly as written, including the
     * camel-case orderId. For example, ("1", "88") posts type=1&orderId=88 to the cancel endpoint.
     */
    @FormUrlEncoded
    @POST("/api/xchyc/user/cancleRefundGoods")
    suspend fun cancleRefundGoods(@Field("type") type: String,
                                  @Field("orderId") orderId: String):NoDataResponse


    // 发起售后   /api/qxzp/order_refund/newApply
    @POST("/api/qxzp/order_refund/newApply")
    suspend fun requestRefundGoods(@Body request: RefundGoodsRequest): NoDataResponse

    // 退款类型列表   /api/socialize/impeach/refundTypeLists
    @GET("/api/socialize/impeach/refundTypeLists")
    suspend fun refundTypeLists(): ReasonListResponse

    // 资金记录   /api/xchyc/user/moneyLog
    @GET("api/xchyc/user/moneyLog")
    suspend fun moneyLog(@Query("page") page: Int, @Query("date") date: String): PayoutsResponse

    // 售后寄回物流信息
    @FormUrlEncoded
    @POST("api/qxzp/order_refund/sendBack")
    suspend fun sendBack(@Field("refund_id") refund_id: String,
                           @Field("logi_code") logi_code: String,
                           @Field("logi_number") logi_no: String): NoDataResponse

    // 小店保证金支付   /api/order/margin/create
    @FormUrlEncoded
    @POST("/api/order/margin/create")
    suspend fun create(@Field("payment_code") payment_code: String): PayParameterResponse

    // 保证金抖点退款
    @GET("/api/user/dyRefluxLog")
    suspend fun dyRefluxLog(@Query("page") page: String,
                           @Query("type") type: String,
                           @Query("order_no") order_no: String,
                           @Query("month") month: String):UserDouYinPointsResponse

    // 保证金抖点冻结记录
    @GET("/api/store/store/dyFrozeLogs")
    suspend fun dyFrozeLogs(@Query("page") page: String,
                            @Query("type") type: String,
                            @Query("order_no") order_no: String,
                            @Query("month") month: String):UserDouYinPointsResponse

    // 保证金抖点消费记录   /api/store/store/dyConsumeLogs
    @GET("/api/store/store/dyConsumeLogs")
    suspend fun dyConsumeLogs(@Query("page") page: String,
                            @Query("type") type: String,
                            @Query("order_no") order_no: String,
                            @Query("month") month: String):UserDouYinPointsResponse

    // 用户首次点击默认上报  /api/xchyc/user/pagesHits
    @FormUrlEncoded
    @POST("/api/xchyc/user/pagesHits")
    suspend fun pagesHits(@Field("type") type: String):NoDataResponse

    // 判断当前商品是否超过限购  /api/xchxl/order/checkBuyLimit
    @FormUrlEncoded
    @POST("api/xchxl/order/checkBuyLimit")
    suspend fun checkBuyLimit(@Field("sku_id") sku_id: String,
                            @Field("count") count: String):NoDataResponse


    // 按工号查询商务
    @GET("/api/qxzp/store/searchSales")
    suspend fun getSearchSales(@Query("job_no") job_no: String): SearchSalesResponse

    // 入驻资料识别：身份证、营业执照、银行卡、开户许可证（image 为已上传图片地址）
    @FormUrlEncoded
    @POST("/api/qxzp/ocr/idcard")
    suspend fun ocridcard(@Field("image") image: String): OcrResponse

    /**
     * Like the ID-card call above, this method posts a single URL-encoded image field. It targets
     * the business-licence OCR path and parses into the same OcrResponse. The response type is
     * shared, so the caller knows which document was read only by which method it called.
     */
    @FormUrlEncoded
    @POST("/api/qxzp/ocr/business")
    suspend fun ocrbusiness(@Field("image") image: String): OcrResponse

    /**
     * Posts the image field to the bank-card OCR path. Form encoding escapes characters such as
     * "&" or "?" in the address, so the value reaches the server intact.
     */
    @FormUrlEncoded
    @POST("/api/qxzp/ocr/bankcard")
    suspend fun ocrbankcard(@Field("image") image: String): OcrResponse

    /**
     * This is the fourth OCR method; it differs from the other three only in its path, which is
     * the bank-account-licence endpoint. The image value is non-null, so the field is always sent,
     * even when it is an empty string.
     */
    @FormUrlEncoded
    @POST("/api/qxzp/ocr/bankaccountlicense")
    suspend fun ocrbankaccountlicense(@Field("image") image: String): OcrResponse

    // 银行列表
    @GET("/api/qxzp/store/banksList")
    suspend fun banksList(): TreeListResponse

    // 小店分享链接
    @GET("/api/qxzp/store/wxShareStoreUrl")
    suspend fun wxShareStoreUrl(@Query("store_id") store_id: String): WxShareResponse

    // 小店申请审核判断/api/qxzp/store/checkApply
    @POST("/api/qxzp/store/checkApply")
    suspend fun checkApply(@Body request: checkApplyRequest):NoDataResponse

}

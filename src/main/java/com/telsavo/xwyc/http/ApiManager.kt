/*
 * Hands out Retrofit service proxies for each backend area; all of them are built by
 * RetrofitClient except getUserApiByIndex, which goes through RetrofitClientByIndex. Nothing is
 * cached: every property read or method call runs create again, which builds a fresh OkHttpClient
 * and Retrofit and reads the token and version from MMKV at that moment. A proxy kept across a
 * login or logout keeps sending the headers it was created with, while reading the accessor again
 * picks up the current stored values. Properties and get-methods differ only in how callers reach
 * them.
 */
package com.telsavo.xwyc.http

import com.telsavo.xwyc.http.api.AdApi
import com.telsavo.xwyc.http.api.AddressApi
import com.telsavo.xwyc.http.api.BlacklistApi
import com.telsavo.xwyc.http.api.CommentApi
import com.telsavo.xwyc.http.api.FeedbackApi
import com.telsavo.xwyc.http.api.GoodsApi
import com.telsavo.xwyc.http.api.GroupActivitiesApi
import com.telsavo.xwyc.http.api.GroupApi
import com.telsavo.xwyc.http.api.IMApi
import com.telsavo.xwyc.http.api.LoginApi
import com.telsavo.xwyc.http.api.MessageApi
import com.telsavo.xwyc.http.api.MineApi
import com.telsavo.xwyc.http.api.MobileLoginApi
import com.telsavo.xwyc.http.api.OrderApi
import com.telsavo.xwyc.http.api.PasswordApi
import com.telsavo.xwyc.http.api.PayoutsApi
import com.telsavo.xwyc.http.api.RegisterApi
import com.telsavo.xwyc.http.api.RewardApi
import com.telsavo.xwyc.http.api.ShopGoodsApi
import com.telsavo.xwyc.http.api.SmallStoreApi
import com.telsavo.xwyc.http.api.SmsSendApi
import com.telsavo.xwyc.http.api.TakeUserApi
import com.telsavo.xwyc.http.api.UserApi
import com.telsavo.xwyc.http.api.VersionApi
import com.telsavo.xwyc.http.api.WelfareNewAPi

class ApiManager {

    val loginApi: LoginApi get() {
        return RetrofitClient.create(LoginApi::class.java)
    }
    val mobileLoginApi: MobileLoginApi get() {
        return RetrofitClient.create(MobileLoginApi::class.java)
    }
    val smsCodeApi: SmsSendApi get() {
        return RetrofitClient.create(SmsSendApi::class.java)
    }
    val registerApi: RegisterApi get() {
        return RetrofitClient.create(RegisterApi::class.java)
    }
    fun getAdApi():AdApi{
        return RetrofitClient.create(AdApi::class.java)
    }
    val passwordApi: PasswordApi get() {
        return RetrofitClient.create(PasswordApi::class.java)
    }
    val versionApi: VersionApi get() {
        return RetrofitClient.create(VersionApi::class.java)
    }

    fun getRewardApi():RewardApi{
        return RetrofitClient.create(RewardApi::class.java)
    }
    /**
     * Without this rename the property's JVM getter would be getUserApi(), the same signature as
     * the function below, and the class would not compile; Java callers reach the property as
     * userApiProperty().
     */
    @get:JvmName("userApiProperty")
    val userApi: UserApi get() = getUserApi()
    fun getUserApi():UserApi{
        return RetrofitClient.create(UserApi::class.java)
    }
    //通过RetrofitClientByIndex创建
    fun getUserApiByIndex():UserApi{
        // Responses here go through the Scalars converter with 30-second timeouts and no 401
        // handling, so only UserApi methods whose bodies are plain String or primitive values
        // decode through this proxy.
        return RetrofitClientByIndex.create(UserApi::class.java)
    }
    fun getIMApi(): IMApi {
        return RetrofitClient.create(IMApi::class.java)
    }
    fun getGoodsApi(): GoodsApi {
        return RetrofitClient.create(GoodsApi::class.java)
    }

    val addressApi: AddressApi get() {
        return RetrofitClient.create(AddressApi::class.java)
    }
    fun getFeedbackApi(): FeedbackApi {
        return RetrofitClient.create(FeedbackApi::class.java)
    }

    val orderApi: OrderApi get() {
        return RetrofitClient.create(OrderApi::class.java)
    }
    fun getBlacklistApi():BlacklistApi{
        return RetrofitClient.create(BlacklistApi::class.java)
    }

    val takeUserApi: TakeUserApi get() {
        return RetrofitClient.create(TakeUserApi::class.java)
    }
    fun getGroupApi():GroupApi{
        return RetrofitClient.create(GroupApi::class.java)
    }

    /**
     * Built exactly like orderApi: each read of either name yields a separate OrderApi proxy.
     */
    val ordersApi: OrderApi get() {
        return RetrofitClient.create(OrderApi::class.java)
    }
    //获取商店商品
    fun getShopApi(): ShopGoodsApi {
        return RetrofitClient.create(ShopGoodsApi::class.java)
    }


    val mineApi: MineApi get() {
        return RetrofitClient.create(MineApi::class.java)
    }


    /**
     * 团活动
     */
    fun getGroupActivitiesApi(): GroupActivitiesApi {
        return RetrofitClient.create(GroupActivitiesApi::class.java)
    }

    /**
     * 提现
     */
    fun getPayoutsApi(): PayoutsApi {
        return RetrofitClient.create(PayoutsApi::class.java)
    }

    /**
     * 评论接口
     */
    val commentApi: CommentApi get() {
        return RetrofitClient.create(CommentApi::class.java)
    }

    /**
     * 信息
     */
    val msgApi: MessageApi get() {
        return RetrofitClient.create(MessageApi::class.java)
    }

    /**
     * 福利社
     */
     fun getWelfareNewAPi():WelfareNewAPi{
         return RetrofitClient.create(WelfareNewAPi::class.java)
     }

    /**
     * Renamed for the same JVM clash as userApiProperty, since the getter would otherwise be
     * getSmallStoreApi().
     */
    @get:JvmName("smallStoreApiProperty")
    val smallStoreApi: SmallStoreApi get() = getSmallStoreApi()
    fun getSmallStoreApi():SmallStoreApi{
        return  RetrofitClient.create(SmallStoreApi::class.java)
    }
}

/*
 * Builds the main JSON Retrofit setup and handles forced logout. create reads retrofit, whose
 * getter builds a new Gson and reads okHttpClient, whose getter builds a new client that captures
 * the stored token and version. As a result, every service proxy gets its own client, connection
 * pool and header values. A 401 reply to any call made through it triggers outLogin.
 */
package com.telsavo.xwyc.http

import android.content.Intent
import android.view.Gravity
import com.google.gson.GsonBuilder
import com.telsavo.xwyc.manager.ActivityManager
import com.telsavo.xwyc.ui.activity.LoginActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.hjq.toast.ToastUtils
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*******
 * retrofit客户端基础配置
 */
object RetrofitClient {
    //超时时长
    const val TIME_OUT_LENGTH = 120L
    //测试服地址
    const val DEBUG_BASE_URL =
        "http://test.example/"
    //正式服地址
    const val RELEASE_BASE_URL =
        "https://api.example/"

    /*******
     *  初始化okhttpclient
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置超时
                    .readTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置读取超时
                    .writeTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置写入超时
                    .retryOnConnectionFailure(true)
            // These are read once per client build, and the interceptor below keeps using them
            // even if the stored token changes later.
            val token = MMKVUtils.getString("token")
            val version = MMKVUtils.getString("version")

            builder.addInterceptor { chain ->
                val original = chain.request()
                val request =
                        original.newBuilder()
                            .addHeader(
                            "token",
                            token
                        ).addHeader("version", version)
                            .build()

                val response = chain.proceed(request)
                // The 401 response is still returned, so the original call also completes with
                // that status after the logout has started.
                if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    ToastUtils.setGravity(Gravity.CENTER)
                    ToastUtils.show("请登录后操作")
                    outLogin()
                }
                response
            }
            return builder.build()
        }

    /******
     * 初始化Retrofit
     */
    val retrofit: Retrofit
        get() {
            val gson = GsonBuilder()
                    .disableHtmlEscaping()
                    .create()
            //定义一个Retrofit
            val retrofitBuilder = Retrofit.Builder().client(okHttpClient)
                    //设置gson转化工厂
                    .addConverterFactory(GsonConverterFactory.create(gson))
            //设置基础URL
            // The setting xwyc.baseUrl (a system property) points the app at another server.
            retrofitBuilder.baseUrl(System.getProperty("xwyc.baseUrl", RELEASE_BASE_URL))
            // The base URL set just above, whether the default or the system property, must end
            // with /; otherwise Retrofit's baseUrl call throws IllegalArgumentException before
            // this build is reached.
            return retrofitBuilder.build()
        }

    /***
     * 外部调度方法
     */
    fun <T> create(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     *  退出账号
     */
    fun outLogin(){
        MMKVUtils.putBoolean("login", false)
        val app = ActivityManager.getInstance().application
        val intent = Intent(app, LoginActivity::class.java)
                .setAction("your.custom.action")
        // The application context has no task of its own, so Android requires NEW_TASK to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
        ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
    }
}

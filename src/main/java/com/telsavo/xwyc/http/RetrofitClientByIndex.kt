/*
 * Second Retrofit setup that builds everything per call like RetrofitClient. Here, though, bodies
 * pass through the Scalars converter as raw String or primitive values, timeouts are 30 seconds,
 * and 401 replies get no special handling. It reads the same xwyc.baseUrl system property, so an
 * override moves both setups to the same server.
 */
package com.telsavo.xwyc.http

import com.telsavo.xwyc.util.MMKVUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 使用Scalars转化工厂的RetrofitClient
 */
object RetrofitClientByIndex {
    //超时时长
    const val TIME_OUT_LENGTH = 30L

    //测试服地址
    const val DEBUG_BASE_URL =
        "http://staging.example/"

    //正式服地址
    const val RELEASE_BASE_URL =
        "https://api.example/"

    /*******
     *  初始化okhttpclient
     */
    private val okHttpClientByIndex: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置超时
                .readTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置读取超时
                .writeTimeout(TIME_OUT_LENGTH, TimeUnit.SECONDS) //设置写入超时
                .retryOnConnectionFailure(true)


            // Captured when the client is built, as in RetrofitClient, so a proxy created before
            // login keeps sending the old token.
            val token = MMKVUtils.getString("token")
            val version = MMKVUtils.getString("version")
            builder.addInterceptor { chain ->
                val original = chain.request()
                val request =
                    original.newBuilder().addHeader("token", token).addHeader("version", version)
                        .build()
                // Unlike RetrofitClient, the response is passed straight back, so a 401 reaches
                // the caller without a toast or logout.
                chain.proceed(request)
            }
            return builder.build()
        }

    /******
     * 初始化Retrofit
     */
    val retrofit: Retrofit
        get() {
            //定义一个Retrofit
            val retrofitBuilder = Retrofit.Builder()
                .client(okHttpClientByIndex)
                //设置Scalars转化工厂
                .addConverterFactory(ScalarsConverterFactory.create())
            //设置基础URL
            // The setting xwyc.baseUrl (a system property) points the app at another server.
            retrofitBuilder.baseUrl(System.getProperty("xwyc.baseUrl", RELEASE_BASE_URL))
            return retrofitBuilder.build()
        }

    /***
     * 外部调度方法
     */
    fun <T> create(serviceClass: Class<T>): T {
        // Each call builds a fresh client and Retrofit, so proxies from here share no connection
        // pool.
        return retrofit.create(serviceClass)
    }
}

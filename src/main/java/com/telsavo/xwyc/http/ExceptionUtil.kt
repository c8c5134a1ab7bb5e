/*
 * Turns request failures into user feedback: one overload shows a toast or writes a log, and the
 * other writes a message and code -1 into a response object and posts it to LiveData.
 */
package com.telsavo.xwyc.http

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.util.LogUtils
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * 异常捕获处理工具
 */
object ExceptionUtil {

    /**
     * 捕捉异常并提示或记录日志
     */
    fun catchException(e: Exception) {
            // Order matters: SocketTimeoutException extends InterruptedIOException, which extends
            // IOException, and ConnectException is also an IOException, so a broader check placed
            // earlier would hide the specific message. An HttpException is only logged and shows
            // no toast.
            if (e is HttpException) {
                LogUtils.d("HttpException:${e.message()}")
            } else if (e is SocketTimeoutException) {
                ToastUtils.show("请求服务器超时，请稍后重试")
                LogUtils.d("SocketTimeoutException:${e.message}")
            } else if (e is ConnectException) {
                ToastUtils.show("连接服务器失败")
            } else if (e is InterruptedIOException) {
                ToastUtils.show("服务器链接失败，请稍后重试")
            } else if (e is IOException) {
                ToastUtils.show("请求服务器失败，请稍后重试")
            } else {
                e.printStackTrace()
            }
    }

    /**
     * 捕捉异常并封装到LiveData
     */
    fun <T : NewMineBaseResponse> catchException(e: Exception,t:T,data:MutableLiveData<T>){
        if (e is HttpException) {
            t.msg = "HttpException:${e.message()}"
        } else if (e is SocketTimeoutException) {
            t.msg = "请求服务器超时，请稍后重试"
        } else if (e is ConnectException) {
            t.msg = "连接服务器失败"
        } else if (e is InterruptedIOException) {
            t.msg = "服务器链接失败，请稍后重试"
        } else if (e is IOException) {
            t.msg = "请求服务器失败，请稍后重试"
        } else {
            t.msg = e.message
            e.printStackTrace()
        }
        // Every branch ends with code -1, and postValue lets this run from a background thread,
        // with the value delivered later on the main thread.
        t.code = -1
        data.postValue(t)
    }
}

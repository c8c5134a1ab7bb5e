/*
 * Backs the account screens: each public method launches a coroutine on the IO dispatcher in
 * viewModelScope, builds a new ApiManager, calls one endpoint and posts the parsed response into a
 * LiveData field that the UI observes. Password login, SMS login and registration all post to the
 * same loginResponse, so an observer there sees whichever of those calls finished last. Failures
 * go to ExceptionUtil.catchException. Only the SMS request also passes a fallback value and its
 * LiveData, so in every other method the catch block posts nothing itself. The calls share no
 * state apart from these fields, so they may run in any order and may overlap.
 */
package com.telsavo.xwyc.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.NewMineBaseResponse
import com.telsavo.xwyc.http.request.ChangePaymentPwRequest
import com.telsavo.xwyc.http.request.ChangePwRequest
import com.telsavo.xwyc.http.request.LoginRequest
import com.telsavo.xwyc.http.request.MobileLoginRequest
import com.telsavo.xwyc.http.request.RegisterRequest
import com.telsavo.xwyc.http.request.ResetPwdRequest
import com.telsavo.xwyc.http.response.LoginResponse
import com.telsavo.xwyc.http.response.NoDataResponse
import com.telsavo.xwyc.http.response.SmsSendResponse
import com.telsavo.xwyc.http.response.VersionResponse
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    /**
     * Written by loginWithPassword, loginWithSmsCode and register, so an observer cannot tell from
     * this field alone which call produced a value.
     */
    var loginResponse = MutableLiveData<LoginResponse>()
    var smsSendResponse = MutableLiveData<SmsSendResponse>()
    var resetPasswordResponse = MutableLiveData<NoDataResponse>()

    //获取版本
    var versionResponse = MutableLiveData<VersionResponse>()

    var downloadResponse = MutableLiveData<NewMineBaseResponse>()

    //删除账号
    var deleteUserResponse = MutableLiveData<NoDataResponse>()

    //修改密码
    var changePwdResponse = MutableLiveData<NoDataResponse>()
    var changePayPwResponse = MutableLiveData<NoDataResponse>()
    fun loginWithPassword(phone: String, pw: String) {
        // postValue is used because this runs off the main thread, where setValue would throw. The
        // coroutine is cancelled when the ViewModel is cleared, so a late reply is dropped.
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().loginApi
            try {
                val request = LoginRequest(phone, pw)
                val response = api.login(request)
                loginResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun loginWithSmsCode(phone: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().mobileLoginApi
            try {
                val request = MobileLoginRequest(phone, code)
                val response = api.login(request)
                loginResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun getInvitationCode(event: String, phone: String, captcha: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().smsCodeApi
            try {
                // The signature is computed over mobile, event and every captcha entry. A captcha
                // key named mobile or event would overwrite the values set just above, because
                // putAll runs after them.
                val params: MutableMap<String, String> = ArrayMap()
                params["mobile"] = phone
                params["event"] = event
                params.putAll(captcha)
                // The sign is computed before the sign key is added, so the signature never covers
                // itself. It is then stored in upper case.
                val sign = Utils.toSign(params)
                params["sign"] = sign.uppercase()
                val response = api.sendSmsCode(params)
                smsSendResponse.postValue(response)
            } catch (e: Exception) {
                // This is the one method that gives catchException an empty SmsSendResponse
                // together with the LiveData to use.
                ExceptionUtil.catchException(e, SmsSendResponse(), smsSendResponse)
            }
        }
    }

    /**
     * inviteCode may be null and is passed through unchanged. A successful registration is posted
     * as a login result.
     */
    fun register(phone: String, pass: String, captcha: String, tradePwd: String, inviteCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().registerApi
            try {
                val request = RegisterRequest(phone, pass, captcha, tradePwd, inviteCode)
                val response = api.register(request)
                loginResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    fun resetPassword(phone: String, newPassword: String, captcha: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().passwordApi
            try {
                val request = ResetPwdRequest(phone, newPassword, captcha)
                val response = api.resetpwd(request)
                resetPasswordResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //获取版本号
    fun getNewVersion(version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().versionApi
            try {
                val response = api.getNewVersion(version)
                // The response is posted before the Gson dump is logged, so observers are not held
                // up by the serialization.
                versionResponse.postValue(response)
                LogUtils.e("getNewVersion:" + Gson().toJson(response))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //下载路径
    fun getDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().versionApi
            try {
                val response = api.download()
                downloadResponse.postValue(response)
                LogUtils.e("getNewVersion:" + Gson().toJson(response))
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //删除账号
    fun deleteUser() {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().loginApi
            try {
                // No argument is sent here; the request carries only what ApiManager attaches to
                // it.
                val response = api.deleteUser()
                deleteUserResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //修改密码
    fun changePwd(changePwRequest: ChangePwRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().loginApi
            try {
                // The caller builds the whole request, and this method only forwards it.
                val response = api.changePwd(changePwRequest)
                changePwdResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }

    //设置支付密码
    fun setPayPassword(request: ChangePaymentPwRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = ApiManager().loginApi
            try {
                val response = api.setPayPassword(request)
                // Posts to its own field rather than changePwdResponse, so the login-password and
                // payment-password results reach separate observers.
                changePayPwResponse.postValue(response)
            } catch (e: Exception) {
                ExceptionUtil.catchException(e)
            }
        }
    }
}

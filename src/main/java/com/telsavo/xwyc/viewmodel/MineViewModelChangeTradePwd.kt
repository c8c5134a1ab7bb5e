/*
 * Sends a ChangeTradePwdRequest through the user API and posts the reply on the model's
 * changeTradePwdResponse; any Exception from the call instead goes to ExceptionUtil along with
 * that same field.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.ChangeTradePwdRequest
import com.telsavo.xwyc.http.response.NoDataResponse

suspend fun mineViewModelChangeTradePwd(
    changeTradePwdRequest: ChangeTradePwdRequest,
    model: MineViewModel
) {
    try {
        val response = ApiManager().userApi.changeTradePwd(changeTradePwdRequest)
        model.changeTradePwdResponse.postValue(response)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, NoDataResponse(), model.changeTradePwdResponse)
    }
}

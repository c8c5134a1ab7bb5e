/*
 * Sends imgUploadRequest through the user API's imgUpload, building a new ApiManager per call, and
 * posts the reply to imgUploadResponse; exceptions reach ExceptionUtil.catchException with a fresh
 * ImgUploadResponse.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.ApiManager
import com.telsavo.xwyc.http.ExceptionUtil
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.http.response.ImgUploadResponse

suspend fun MineViewModel.fetchImgUpload(imgUploadRequest: ImgUploadRequest) {
    try {
        val httpResult = ApiManager().getUserApi().imgUpload(imgUploadRequest)
        imgUploadResponse.postValue(httpResult)
    } catch (e: Exception) {
        ExceptionUtil.catchException(e, ImgUploadResponse(), imgUploadResponse)
    }
}

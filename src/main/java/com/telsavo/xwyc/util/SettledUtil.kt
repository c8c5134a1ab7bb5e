/*
 * Uploads one local image to Alibaba Cloud OSS using temporary STS credentials read from MMkvBean,
 * then reports the file's public address to MineViewModel. UploadFile shows a progress dialog,
 * builds an OSSClient, derives a dated object key and starts an asynchronous put. The completion
 * callback runs later, outside the caller's flow. On success, the URL and slot position go to
 * mineViewModel.imgUpload. On failure, the dialog is hidden and the error details are logged.
 */
package com.telsavo.xwyc.util

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.http.request.ImgUploadRequest
import com.telsavo.xwyc.other.MMkvBean
import com.telsavo.xwyc.viewmodel.MineViewModel

class SettledUtil {

    companion object {
        fun UploadFile(
            name: String,
            path: String?,
            position: Int?,
            activity: AppActivity,
            mineViewModel: MineViewModel
        ) {
            activity.showDialog("图片上传中...")
            // This turns on the OSS SDK's own logging each time the method is called.
            OSSLog.enableLog()
            // 创建OSSClient实例
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(
                    MMkvBean.accessKeyId,
                    MMkvBean.accessKeySecret,
                    MMkvBean.securityToken
                )
            // 填写Bucket所在地域对应的Endpoint。以华东1（杭州）为例，Endpoint填写为https://oss-cn-hangzhou.aliyuncs.com。
            // The setting xwyc.ossEndpoint (a system property) points uploads at another server.
            val endpoint = System.getProperty("xwyc.ossEndpoint", "https://oss-cn-hangzhou.aliyuncs.com")
            // A new client is built on every call, so the key id, secret and token are whatever
            // MMkvBean holds at that moment.
            val oss: OSS = OSSClient(activity, endpoint, credentialProvider)

            // Objects are grouped by upload day, so a day formatted as yyyyMMdd gives the prefix
            // upload/<that day>/.
            val aPath = "upload/" + DateUtils.convertToString(
                System.currentTimeMillis(),
                "yyyyMMdd"
            ) + "/"
            // The key name is the MD5 digest of a millisecond timestamp joined with name. The same
            // name uploaded at different milliseconds therefore gets different keys, and the
            // readable name does not appear in the key.
            val filename = MD5Utils.encrypt(
                DateUtils.convertToString(
                    System.currentTimeMillis(),
                    "yyyyMMddHHmmssSSS"
                ) + name
            )
            // 构造上传请求。
            val put = PutObjectRequest("qianxunfile", aPath + filename, path)
            // 异步上传时可以设置进度回调。
            put.progressCallback =
                OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize -> }

            // asyncPutObject returns at once and the callbacks below run when the SDK finishes, so
            // code after this call cannot assume the upload is done.
            val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                    // The reported URL is the fixed file host plus the same prefix and filename
                    // used as the object key. position goes through toString, so a null position
                    // is sent as the text null.
                    mineViewModel.imgUpload(
                        ImgUploadRequest(
                            "https://files.example/$aPath$filename",
                            position.toString()
                        )
                    )
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Both exception arguments are nullable, so each is checked before use, and
                    // the dialog is hidden whichever one is present.
                    activity.hideDialog()
                    // 请求异常
                    clientExcepion?.printStackTrace()
                    // 服务异常
                    if (serviceException != null) {
                        // A service error carries the server's code, request id, host id and raw
                        // message, and each is logged under its own tag.
                        LogUtils.e("ErrorCode", serviceException.errorCode)
                        LogUtils.e("RequestId", serviceException.requestId)
                        LogUtils.e("HostId", serviceException.hostId)
                        LogUtils.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
        }
    }
}

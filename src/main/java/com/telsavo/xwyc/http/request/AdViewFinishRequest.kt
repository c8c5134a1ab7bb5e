package com.telsavo.xwyc.http.request

/**
 * 广告领取奖励请求对象
 */
data class AdViewFinishRequest(
    val pindex: String, //位置标识
    val type :Int, // 奖励类型
    val transid :String, // pgdt的场景
    val ad_type :String // 广告类型
)

package com.telsavo.xwyc.http.request

//task 1.赚取定位 2 赚取步数 3轮播广告 4 积分商品
//point 每天任务获取的
data class ReceiveRequest(
        val task: String,
        val point: String
)

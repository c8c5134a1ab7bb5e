package com.telsavo.xwyc.http.request

//修改背景图
data class SetBackgroundRequest(
        val background_img: String
)

/*
 * Response model for a carousel list, where each entry pairs an image and title with a jump type
 * and its SKU and store parameters.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @ClassName CarouselListResponse
 * @Description 轮播列表
 */
class CarouselListResponse : NewMineBaseResponse() {

    /**
     * Null by default, so callers must check it before reading.
     */
    var data: MutableList<Carousel>? = null

    data class Carousel(
        val id: String,
        val image: String,
        val jump_params: JumpParams,
        val jump_type: String,
        val title: String
    )

    data class JumpParams(
        val sku_id: String,
        val store_id: String
    )
}

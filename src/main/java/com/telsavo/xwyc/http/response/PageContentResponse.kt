/*
 * Wraps one page-content record in the base response, and every field of that record is declared
 * non-null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class PageContentResponse : NewMineBaseResponse {
    var data: ContentBean? = null


    data class ContentBean(
        val content: String,
        val id: String,
        val show_end: String,
        val show_start: String,
        val title: String
    )

    constructor() : super()

    /**
     * Passes code and msg to the base class and leaves data null.
     */
    constructor(code: Int, msg: String) : super(code, msg)

}

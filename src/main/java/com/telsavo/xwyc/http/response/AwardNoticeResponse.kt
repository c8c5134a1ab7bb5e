/*
 * Holds a nullable AwardNotice whose notice and turntable lists share the same Data entry type.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class AwardNoticeResponse : NewMineBaseResponse() {

    var data: AwardNotice? = null

    data class AwardNotice(
        var notice: List<Data>? = null,
        var turntable: List<Data>? = null,


        )

    /**
     * Every field is a mutable, nullable String, so an entry can be built empty and filled later.
     */
    data class Data(
        var mobile: String? = null,
        var value: String? = null,
        var type: String? = null,
        var time: String? = null,
        var rate: String? = null,

    )

    data class Adlist(
        var pindex: String? = null,
        var title: String? = null,
        var is_finish: String? = null
    )
}

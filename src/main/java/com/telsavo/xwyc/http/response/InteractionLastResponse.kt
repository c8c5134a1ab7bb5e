/*
 * Holds the latest interaction: a nullable Remark with a title and text, plus a date label.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class InteractionLastResponse : NewMineBaseResponse() {
    var data: InteractionLast? = null

    /**
     * remark is var while date_text is val, so only the remark can be replaced after construction.
     */
    data class InteractionLast(
            var remark: Remark? = null,
            val date_text: String? = null
    )

    data class Remark(
            val title: String? = null,
            val remark: String? = null
    )
}

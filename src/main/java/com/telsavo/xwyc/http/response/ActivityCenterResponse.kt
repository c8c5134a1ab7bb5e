/*
 * Carries a nullable list of activity entries, each with optional type, image and post_id strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ActivityCenterResponse : NewMineBaseResponse() {
    var data: ArrayList<ActivityCenter>? = null

    data class ActivityCenter(
        val type: String? = null,
        val image: String? = null,
        val post_id: String? = null,
    )
}

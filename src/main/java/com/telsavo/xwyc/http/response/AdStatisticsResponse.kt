/*
 * Wraps one nullable Data payload that nests Lines and User, though every nested field is
 * non-null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class AdStatisticsResponse : NewMineBaseResponse() {
    var data: Data? = null

    data class  Data(
        val average: String,
        val diff_rate: Double,
        val lines: Lines,
        val max: String,
        val score_face: String,
        val user: User
    )

    data class Lines(
        val `data`: List<Float>,
        val time: MutableList<String>
    )

    data class User(
        val score: String,
        val user_avatar: String
    )
}

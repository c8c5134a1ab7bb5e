/*
 * Response type holding a nullable list of GloryScoreLogs.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class GloryScoreLogsResponse: NewMineBaseResponse() {
    var data: List<GloryScoreLogs>?= null

    /**
     * All six fields are mutable strings defaulting to null, so score needs parsing for
     * arithmetic.
     */
    data class GloryScoreLogs(
        var id: String? = null,
        var type: String? = null,
        var type_text: String? = null,
        var score: String? = null,
        var after: String? = null,
        var create_date: String? = null,
    )
}

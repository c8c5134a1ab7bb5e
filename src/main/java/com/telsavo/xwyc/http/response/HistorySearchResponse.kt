/*
 * Wraps a nullable list of past search keywords, each paired with an id, with every field
 * defaulting to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class HistorySearchResponse:NewMineBaseResponse() {

    var data: List<HistorySearch>?= null

    data class HistorySearch(
        var keywords: String?= null,
        var id: String?= null
    )
}

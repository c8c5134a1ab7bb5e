/*
 * Models a response whose data is an optional list of Active entries, each optionally nesting
 * ActiveData and its Adlist list; every property is nullable and defaults to null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class ActiveListResponse : NewMineBaseResponse() {
    var data: List<Active>? = null

    data class Active(
        var type: String? = null,
        var title: String? = null,
        var is_new: String? = null,
        var is_hot: String? = null,
        var description: String? = null,
        var data: ActiveData? = null
    )

    /**
     * Counts and points here are Strings, so callers must parse them before any arithmetic.
     */
    data class ActiveData(
        var total: String? = null,
        var success: String? = null,
        var point: String? = null,
        var rewarded: String? = null,
        var adlist: List<Adlist>? = null,
        var is_finish: String? = null,
        var finish_count: String? = null
    )

    data class Adlist(
        var pindex: String? = null,
        var title: String? = null,
        var is_finish: String? = null
    )
}

/*
 * A single callback through which an ImtouidResponse result is handed to a listener.
 */
package com.telsavo.xwyc.viewmodel

import com.telsavo.xwyc.http.response.ImtouidResponse

interface OnListener {

    // im申请结果
    fun onImtouid(item: ImtouidResponse)
}

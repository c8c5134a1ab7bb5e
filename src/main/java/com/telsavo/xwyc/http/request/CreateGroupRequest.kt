/*
 * Adds a group-buy activity ID to the signing fields held by SignRequest.
 */
package com.telsavo.xwyc.http.request

open class CreateGroupRequest(timestamp: String, random_str: String, sign: String,
    // 拼团活动 ID
    var activity_group_id: String): SignRequest(timestamp, random_str, sign) {
    /**
     * Sets all four fields to empty strings.
     */
    constructor(): this("", "", "","")
}

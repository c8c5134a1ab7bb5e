/*
 * Models a mission list reply, where data holds the mission entries plus one point summary, and
 * every count and status is kept as a string.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class MissionListResponse : NewMineBaseResponse() {
    /**
     * Stays null until filled, so callers must check it before reading missions or points.
     */
    var data: MissionData? = null

    data class MissionData(
        val mission: List<Mission>,
        val point: Point
    )
    data class Mission(
        val type: String,
        val name: String,
        val point: String,
        val status: String,
        val mission_total: String,
        val success_num: String,
        val title: String
    )
    data class Point(
        val current_point: String,
        val is_receive: String,
        val remaining_point: String,
        val success_point: String
    )
}

/*
 * Response body holding inherited base fields plus an optional MorePageData of DataInfo entries,
 * each embedding an Admin.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// "admin": {
//     "id": "1",
//     "nickname": "..."
//   },
//   "creator_id": "1",
//   "id": "3",
//   "image": "/files/mini/events/20250204214146_ixwjy8.png",
//   "is_hot": "2",
//   "is_hot_text": "否",
//   "status_text": "进行中",
//   "title": "区域经理培训班","type":"1","type_text":"上午"
class ActCenterListResponse : NewMineBaseResponse() {
    /**
     * Null by default; read only after a null check.
     */
    var data: MorePageData<DataInfo>? = null

    /**
     * Code fields like is_hot and type arrive beside matching _text labels, all as strings.
     */
    data class DataInfo(
        var admin: Admin,
        var creator_id: String,
        var id:String,
        var image:String,
        var is_hot:String,
        var is_hot_text:String,
        var status_text:String,
        var title:String,
        var type:String,
        var type_text:String,
    )

    data class Admin(
        var id:String,
        var nickname:String
    )
}

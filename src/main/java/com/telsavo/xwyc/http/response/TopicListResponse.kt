/*
 * Paged response of items, each carrying an id, name, image and hot value as non-null strings.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class TopicListResponse : NewMineBaseResponse() {

    var data:MorePageData<TalkList>?=null

    data class TalkList(val hot: String,
                        val id: String,
                        val image: String,
                        val name: String)
}

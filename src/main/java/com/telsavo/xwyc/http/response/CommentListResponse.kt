/*
 * Models a paged comment-list response: a MorePageData page of ParentCommend groups, each wrapping
 * a nullable list of ChildCommend items.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class CommentListResponse: NewMineBaseResponse() {

    /**
     * Stays null when the server sends no page, so callers must null-check before reading items.
     */
    var data:MorePageData<ParentCommend>?=null


    data class ParentCommend(
            var data :List<ChildCommend>?=null
    )


    data class MoreCommend(
            var postion:String?=null
           ,var tips:String?=null
           ,var lenth:String?=null
    )

    data class ChildCommend(
            var postion:String?=null
    )

}

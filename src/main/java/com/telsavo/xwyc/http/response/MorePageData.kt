/*
 * Holds one page of T items in data, with paging counts kept as nullable strings.
 */
package com.telsavo.xwyc.http.response

import java.util.ArrayList

class MorePageData<T> {
    var total: String? = null
    var per_page: String? = null
    var current_page: String? = null
    var last_page: String? = null
    var reply_count:String? = null
    var data: ArrayList<T>? = null

}

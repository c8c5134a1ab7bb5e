package com.telsavo.xwyc.entiy

/**
 * Paging fields are nullable strings, while the item list starts empty rather than null.
 */
class RewardList {
    var current_page: String? = null
    var data: List<RewardItem> = ArrayList<RewardItem>()
    var last_page: String? = null
    var per_page: String? = null
    var total: String? = null
}

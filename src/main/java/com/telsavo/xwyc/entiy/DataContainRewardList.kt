/*
 * Wraps one nullable RewardList together with a nullable point string.
 */
package com.telsavo.xwyc.entiy

class DataContainRewardList(){
    var list : RewardList? = null
    var point : String? = null
}

/*
 * Holder pairing three nullable reward strings with an ad list that starts empty.
 */
package com.telsavo.xwyc.entiy

import java.util.ArrayList

class DataContainAdList(){
    var rewardsPoint : String? = null
    var rewarded : String? = null
    var be_rewarded : String? = null
    var adlist: List<AdItem> = ArrayList()//广告列表
}

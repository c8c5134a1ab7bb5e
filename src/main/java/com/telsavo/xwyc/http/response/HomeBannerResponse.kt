/*
 * Holds the home banner list, which starts as an empty ArrayList, so reading it before any data
 * arrives gives no entries rather than null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.HomeBannerList
import com.telsavo.xwyc.http.NewMineBaseResponse
import java.util.ArrayList

class HomeBannerResponse: NewMineBaseResponse() {

    var data: List<HomeBannerList> = ArrayList()
}

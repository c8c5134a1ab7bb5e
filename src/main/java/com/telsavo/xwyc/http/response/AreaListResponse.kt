package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchyc/area/lists
// {"code":1,"msg":"ok","data":[{"id":"440000","pid":"0","name":"广东省","children":[
//   {"id":"440300","pid":"440000","name":"深圳市","children":[
//     {"id":"440305","pid":"440300","name":"南山区"}]}]}]}
/**
 * 省市区树: provinces hold their cities, cities hold their districts (a district has no children).
 */
class AreaListResponse : NewMineBaseResponse() {

    var data: MutableList<ProvinceInfo>? = null

    data class ProvinceInfo(
        val id: String,
        val pid: String,
        val name: String,
        val children: List<CityInfo>?
    )

    data class CityInfo(
        val id: String,
        val pid: String,
        val name: String,
        val children: List<CityInfo>?
    )
}

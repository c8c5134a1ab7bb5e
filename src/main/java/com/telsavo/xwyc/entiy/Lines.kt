/*
 * Chart series holder with a max, float values and two label lists, all nullable.
 */
package com.telsavo.xwyc.entiy

class Lines {
    var max: Int? = null
    var data: List<Float>? = null
    var time: List<String>? = null
    var times: List<String>? = null
}

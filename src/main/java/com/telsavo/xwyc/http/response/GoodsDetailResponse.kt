/*
 * Response body for goods detail, carrying one GoodsDetailBean in data, which is null until set.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

class GoodsDetailResponse:NewMineBaseResponse(){
   var data: GoodsDetailBean?=null
}

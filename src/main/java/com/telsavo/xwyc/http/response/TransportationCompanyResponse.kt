/*
 * Payload is a nullable list of TransportationCompany entries, so callers must handle both null
 * and empty.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.TransportationCompany
import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * 物流公司接口返回数据
 */
class TransportationCompanyResponse :NewMineBaseResponse(){
    var data:List<TransportationCompany>?=null
}

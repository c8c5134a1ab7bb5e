/*
 * Holds at most one salesperson found by job number, as a single object rather than a list. Every
 * field is text, the id included.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/qxzp/store/searchSales?job_no=12345678
// {"code":1,"msg":"ok","data":{"id":"8","name":"李四","department":"华南商务部","mobile":"13800000000"}}
/**
 * 按工号查到的商务（业务员）。
 */
class SearchSalesResponse : NewMineBaseResponse() {
    var data: Sales? = null

    class Sales {
        var id: String? = null
        var name: String? = null
        var department: String? = null
        var mobile: String? = null
    }
}

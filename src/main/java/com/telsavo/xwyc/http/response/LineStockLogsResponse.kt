package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

import java.util.ArrayList

class LineStockLogsResponse : NewMineBaseResponse(){

    var data:LineChartData ?= null


    /**
     * Both lists are nullable; values arrive as strings, not numbers.
     */
    class LineChartData {
        var times:ArrayList<String> ?= null
        var data:ArrayList<String> ?= null
    }
}

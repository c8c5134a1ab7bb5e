package com.telsavo.xwyc.entiy

import java.io.Serializable

/**
 * One step of a parcel's tracking trace: {"time":"2025-03-01 10:00:00","status":"运输中","context":"已到达深圳转运中心"}.
 * status "签收" marks the final step. Serializable because it travels inside DeliveryResponse.DeliveryInfo.
 */
class DeliveryItem : Serializable {
    var time: String? = null
    var status: String? = null
    var context: String? = null
}

/*
 * Parses one mall order into a tree of nullable holders. OrderDetail sits at the top, with nested
 * address, goods, store, supplier, chat and refund objects. Every field is text or a list and may
 * be absent. Amounts such as pay_price "99.00" and all timestamps stay as strings, so readers
 * convert and null-check them themselves.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET api/xchxl/order/info?order_id=21
// {"code":1,"msg":"ok","data":{"order_no":"X202503010001","user_id":"8","store_id":"3","order_type":"4",
//   "order_status":"4","order_status_text":"待收货","pay_price":"99.00","remark":"","create_date":"2025-03-01 10:00:00",
//   "payed_date":"2025-03-01 10:01:00","ship_date":"2025-03-02 09:00:00","confirm_date":"",
//   "refund_status":"","goods_refund_status":"","province":"","city":"","recharge_number":"",
//   "order_address":{"username":"张三","mobile":"13800000000","address":"广东省深圳市南山区科技园1号"},
//   "score_goods":{"sku_id":"12","name":"茶叶礼盒","image":"/files/goods/5.png","price":"99.00","count":"1",
//     "username":"","mobile":""},
//   "store":{"id":"3","name":"某某小店"},"supplier":{"id":"2","supplier_name":"某某供应商","status_text":"正常"},
//   "user_im":{"im_user_id":"u8","nickname":"小明"},
//   "bill_refund":{"id":"5","refund_type_text":"退货退款","reason_text":"不想要了","remark":"",
//     "images":["/files/refund/1.png"],"create_date":"2025-03-03 12:00:00"}}}
/**
 * 商城订单详情, read by the buyer's and the store's order screens. Status and type codes are
 * strings; username/mobile of score_goods are the recipient of a recharge order (order_type "13"
 * uses province/city and recharge_number instead).
 */
class IntegralOrderDetailResponse : NewMineBaseResponse() {

    /**
     * This is null when the reply carries no data object, so check getCode() before reading it.
     */
    var data: OrderDetail? = null

    class OrderDetail {
        var order_no: String? = null
        var user_id: String? = null
        var store_id: String? = null
        var order_type: String? = null
        var order_status: String? = null
        var order_status_text: String? = null
        var pay_price: String? = null
        var remark: String? = null
        /**
         * In the sample, an unset time such as confirm_date is an empty string rather than null.
         * Test it for blank as well as null.
         */
        var create_date: String? = null
        var payed_date: String? = null
        var ship_date: String? = null
        var confirm_date: String? = null
        var refund_status: String? = null//退款状态
        var goods_refund_status: String? = null//退货物流状态
        var province: String? = null
        var city: String? = null
        var recharge_number: String? = null//充值号码/充电户号
        var order_address: OrderAddress? = null
        var score_goods: ScoreGoods? = null
        var store: Store? = null
        var supplier: Supplier? = null
        var user_im: UserIm? = null
        var bill_refund: BillRefund? = null
    }

    /**
     * The recipient's address arrives as one joined line, unlike AddressInfo, which splits it into
     * province, city, district and details.
     */
    class OrderAddress {
        var username: String? = null
        var mobile: String? = null
        var address: String? = null
    }

    class ScoreGoods {
        var sku_id: String? = null
        var name: String? = null
        var image: String? = null
        var price: String? = null
        var count: String? = null
        var username: String? = null
        var mobile: String? = null
    }

    /**
     * Only the store's name is declared here, so it is the only store field this reply offers to
     * its screens.
     */
    class Store {
        var name: String? = null
    }

    class UserIm {
        var im_user_id: String? = null
        var nickname: String? = null
    }

    /**
     * 退款申请
     */
    class BillRefund {
        var id: String? = null
        var refund_type_text: String? = null
        var reason_text: String? = null
        var remark: String? = null
        /**
         * Refund photos as a list of paths, as in the sample's "/files/refund/1.png". It stays
         * null when the reply omits the field.
         */
        var images: List<String>? = null
        var create_date: String? = null
    }
}

package com.telsavo.xwyc.http.request

/**
 * 提交商品请求对象
 */
class GoodsCreateRequest {

    // id
    var id:String=""
    // 商品名称
    var name:String=""
    // 运费id
    var freight_id:String=""
    // 商品分类
    var category_id:String=""
    // 商品详情图
    var content_images:ArrayList<String> = arrayListOf()
    // 商品轮播图
    var images:ArrayList<String> = arrayListOf()
    // 商品详情
    var content:String=""
    // 商品规格
    var sku:skuBean = skuBean()
    // 目前质检证书需要营业执照和食品经营许可证, 需添加营业执照上传, 必填
    var license_type:String=""// 1营业执照 2市场监督管理部门准营证
     // 营业执照
    var production_license:String=""
     // 食品经营许可证
    var business_license:String=""
    // 有效商标证件
    var trademark:ArrayList<String> = arrayListOf()
    // 三方检测报告, 实物出货和虚拟出货用: 必填
    var third_reports:ArrayList<String> = arrayListOf()
    // 虚拟出货质检报告选填: 必须: real虚拟出货  reality实物出货必填
    var sample_type:String=""
    // 物流公司编码
    var logi_code:String=""
    // 物流编码
    var logi_no:String=""
    // 少年主播实物出货视频: 必填
    var physical_video:String=""
    // 发货地id
    var store_address_id:String=""
    // 发货地名称
    var store_address_name:String=""
    // 若为虚拟出货, 需提供实物图片和标注出货地点, 必填
    var physical_images:ArrayList<String> = arrayListOf()
    // 企业资质
    var enterprise_certs:ArrayList<String> = arrayListOf()

    // 商品规格
    class skuBean {
        var id: String = ""
        // 售价
        var price: String = ""
        // 库存
        var stock: String = ""
        // 市场价
        var market_price: String = ""
    }
}

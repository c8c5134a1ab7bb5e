package com.telsavo.xwyc.http.response

/**
 * 商品详情
 */
data class GoodsDetailBean(
    val audit_date:String, //审核时间
    val audit_status:String,//审核状态
    val category: Category, //商品分类
    val supplier: Supplier, //供应商
    val category_id:String, //产品所属分类ID
    val commission:String, //佣金收益
    val commission_rate:String,//佣金比例
    val content:String, //商品文档内容
    val content_images:List<String>, //商品文档图片
    val freight:Freight, //运费模板
    val freight_id:String, //运费模板ID
    val supplier_id:String, //供应商ID
    val goods_id:String, //产品ID
    val goods_type:String, //产品类型ID
    val image:String, //产品主图
    val images:List<String>, //产品图片
    val market_price:String, //市场价
    val name:String, //产品名名称
    val qr_url:String, //商品分享二维码
    val point:String, //积分价格
    val price:String, //最小零售价
    val zone_id:String, //专区
    val refuse_reason:String, //驳回原因
    val sale:String, //真实销量
    val score:String, //积分价格
    val is_multiple:String, //组颜色显示方式
    val thumb:String, //产品小图
    val sku_id:String, //skuID
    val stock:String, //总库存
    val type:String, //商品类型ID
    val evaluate_count:String, //评论数量
    val last_evaluate:List<LastEvaluate>, //最后一条评价列表
    val im_user_id:String? = null,
    val license_type:String? = null,
    val production_license:String? = null,
    val business_license:String? = null,
    val trademark:List<String>,
    val third_reports:List<String>,
    val sample_type:String? = null,
    val logi_code:String? = null,
    val logi_no:String? = null,
    val store_address:Category? = null,
    val physical_video:String? = null,
    val store_address_id:String? = null,
    val buy_start:String? = null,
    val buy_end:String? = null,
    val buy_limit:String? = null,
    val buy_forbidden:Boolean? = null,
    val g_attrs:List<g_attrs>,
    val gs_attrs:List<gs_attrs>,
    val skus:List<SkuBean>,
    val physical_images:List<String>,
    val enterprise_certs:List<String>,
)

package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

// GET /api/xchxl/goods/info?sku_id=12
// {"code":1,"msg":"ok"}
/**
 * Reply to the shop's goods-info query; no screen reads more than code and msg (the detail
 * screen reads GoodsDetailResponse).
 */
class ShopGoodInfoResponse : NewMineBaseResponse()

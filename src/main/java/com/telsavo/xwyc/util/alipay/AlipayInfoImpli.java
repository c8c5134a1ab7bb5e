package com.telsavo.xwyc.util.alipay;

import com.xgr.easypay.base.IPayInfo;

/**
 * An Alipay order: the signed order string that the server gives.
 */
public class AlipayInfoImpli implements IPayInfo {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}

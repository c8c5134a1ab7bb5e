// Stand-in for EasyPay (com.xgr.easypay), which no reachable registry serves: the
// marker for the order data a payment strategy takes.
package com.xgr.easypay.base;

public interface IPayInfo {
}

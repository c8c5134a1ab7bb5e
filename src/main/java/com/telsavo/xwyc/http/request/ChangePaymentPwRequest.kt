/*
 * Carries mobile, SMS code and the payment password twice; the class itself never checks that the
 * two passwords match.
 */
package com.telsavo.xwyc.http.request

data class ChangePaymentPwRequest(val mobile:String,val sms_code:String,val pay_password:String,val confirm_pay_password:String)

/*
 * Tests the three password-change screens, each driven with an SMS code that requestCode reads
 * back from the server after tapping the screen's code button. Each test checks the screen's
 * toast, then checks the effect on the server through direct calls. Login and store-order calls
 * show which password is accepted, and account reads has_pay_password. The event name passed to
 * requestCode has to match the one the screen sends. If it does not, no code is stored under that
 * event and the wait inside requestCode never succeeds.
 */
package com.telsavo.xwyc

import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.AccountSecurityActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.ChangePasswordActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.ChangePaymentPwActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.ChangeTradePwdActivity
import com.telsavo.xwyc.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login, payment and trade passwords, each changed only with the SMS code sent to the account's phone. */
@RunWith(RobolectricTestRunner::class)
class MineSecurityTest : MineScreens() {

    /**
     * Returns a six-digit code that always differs from the real one: "000000" gives "111111", and
     * any other code gives "000000".
     */
    private fun wrong(code: String) = if (code == "000000") "111111" else "000000"

    @Test
    fun loginPasswordChangedBySmsThenOnlyTheNewOneSignsIn() {
        signIn()
        val security = open(AccountSecurityActivity::class.java)
        security.click(R.id.llLoginPw)
        val change = follow(security, ChangePasswordActivity::class.java)
        change.type(R.id.et_login_phone, phone)
        val code = requestCode(change, R.id.tv_code, phone, "changepwd")
        change.type(R.id.et_sms_code, code)
        change.type(R.id.et_password_1, "newpass77")
        change.type(R.id.et_password_2, "newpass77")
        change.click(R.id.Change)
        assertEquals("修改密码成功，请重新登录", waitForToast())
        // A successful change clears the stored login flag, which signs the user out.
        assertFalse(MMKVUtils.getBoolean("login"))
        // The old password is now refused by the server with its wrong-password message.
        assertEquals("密码错误", call("POST", "api/user/login", null, """{"mobile":"$phone","password":"test123456"}""").get("msg").asString)
        // Only the new password gets through the login screen, which then starts Home.
        assertEquals(HomeActivity::class.java.name, signIn(phone, "newpass77").component!!.className)
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndChangesNothing() {
        signIn()
        val change = open(ChangePasswordActivity::class.java)
        change.type(R.id.et_login_phone, phone)
        val code = requestCode(change, R.id.tv_code, phone, "changepwd")
        change.type(R.id.et_sms_code, wrong(code))
        change.type(R.id.et_password_1, "newpass77")
        change.type(R.id.et_password_2, "newpass77")
        change.click(R.id.Change)
        assertEquals("验证码不正确", waitForToast())
        // A refused code leaves the user signed in.
        assertTrue(MMKVUtils.getBoolean("login"))
        // Code 1 means the old password still logs in, so nothing changed.
        assertEquals(1, call("POST", "api/user/login", null, """{"mobile":"$phone","password":"test123456"}""").get("code").asInt)
    }

    @Test
    fun paymentPasswordIsSetBySms() {
        register("13900139004")
        signIn("13900139004", "secret88")
        assertFalse(account("13900139004", "secret88").get("has_pay_password").asBoolean)
        val pay = open(ChangePaymentPwActivity::class.java)
        pay.type(R.id.etChangePhone, "13900139004")
        // This screen asks for a code under its own event, separate from the login-password one.
        val code = requestCode(pay, R.id.tvCode, "13900139004", "setpaypassword")
        pay.type(R.id.etSmsCode, code)
        pay.type(R.id.etPassword1, "246810")
        pay.type(R.id.etPassword2, "246810")
        pay.click(R.id.btnSubmit)
        assertEquals("设置成功", waitForToast())
        // Success finishes the screen, and the server then reports that a payment password is set.
        assertTrue(pay.isFinishing)
        assertTrue(account("13900139004", "secret88").get("has_pay_password").asBoolean)
    }

    @Test
    fun tradePasswordIsChangedOnlyWithTheRightSmsCode() {
        signIn()
        val trade = open(ChangeTradePwdActivity::class.java)
        // The trade screen has no phone field, so the code goes to the signed-in account's phone.
        val code = requestCode(trade, R.id.tv_get_code, phone, "changetradepwd")
        trade.type(R.id.et_new_pwd, "135790")
        trade.type(R.id.et_np_confirm, "135790")
        trade.type(R.id.et_sms_code, wrong(code))
        trade.click(R.id.btn_confirm)
        assertEquals("验证码不正确", waitForToast())
        // After a wrong code the screen stays open, so the same form can be retried.
        assertFalse(trade.isFinishing)
        // The code requested once is reused after the refusal, so a wrong attempt must not use it
        // up.
        trade.type(R.id.et_sms_code, code)
        trade.click(R.id.btn_confirm)
        assertEquals("修改成功", waitForToast())
        assertTrue(trade.isFinishing)
        // The form flag sends this body URL-encoded. The payment password given is the account's
        // original one, not the trade password just set.
        val storePay = call("POST", "api/store/order/create", token(), "payment_code=voucher&price=1.00&store_id=101&remark=&mobile=$phone&pay_password=123456", form = true)
        assertEquals("支付成功", storePay.get("msg").asString)   // the payment password stays apart from the trade password
    }
}

/*
 * Covers the Mine tab and the screens reached from it, using the sign-in, registration,
 * backend-call and view helpers inherited from MineScreens. Tests tap, type and follow started
 * intents. They then confirm each outcome both on screen and in the account that account() reads
 * back from the backend, so a saved field is checked where it is stored. Some tests register a new
 * mobile first, so they start from a fresh account rather than the seeded one.
 */
package com.telsavo.xwyc

import android.os.Build
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.activity.LoginActivity
import com.telsavo.xwyc.ui.activity.WebViewActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.AccountSecurityActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.AuthenticationActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.AvatarSelectActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.ChangeNickNameActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.EditSignatureActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.InvitationCodeActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.RecodeActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.SettingActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.UserInfo1Activity
import com.telsavo.xwyc.ui.fragment.mine.activity.UserInfoActivity
import com.telsavo.xwyc.smallshop.SmallShopUi
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The Mine tab, settings, the profile screens, real-name verification, the invitation code and the records list. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest : MineScreens() {

    /**
     * The value signIn returns is used as the launch intent, so HomeActivity starts signed in. The
     * controller is returned rather than the activity, so a test can pause and resume it later.
     */
    private fun mineTab(): org.robolectric.android.controller.ActivityController<HomeActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, signIn()).setup()
        home.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.mineFragment
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun mineTabShowsTheAccountAndTellsTheUpdateResult() {
        val home = mineTab().get()
        // All six texts must appear before the update check is tapped. 1250.50 and 320.00 add up
        // to the 1570.50 also expected.
        waitUntil { screenTexts(home).containsAll(listOf("测试用户", "138****8000", "1250.50", "320.00", "1570.50", "45.00")) }
        home.click(R.id.mineSetting_3)
        assertEquals("当前已是最新版本", waitForToast())   // the server's release is the installed versionCode 1
        // Setting Build.MANUFACTURER to HUAWEI by reflection makes the second tap take the Huawei
        // store check instead.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "HUAWEI")
        home.click(R.id.mineSetting_3)
        assertEquals("当前已是最新版本", waitForToast())   // the Huawei store check: no update service here
    }

    @Test
    fun nicknameChangedInTheProfileShowsOnTheMineTab() {
        val controller = mineTab()
        val home = controller.get()
        waitUntil { screenTexts(home).contains("测试用户") }
        home.click(R.id.ll_user_data)
        val info = follow(home, UserInfoActivity::class.java)
        waitUntil { info.findViewById<EditText>(R.id.edNickname).text.toString() == "测试用户" }
        // Typed with a space, yet the saved nickname checked below is 小明, so the space is dropped
        // on save.
        info.type(R.id.edNickname, "小 明")
        info.type(R.id.edSignature, "天天向上")
        info.findViewById<CompoundButton>(R.id.switchButton).isChecked = true
        // The region picker is answered one level at a time, province and then city. The address
        // label joins the two with a space.
        info.click(R.id.rlClick5)
        tapText(showingDialog()!!.window!!.decorView, "浙江省")
        tapText(showingDialog()!!.window!!.decorView, "杭州市")
        assertEquals("浙江省 杭州市", info.findViewById<android.widget.TextView>(R.id.tv_address).text.toString())
        info.click(R.id.tvSave)
        assertEquals("保存成功", waitForToast())
        val saved = account()
        // The birthday is not edited in this test, so 1990-05-20 is the value the profile already
        // held.
        assertEquals(listOf("小明", "0", "1990-05-20", "天天向上", "浙江省", "杭州市"),
            listOf("nickname", "gender", "birthday", "bio", "province", "city").map { saved.get(it).asString })
        // Pausing and resuming the same HomeActivity must refresh the Mine tab with the saved
        // nickname, without a new launch.
        controller.pause().resume()
        waitUntil { screenTexts(home).contains("小明") }
    }

    @Test
    fun profileOfAUserWithoutBirthdaySavesNone() {
        // A fresh registration has no birthday. Its default nickname, 用户9001, ends in the last
        // four digits of 13900139001.
        register("13900139001")
        signIn("13900139001", "secret88")
        val info = open(UserInfoActivity::class.java)
        waitUntil { info.findViewById<EditText>(R.id.edNickname).text.toString() == "用户9001" }
        info.click(R.id.tvSave)
        assertEquals("保存成功", waitForToast())
        assertEquals("", account("13900139001", "secret88").get("birthday").asString)
    }

    @Test
    fun profileV2EditsNicknameSignatureGenderAndBirthdayInTheirOwnScreens() {
        // The profile is reset through the backend before sign-in, so the screen opens on known
        // values: nickname 测试用户, gender 1 and birthday 1995-03-07.
        call("POST", "api/user/profile", token(), """{"nickname":"测试用户","gender":"1","birthday":"1995-03-07","bio":"",
            |"province":"广东省","city":"深圳市","avatar":""}""".trimMargin())
        signIn()
        val info = open(UserInfo1Activity::class.java)
        waitUntil { info.findViewById<EditText>(R.id.edNickname).text.toString() == "测试用户" }
        // A volume key is not consumed by the screen's onKeyDown and must not finish it.
        assertFalse(info.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertFalse(info.isFinishing)

        info.click(R.id.rlClick1)
        val nick = follow(info, ChangeNickNameActivity::class.java)
        assertEquals("测试用户", nick.findViewById<EditText>(R.id.et_Nickname).text.toString())
        nick.type(R.id.et_Nickname, "阿明")
        // The title bar's right view confirms the edit, which closes the nickname screen.
        tap(nick.findViewById<TitleBar>(R.id.titleBar).rightView)
        assertTrue(nick.isFinishing)
        info.click(R.id.rlClick2)
        val sign = follow(info, EditSignatureActivity::class.java)
        sign.type(R.id.et_Signature, "好好学习")
        tap(sign.findViewById<TitleBar>(R.id.titleBar).rightView)
        info.click(R.id.rlClick3)
        tap(showingDialog()!!.findViewById(R.id.ll_Video))     // 女
        info.click(R.id.rlClick4)
        tap(showingDialog()!!.findViewById(R.id.tv_ui_confirm))  // opens on the birthday, 1995-03-07
        info.click(R.id.tvSave)
        assertEquals("保存成功", waitForToast())
        assertTrue(info.isFinishing)
        val saved = account()
        // Gender reads 0 after the 女 option. The birthday stays 1995-03-07 because the date dialog
        // was confirmed without a change.
        assertEquals(listOf("阿明", "0", "1995-03-07", "好好学习"),
            listOf("nickname", "gender", "birthday", "bio").map { saved.get(it).asString })
    }

    @Test
    fun backgroundPictureIsUploadedAndKept() {
        signIn()
        val info = open(UserInfo1Activity::class.java)
        waitUntil { info.findViewById<EditText>(R.id.edNickname).text.toString() == "测试用户" }
        info.click(R.id.ivMineTitleBarImg2)
        // SmallShopUi.pick answers the chooser opened from ll_select with an image. The finished
        // upload shows up only as the 设置成功 toast.
        SmallShopUi.pick(info, showingDialog()!!.findViewById(R.id.ll_select), "a background photo")   // 更换背景图片
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        // The stored background path must contain /upload/, which shows the picture went through
        // the backend's upload.
        assertTrue(account().get("background_img").asString.contains("/upload/"))
    }

    @Test
    fun presetAvatarIsPickedAndSavedWithTheProfile() {
        signIn()
        val info = open(UserInfoActivity::class.java)
        waitUntil { info.findViewById<EditText>(R.id.edNickname).text.toString() == "测试用户" }
        // The avatar screen is opened separately rather than from info, yet the save below is
        // expected to carry the chosen avatar.
        val avatars = open(AvatarSelectActivity::class.java)
        val grid = avatars.findViewById<RecyclerView>(R.id.rv_avatar)
        waitUntil { grid.childCount == 3 }
        // Taps the second of the three presets, which the saved URL shows as preset 2.png.
        tap(grid.getChildAt(1))
        tap(avatars.findViewById<TitleBar>(R.id.tb_bar).rightView)
        assertTrue(avatars.isFinishing)
        info.click(R.id.tvSave)
        assertEquals("保存成功", waitForToast())
        assertEquals("https://files.example/avatar/preset/2.png", account().get("avatar").asString)
    }

    @Test
    fun settingsOpenThePagesAndLogOutEndsTheSession() {
        signIn()
        val settings = open(SettingActivity::class.java)
        waitUntil { ViewModelProvider(settings)[MineViewModel::class.java].userInfoResponse.value != null }   // it reloads the profile
        for ((row, id) in listOf("关于我们" to "13", "用户协议" to "2", "隐私政策" to "1")) {   // the rows a person finds by their words
            tapText(settings.window.decorView, row)
            // Each row must start WebViewActivity with its own page id.
            val page = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(id, page.getStringExtra("id"))
        }
        tapText(settings.window.decorView, "退出登录")
        // Logging out clears the login flag in MMKV and sends the user to LoginActivity.
        assertFalse(MMKVUtils.getBoolean("login"))
        assertEquals(LoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingTheAccountAsksFirstThenRemovesIt() {
        signIn()
        val settings = open(SettingActivity::class.java)
        tapText(settings.window.decorView, "注销账号")
        // Deletion runs only after the confirmation dialog's btn_enter is tapped.
        tap(showingDialog()!!.findViewById(R.id.btn_enter))
        waitUntil { !MMKVUtils.getBoolean("login") }
        // The deleted account can no longer sign in. This login call is sent with no token.
        assertEquals("账号不存在",
            call("POST", "api/user/login", null, """{"mobile":"$phone","password":"test123456"}""").get("msg").asString)
    }

    @Test
    fun realNameIsVerifiedOnceWithAValidIdNumber() {
        register("13900139002")
        signIn("13900139002", "secret88")
        val security = open(AccountSecurityActivity::class.java)
        security.click(R.id.ll_real_auth)
        val auth = follow(security, AuthenticationActivity::class.java)
        auth.click(R.id.btnSubmit)
        assertEquals("请输入姓名", waitForToast())
        auth.type(R.id.name, "王小明")
        // This number differs from the accepted one only in its last character, so the check must
        // reject a wrong final character.
        auth.type(R.id.id_card, "110105199003071238")
        auth.click(R.id.btnSubmit)
        assertEquals("身份证号不正确", waitForToast())
        auth.type(R.id.id_card, "110105199003071239")
        auth.click(R.id.btnSubmit)
        assertEquals("认证成功", waitForToast())
        assertTrue(auth.isFinishing)
        // is_real reads "1" only after a successful verification.
        assertEquals("1", account("13900139002", "secret88").get("is_real").asString)
        val again = open(AccountSecurityActivity::class.java)
        // The tap runs on every check, so it is retried until the screen answers it with 已实名认证
        // instead of opening the form.
        waitUntil { again.click(R.id.ll_real_auth); ShadowToast.getTextOfLatestToast()?.toString() == "已实名认证" }
    }

    @Test
    fun invitationCodeIsShownAndRecordsListTheirRows() {
        signIn()
        val invite = open(InvitationCodeActivity::class.java)
        waitUntil { screenTexts(invite).contains("XW10001") }
        // The QR counts as drawn once the image view holds a BitmapDrawable.
        waitUntil { invite.findViewById<android.widget.ImageView>(R.id.ig_code).drawable is android.graphics.drawable.BitmapDrawable }   // its QR
        assertNull(showingDialog())
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RecodeActivity::class.java).putExtra("type", "兑换记录")
        // The type extra 兑换记录 becomes the title of the records screen, which is why it appears
        // among the texts.
        val records = open(RecodeActivity::class.java, intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(records).containsAll(listOf("兑换记录", "类型0", "1231231231230")))
        // The adapter must hold six rows, which counts rows that are not laid out on screen as
        // well.
        assertEquals(6, records.findViewById<RecyclerView>(R.id.rv_recode).adapter!!.itemCount)
    }
}

/*
 * Drives the small-shop application screens under Robolectric against the server that startBackend
 * returns, and checks each step twice: on screen and in what the server stored. Each test gets its
 * own server, and setUp signs in over HTTP. launch writes the current token into MMKV before
 * building a screen, so reassigning token switches the user for the screens launched after that
 * and for direct calls. Screens are read through their private binding, the started-activity queue
 * and toasts. Stored state is then fetched directly through applyInfo, and a rejection is forced
 * through review. The SmallShopUi object holds the shared helpers, which SmallShopGoodsTest
 * imports as well.
 */
package com.telsavo.xwyc.smallshop

import com.telsavo.xwyc.*

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.telsavo.xwyc.databinding.ActivityExamineBinding
import com.telsavo.xwyc.databinding.ActivityMerchantUploadInformationBinding
import com.telsavo.xwyc.databinding.ActivityOpenShopBinding
import com.telsavo.xwyc.databinding.ActivitySelectJobNumberBinding
import com.telsavo.xwyc.databinding.ActivityStoreInformationBinding
import com.telsavo.xwyc.databinding.ActivityUploadPersonMaterialBinding
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.viewmodel.AddressViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.ui.fragment.mine.smallshop.ExamineActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MerchantUploadInformationActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.OpenShopActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.SelectJobNumberActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.StoreInformationActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.UploadPersonMaterialActivity
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.smallshop.SmallShopUi.binding
import com.telsavo.xwyc.smallshop.SmallShopUi.clickDialogButton
import com.telsavo.xwyc.smallshop.SmallShopUi.pick
import com.telsavo.xwyc.smallshop.SmallShopUi.pickArea
import com.telsavo.xwyc.smallshop.SmallShopUi.signIn
import com.telsavo.xwyc.smallshop.SmallShopUi.nextScreen
import com.telsavo.xwyc.smallshop.SmallShopUi.started
import com.telsavo.xwyc.smallshop.SmallShopUi.tap
import com.telsavo.xwyc.smallshop.SmallShopUi.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Applying to open a small shop (store type, business rep, the forms, review) against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class SmallShopApplyTest {
    /**
     * Started in setUp and stopped in tearDown, so no test sees another test's server.
     */
    private lateinit var server: Server
    /**
     * Both launch and call send this value, so reassigning it changes which user the screens and
     * the direct HTTP calls act as.
     */
    private lateinit var token: String
    /**
     * review also names the application by this number, so a rejection lands on this user's
     * application.
     */
    private val phone = "13800138001"   // a user with no application yet

    /**
     * The server must be running before signIn posts its login to it.
     */
    @Before fun setUp() {
        server = startBackend()
        token = signIn(server, phone)
    }

    /**
     * Runs even when a test fails, so the server's port is released for the next test.
     */
    @After fun tearDown() { server.stop() }

    // ---- screens ----

    @Test
    fun choosingAStoreTypeCarriesItToTheRepSearch() {
        // One screen serves all three taps; started removes each intent from the queue, so every
        // pass sees only the screen its own tap opened.
        val open = launch<OpenShopActivity>(Intent().putExtra("isFirst", true))
        val b = open.binding<ActivityOpenShopBinding>()
        // Each button is paired with the store type string it must pass on: the enter button gives
        // "3", the personal button "2" and the person button "1".
        for ((button, type) in listOf(b.btnOpenShopEnter to "3", b.btnOpenShopPersonal to "2", b.btnOpenShopPerson to "1")) {
            tap(button)
            val next = started(open)
            // The next screen is named by its component, so the intent must be explicit;
            // component!! fails the test otherwise.
            assertEquals(SelectJobNumberActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getStringExtra("type"))
            // isFirst is passed through from this screen's own intent, and false is the default if
            // it were dropped.
            assertTrue(next.getBooleanExtra("isFirst", false))
        }
    }

    @Test
    fun businessRepIsFoundByJobNumberAndPicked() {
        // The empty id marks a new application rather than an edit.
        val select = launch<SelectJobNumberActivity>(Intent().putExtra("type", "3").putExtra("isFirst", true).putExtra("id", ""))
        val b = select.binding<ActivitySelectJobNumberBinding>()
        // Entering the number is enough to start the lookup, since the test taps nothing before
        // waiting for the toast; this number matches no rep.
        b.etSearch.setText("99999999")
        assertEquals("未找到该工号的商务", toast())
        // With no rep found, next only toasts. tap has already idled the looper, so the latest
        // toast can be read at once.
        tap(b.tvNext)
        assertEquals("请选择商务", ShadowToast.getTextOfLatestToast())
        // nextScreen returns null here, which shows that the failed tap opened nothing.
        assertNull(nextScreen(select))

        // This number matches a rep; the name arrives asynchronously, so the test polls until it
        // shows.
        b.etSearch.setText("20240008")
        waitUntil { b.tvName.text.toString() == "李四" }
        assertEquals("华南商务部", b.tvDepartment.text.toString())
        tap(b.tvNext)
        val next = started(select)
        assertEquals(MerchantUploadInformationActivity::class.java.name, next.component!!.className)
        // The rep's id travels on as sales_id; it is the same "8" that personIntent and
        // companyIntent send.
        assertEquals("8", next.getStringExtra("sales_id"))
        assertEquals("3", next.getStringExtra("type"))
    }

    @Test
    fun individualOperatorSubmitsWithIdPhotosReadByOcr() {
        // personIntent carries type "1", which the stored store_type must later echo.
        val up = launch<UploadPersonMaterialActivity>(personIntent())
        val b = up.binding<ActivityUploadPersonMaterialBinding>()
        // Submitting an empty form stops at the first check, the front of the ID card.
        tap(b.submit)
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast())

        // pick stores the JSON text as the photo's bytes, and the screen fills name and ID number
        // from what is recognised in it.
        pick(up, b.ivCardFrontend1, """{"face":{"name":"张三","idNumber":"440305199001011234","address":"深圳市南山区科技路1号"}}""")
        assertEquals("张三", b.etUsername.text.toString())
        assertEquals("440305199001011234", b.etIdcardNo.text.toString())
        // The back's validPeriod splits at the dash: "2020.01.01" becomes the start date
        // "2020-01-01", and the non-date end becomes "9999-01-01".
        pick(up, b.ivCardFrontend2, """{"back":{"validPeriod":"2020.01.01-长期"}}""")
        assertEquals("2020-01-01", b.tvIdcardStartDate.text.toString())
        assertEquals("9999-01-01", b.tvIdcardEndDate.text.toString())
        tap(b.submit)
        assertEquals("请上传手持身份证照片", ShadowToast.getTextOfLatestToast())
        // The hand-held photo needs no recognition, so plain text bytes are enough.
        pick(up, b.ivCardFrontend3, "JPEG hand-held photo")
        tap(b.submit)
        assertEquals("请填写个人优势", ShadowToast.getTextOfLatestToast())
        // data is JSON null while this user has no application, so none of the three refused
        // submits reached the server.
        assertTrue(applyInfo().isJsonNull)    // the checks sent nothing

        b.etAdvantage.setText("十年零售经验")
        tap(b.submit)
        // toast waits here because the success toast follows a server round trip.
        assertEquals("提交成功", toast())
        assertEquals(HomeActivity::class.java.name, started(up).component!!.className)
        // The values come from the form and intent: store_type "1" from the type extra, status "0"
        // for a fresh application, sales_id "8" and the OCR name.
        val a = applyInfo().asJsonObject
        assertEquals(listOf("1", "0", "8", "张三", "十年零售经验"),
            listOf("store_type", "status", "sales_id", "legal_username", "personal_advantage").map { a.get(it).asString })
    }

    /** In one run: a company applies, is rejected with a reason, sees it and resubmits. */
    @Test
    fun companyAppliesIsRejectedSeesTheReasonAndResubmits() {
        // companyIntent's type "3" selects the company path, which runs through the licence form
        // and then the store form.
        val merchant = launch<MerchantUploadInformationActivity>(companyIntent())
        fillCompanyForm(merchant)
        // tvNext sends nothing yet; it only passes the licence data on to the store screen.
        tap(merchant.binding<ActivityMerchantUploadInformationBinding>().tvNext)
        val storeIntent = started(merchant)
        assertEquals(StoreInformationActivity::class.java.name, storeIntent.component!!.className)
        // The enterprise name comes from the licence's recognised companyName.
        assertEquals("深圳某某科技有限公司", storeIntent.getStringExtra("enterprise_name"))

        // The store screen is built from the very intent the licence form started, so it receives
        // all of that form's extras.
        val store = launch<StoreInformationActivity>(storeIntent)
        val s = store.binding<ActivityStoreInformationBinding>()
        assertEquals("深圳某某科技有限公司", s.etName.text.toString())   // prefilled from the licence
        // Short name is the store form's first check, so an untouched form stops there.
        tap(s.tvNext)
        assertEquals("请填写店铺简称", ShadowToast.getTextOfLatestToast())
        fillStoreForm(store)
        tap(s.tvNext)
        // Only this second tap sends the application, combining both forms' data.
        assertEquals("提交成功", toast())
        assertEquals(HomeActivity::class.java.name, started(store).component!!.className)
        // score_rate "3" comes from the first share rate chosen in fillStoreForm, the bank name
        // from tvCorporateBankId, and store_interior's single entry from the one interior photo.
        val sent = applyInfo().asJsonObject
        assertEquals("0", sent.get("status").asString)
        assertEquals("3", sent.get("store_type").asString)
        assertEquals("2", sent.get("settle_type").asString)
        assertEquals("3", sent.get("score_rate").asString)
        assertEquals("招商银行", sent.get("corporate_bank_id_name").asString)
        assertEquals(1, sent.getAsJsonArray("store_interior").size())

        // An empty intent suffices, because the review screen asks the server for the current
        // user's status.
        val examine = launch<ExamineActivity>(Intent())
        val e = examine.binding<ActivityExamineBinding>()
        waitUntil { e.tvResult.text.toString() == "审核中" }
        // While the application is under review, the resubmit button stays hidden.
        assertEquals(View.GONE, e.submit1.visibility)

        // Status "2" with a reason turns the pending application into a rejection.
        review("2", "门头照不清晰")
        // A new screen is launched so that it loads the status as it stands after the review.
        val rejected = launch<ExamineActivity>(Intent())
        val r = rejected.binding<ActivityExamineBinding>()
        waitUntil { r.tvResult.text.toString() == "审核失败" }
        assertEquals("驳回原因:门头照不清晰", r.tvRejectReason.text.toString())
        // submit1 is visible only for a rejection; it reopens the licence form with the
        // application's id, which makes the form an edit.
        tap(r.submit1)
        val again = started(rejected)
        assertEquals(MerchantUploadInformationActivity::class.java.name, again.component!!.className)
        assertEquals(sent.get("id").asString, again.getStringExtra("id"))

        // The forms refill from the stored application; only the door photo is taken again.
        val merchant2 = launch<MerchantUploadInformationActivity>(again)
        val m2 = merchant2.binding<ActivityMerchantUploadInformationBinding>()
        // The refill arrives from the server, so the test polls until the enterprise name appears.
        waitUntil { m2.etEnterpriseName.text.toString() == "深圳某某科技有限公司" }
        // The refilled values already pass every check, so next goes straight to the store screen.
        tap(m2.tvNext)
        val store2 = launch<StoreInformationActivity>(started(merchant2))
        val s2 = store2.binding<ActivityStoreInformationBinding>()
        waitUntil { s2.etDescription.text.toString() == "某某小店" }
        // The door slot is the only one replaced; this gives it a new upload.
        pick(store2, s2.ivStoreDoorHead, "JPEG clearer door")
        tap(s2.tvNext)
        assertEquals("提交成功", toast())
        val resent = applyInfo().asJsonObject
        // Same id: a resubmission updates the stored application instead of creating another. It
        // also resets status to "0" and clears reject_reason.
        assertEquals(sent.get("id").asString, resent.get("id").asString)
        assertEquals("0", resent.get("status").asString)
        assertTrue(resent.get("reject_reason").isJsonNull)
        // A new upload yields a different stored door-photo value.
        assertTrue(resent.get("store_door_head").asString != sent.get("store_door_head").asString)
    }

    @Test
    fun firstTimeApplicantFromTheReviewScreenStartsAFirstApplication() {
        // This user has no application, so the review screen sends them to the first application
        // screen at once.
        val examine = launch<ExamineActivity>(Intent())
        val next = started(examine)
        assertEquals(OpenShopActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFirst", false))
        // The review screen finishes itself, so back does not return to an empty status page.
        assertTrue(examine.isFinishing)
    }

    // ---- rules ----

    @Test
    fun licenceDraftIsKeptOnBackAndRestoredOnReturn() {
        // The draft test uses the same company intent for both launches, so the second launch
        // finds the first one's draft.
        val first = launch<MerchantUploadInformationActivity>(companyIntent())
        val b = first.binding<ActivityMerchantUploadInformationBinding>()
        pick(first, b.ivPermit, LICENCE)
        b.etStoreOperatorEmail.setText("boss@example.com")
        // Back on a touched form asks whether to keep the draft rather than leaving at once.
        first.onBackPressed()
        clickDialogButton(R.id.btn_enter)   // 保留 = keep
        assertTrue(first.isFinishing)

        // A new form with the same intent, standing for a later return to the screen.
        val back = launch<MerchantUploadInformationActivity>(companyIntent())
        val r = back.binding<ActivityMerchantUploadInformationBinding>()
        waitUntil {   // the form has its bank and area lists
            ViewModelProvider(back)[MineViewModel::class.java].banksListResponse.value != null &&
                ViewModelProvider(back)[AddressViewModel::class.java].areaListResponse.value != null
        }
        // The draft is not applied until the dialog is answered, so the form still starts empty.
        assertEquals("", r.etEnterpriseName.text.toString())
        clickDialogButton(R.id.btn_enter)   // re-edit the unsent draft
        assertEquals("深圳某某科技有限公司", r.etEnterpriseName.text.toString())
        assertEquals("91440300MA5XXXXXXX", r.etCreditCode.text.toString())
        assertEquals("boss@example.com", r.etStoreOperatorEmail.text.toString())
        // The product form's draft no longer shares the licence key.
        assertEquals("", MMKVUtils.getString("goods_business_license"))
    }

    @Test
    fun missingFieldsShowTheirToastAndSendNothing() {
        // The test runs the licence form's checks one by one, in order.
        val merchant = launch<MerchantUploadInformationActivity>(companyIntent())
        val b = merchant.binding<ActivityMerchantUploadInformationBinding>()
        tap(b.tvNext)
        // toast waits, since the first check's message may be posted after the tap returns.
        assertEquals("请上传三合一证件照/营业许可证", toast())
        pick(merchant, b.ivPermit, LICENCE)
        tap(b.tvNext)
        // With a licence in place, the next missing item is the registration area.
        assertEquals("请选择注册地区", toast())
        // Content that is not recognisable makes the screen toast and clear the slot instead of
        // keeping a half-read photo.
        pick(merchant, b.ivLegalIdcardFrontend, "JPEG with no text")   // nothing recognised: slot reset
        assertEquals("未识别到证件信息，请重新上传清晰的照片", ShadowToast.getTextOfLatestToast())
        assertEquals("", b.etLegalUsername.text.toString())
        // No screen was started by any of the taps.
        assertNull(nextScreen(merchant))
        assertTrue(applyInfo().isJsonNull)
    }

    @Test
    fun serverRefusesASecondApplicationAnIdInUseAndReapplyingWhileUnderReview() {
        // The first complete submission succeeds, and its id is kept for the edit attempt.
        val first = launch<UploadPersonMaterialActivity>(personIntent())
        fillPersonForm(first)
        tap(first.binding<ActivityUploadPersonMaterialBinding>().submit)
        assertEquals("提交成功", toast())
        val id = applyInfo().asJsonObject.get("id").asString

        // A second new application from the same user is refused by the server, not by the form.
        val twice = launch<UploadPersonMaterialActivity>(personIntent())
        fillPersonForm(twice)
        tap(twice.binding<ActivityUploadPersonMaterialBinding>().submit)
        assertEquals("您已提交过入驻申请", toast())

        // isEdi with the pending id asks for an edit; the server refuses it because the
        // application is still under review.
        val early = launch<UploadPersonMaterialActivity>(personIntent().putExtra("isEdi", true).putExtra("id", id))
        fillPersonForm(early)
        tap(early.binding<ActivityUploadPersonMaterialBinding>().submit)
        assertEquals("申请审核中或已通过，无需重新提交", toast())

        // Reassigning token makes launch and applyInfo act as the new user from here on.
        token = signIn(server, "13800138201")   // another user (no store), same ID card
        MMKVUtils.putString("token", token)
        val other = launch<UploadPersonMaterialActivity>(personIntent())
        fillPersonForm(other)
        tap(other.binding<ActivityUploadPersonMaterialBinding>().submit)
        assertEquals("该身份证已被其他店铺使用", toast())
        // The refusal stored nothing for the second user, although the first user's application
        // uses the same ID number.
        assertTrue(applyInfo().isJsonNull)
    }

    // ---- helpers ----

    private fun personIntent() = Intent().putExtra("sales_id", "8").putExtra("type", "1").putExtra("isFirst", true)

    /**
     * Same rep and isFirst as personIntent; only type "3" differs, which leads to the licence
     * form.
     */
    private fun companyIntent() = Intent().putExtra("sales_id", "8").putExtra("type", "3").putExtra("isFirst", true)

    /**
     * Meets each of the person form's four requirements, so submit reaches the server and the
     * server's own rules decide.
     */
    private fun fillPersonForm(a: UploadPersonMaterialActivity) {
        val b = a.binding<ActivityUploadPersonMaterialBinding>()
        pick(a, b.ivCardFrontend1, """{"face":{"name":"张三","idNumber":"440305199001011234","address":"深圳市南山区"}}""")
        pick(a, b.ivCardFrontend2, """{"back":{"validPeriod":"2020.01.01-2040.01.01"}}""")
        pick(a, b.ivCardFrontend3, "JPEG hand-held")
        b.etAdvantage.setText("熟悉本地市场")
    }

    /**
     * Fills the licence form in the order its checks run. The bank slip's OCR supplies the
     * account, and the bank name is typed in afterwards.
     */
    private fun fillCompanyForm(a: MerchantUploadInformationActivity) {
        val b = a.binding<ActivityMerchantUploadInformationBinding>()
        pick(a, b.ivPermit, LICENCE)
        pickAreaFrom(a, b.tvProvince)
        pick(a, b.ivLegalIdcardFrontend, """{"face":{"name":"赵六","idNumber":"440305198805051234","address":"深圳市福田区"}}""")
        pick(a, b.ivLegalIdcardBackend, """{"back":{"address":"深圳市公安局","validPeriod":"2018.05.05-2038.05.05"}}""")
        b.etLegalMobile.setText("13900001111")
        b.etStoreOperatorEmail.setText("boss@example.com")
        pick(a, b.ivCorporatePayCredit, """{"customerName":"深圳某某科技有限公司","bankAccount":"755912345610001","depositaryBank":"招商银行深圳科技园支行"}""")
        b.tvCorporateBankId.setText("招商银行")
        pickAreaFrom(a, b.tvCorporateBankArea)
        b.tvCorporateBankMobile.setText("13900001111")
    }

    /** Taps an area field once its screen has the area list (the picker opens only then) and picks the first area. */
    private fun pickAreaFrom(screen: ComponentActivity, field: View) {
        // The area list loads asynchronously, and tapping before it arrives opens no picker.
        waitUntil { ViewModelProvider(screen)[AddressViewModel::class.java].areaListResponse.value != null }
        tap(field); pickArea()
    }

    /**
     * Fills every store-form field that submission needs, on top of the values carried over from
     * the licence.
     */
    private fun fillStoreForm(a: StoreInformationActivity) {
        val b = a.binding<ActivityStoreInformationBinding>()
        b.etDescription.setText("某某小店")
        tap(b.etScoreRate)
        clickDialogButton(R.id.tv_ui_confirm)   // the first share rate, 3%
        pickAreaFrom(a, b.tvArea)
        b.tvDetails.setText("科技园南路8号")
        pick(a, b.ivLogo, "JPEG logo")
        pick(a, b.ivStoreDoorHead, "JPEG door")
        // The first child of each photo grid holds the add slot, whose fiv view opens the gallery.
        pick(a, b.rvStoreInterior.getChildAt(0).findViewById(R.id.fiv), "JPEG interior")
        pick(a, b.rvStoreCashierDesk.getChildAt(0).findViewById(R.id.fiv), "JPEG cashier")
    }

    /**
     * Writes the token and login flag before the screen is built, because screens read them while
     * being created. setClass makes both new and started intents explicit, and setup runs create,
     * start and resume.
     */
    private inline fun <reified T : Activity> launch(intent: Intent): T {
        MMKVUtils.putString("token", token)
        MMKVUtils.putBoolean("login", true)
        return Robolectric.buildActivity(T::class.java, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), T::class.java)).setup().get()
    }

    /**
     * data is JSON null when the current token's user has no application.
     */
    private fun applyInfo() = call("GET", "api/qxzp/store/applyInfo").get("data")

    private fun review(status: String, reason: String) {
        // The reason is URL-encoded because it is non-ASCII text in a query string, and code 1
        // means the review was applied.
        val r = call("POST", "__smallshop/review?mobile=$phone&status=$status&reason=" + java.net.URLEncoder.encode(reason, "UTF-8"))
        assertEquals(1, r.get("code").asInt)
    }

    private fun call(method: String, path: String): JsonObject {
        // Sends no body, only the token header. HttpURLConnection's inputStream throws for error
        // statuses, so a failing endpoint fails the test.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("token", token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    companion object {
        /** A "licence photo" whose text the OCR stand-in reads back. */
        const val LICENCE = """{"companyName":"深圳某某科技有限公司","businessAddress":"深圳市南山区科技园","creditCode":"91440300MA5XXXXXXX","RegistrationDate":"2019年6月1日","businessScope":"日用百货销售"}"""
    }
}

/** Screen helpers for the small-shop tests. */
object SmallShopUi {
    /** Signs in over HTTP as LoginActivity does and keeps the token where the app reads it. */
    fun signIn(server: Server, mobile: String, password: String = "test123456"): String {
        // Posts the login as JSON. Mobile and password are inserted unescaped, so they must not
        // contain quotes.
        val c = URL(server.baseUrl() + "api/user/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"mobile":"$mobile","password":"$password"}""".toByteArray())
        val body = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        // The token sits at data.userinfo.token; any other response shape throws here.
        val token = body.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").asString
        // Also stored in MMKV, so screens launched afterwards run as this user without going
        // through launch.
        MMKVUtils.putString("token", token)
        MMKVUtils.putBoolean("login", true)
        return token
    }

    /** The screen's view binding (its private `binding`). */
    fun <B> Activity.binding(): B {
        // getDeclaredField looks only at the activity's own class, so a binding declared in a
        // superclass would throw NoSuchFieldException.
        val f = javaClass.getDeclaredField("binding")
        f.isAccessible = true
        // The cast is unchecked: a wrong B fails only where the caller first uses the value as B.
        @Suppress("UNCHECKED_CAST")
        return f.get(this) as B
    }

    /** A tap after the single-click guard's interval has passed. */
    fun tap(view: View) {
        // Moves the main looper's clock one second ahead, so that the screen's single-click guard
        // accepts this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clears earlier toasts, so a toast read after the tap can only come from this tap.
        ShadowToast.reset()
        view.performClick()
        // Runs whatever the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String {
        // Because tap resets toasts, this waits for the first toast after the latest tap, for
        // example one posted after a server answer.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /** The next screen [activity] started (the gallery it opens for photos aside), or null. */
    fun nextScreen(activity: Activity): Intent? {
        while (true) {
            // nextStartedActivity removes the intent from the queue, so gallery intents skipped
            // here are gone for later calls too.
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (!next.component!!.className.startsWith("com.luck.picture")) return next
        }
    }

    fun started(activity: Activity): Intent {
        var next: Intent? = null
        // Polls until some non-gallery screen was started, and fails through waitUntil if none
        // ever is.
        waitUntil { next = nextScreen(activity); next != null }
        return next!!
    }

    /**
     * Taps an image slot and picks a photo whose bytes are [content] in the gallery that the screen opens
     * (PictureSelector's result listener), then waits for the upload (and any OCR) to finish.
     */
    fun pick(activity: Activity, slot: View, content: String) {
        // The picker keeps its configs and its double-click time in statics, across tests as well.
        SelectorProviders.getInstance().destroy()
        // lastClickTime is a static field, hence the null receiver; zero lets the next tap open
        // the gallery.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        tap(slot)
        // The slot's tap configures the picker asynchronously; once the listener is set, the
        // screen is waiting for a result.
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        val config = SelectorProviders.getInstance().selectorConfig
        val listener = config.onResultCallListener
        // Cleared so that the next pick's wait cannot return early on this stale listener.
        config.onResultCallListener = null
        // The content becomes the photo's bytes, so recognition reads the test's text, and the
        // file is removed when the JVM exits.
        val file = File.createTempFile("photo", ".jpg").apply { writeText(content); deleteOnExit() }
        // All four path fields point at the same file, so whichever one the screen reads yields
        // the same photo.
        val media = LocalMedia().apply { fileName = file.name; realPath = file.path; cutPath = file.path; path = file.path }
        listener.onResult(arrayListOf(media))
        // Done once the latest dialog is closed; if no dialog was ever shown, getLatestDialog is
        // null and the wait ends at once.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /** Picks the first province, city and district in the address picker that is showing. */
    fun pickArea() {
        val picker = ShadowDialog.getLatestDialog()
        // Three passes cover province, city and district. Each pass finds the list again and
        // advances 300 ms so that the new level's rows are bound before the first one is clicked.
        repeat(3) {
            val list = picker.findViewById<RecyclerView>(R.id.address_recycler)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            waitUntil { list.childCount > 0 }
            list.getChildAt(0).performClick()
        }
        // Runs the work queued by the last click, such as the picker's own dismissal.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickDialogButton(id: Int) {
        // Takes the latest dialog at call time, so the caller must already have caused the dialog
        // to open.
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The button may not exist yet, for example while the dialog still loads its data, so the
        // test polls for it.
        waitUntil { dialog.isShowing && dialog.findViewById<View>(id) != null }
        dialog.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

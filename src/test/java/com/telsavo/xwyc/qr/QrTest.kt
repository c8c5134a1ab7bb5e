package com.telsavo.xwyc.qr

import com.telsavo.xwyc.*
import com.telsavo.xwyc.welfare.call
import com.telsavo.xwyc.welfare.follow
import com.telsavo.xwyc.welfare.open
import com.telsavo.xwyc.welfare.rowView
import com.telsavo.xwyc.welfare.signIn
import com.telsavo.xwyc.welfare.tap
import com.telsavo.xwyc.welfare.waitForText
import com.telsavo.xwyc.welfare.waitForToast

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.telsavo.xwyc.scan.BitmapDecoder
import com.telsavo.xwyc.scan.MyCodeActivity
import com.telsavo.xwyc.scan.ScanActivity
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupActivity
import com.telsavo.xwyc.ui.fragment.homewelfare.activity.GroupDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** My QR card, the scanner's gallery path, and joining a red-packet group by its QR. */
@RunWith(RobolectricTestRunner::class)
class QrTest {
    private lateinit var server: Server

    @Before fun setUp() {
        server = startBackend()
        // The picker drops a pick within 600 ms of its last one by SystemClock, a static that outlives
        // the test that set it while Robolectric restarts the clock for each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    @After fun tearDown() { server.stop() }

    /** A PNG file of a QR code holding [text], as a gallery would hold it. */
    private fun qrPng(text: String): File {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qrcode", ".png").apply { ImageIO.write(img, "png", this) }
    }

    private fun download(url: String) = File.createTempFile("qrcode", ".png").apply { writeBytes(URL(url).readBytes()) }

    /** Taps [button] on [screen]; when the screen asks for the camera, a person allows it. */
    private fun tapScan(screen: Activity, button: Int) {
        val asks = screen.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        screen.tap(button)
        if (asks) {
            shadowOf(screen).nextStartedActivity                        // the system's permission prompt
            val asked = shadowOf(screen).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
    }

    /**
     * Taps [button] on [screen] (allowing the camera), picks [picture] in the scanner's gallery and hands
     * the scanner's answer back to [screen] as the framework does; returns the text it decoded.
     */
    private fun scanFromGallery(screen: Activity, button: Int, picture: File): String {
        tapScan(screen, button)
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, started.intent).setup().get()
        scanner.tap(R.id.tvChoose)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png" }))
        val answer = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        shadowOf(screen).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        return answer.resultIntent.getStringExtra("SCAN_RESULT")!!
    }

    /** A group led by [leader] in the running round (created over HTTP as GroupActivity would); its id. */
    private fun newGroup(leader: String): String {
        val round = call(server, "GET", "api/activity/activity_group/getRunActivity", leader).getAsJsonArray("data")[0].asJsonObject["id"].asString
        return call(server, "POST", "api/activity/activity_group/createGroup", leader,
            json = """{"activity_group_id":"$round","timestamp":"1","random_str":"a","sign":"x"}""")["data"].asString
    }

    private fun groupQr(id: String) = download(server.baseUrl() + "api/activity/activity_group/getQrCode?user_group_id=$id")

    private fun join(token: String, id: String) = call(server, "POST", "api/activity/activity_group/joinGroup", token,
        json = """{"content":"$id","timestamp":"1","random_str":"a","sign":"x"}""")

    /** GroupActivity once it knows I watched today's unlock ad and am in no group (its scan button scans). */
    private fun groupScreen(): GroupActivity = open(GroupActivity::class.java).also { groups ->
        waitUntil { groups.findViewById<View>(R.id.group_member_btn1).visibility == View.GONE &&
            groups.findViewById<View>(R.id.group_scan_btn).visibility == View.VISIBLE }
    }

    @Test
    fun myQrCardShowsMyCodeIsSavedAndWeChatIsMissing() {
        signIn(server)
        val groups = groupScreen()                        // the way in: the group screen's scanner, then "my code"
        tapScan(groups, R.id.group_scan_btn)
        val scanner = follow(groups, ScanActivity::class.java)
        scanner.tap(R.id.tvUserCode)
        val card = follow(scanner, MyCodeActivity::class.java)
        waitForText(card, "138****8000")
        waitForText(card, "测试用户")
        val code = card.findViewById<ImageView>(R.id.iv_my_code)
        waitUntil { code.drawable is BitmapDrawable }
        val text = BitmapDecoder(card).getRawResult((code.drawable as BitmapDrawable).bitmap)!!.text
        // the card's code is mine: another user's scan of it verifies to my name
        val verified = call(server, "POST", "api/xchyc/scan/verifyQrcode", signIn(server, "13800138002"),
            json = com.google.gson.JsonObject().apply { addProperty("param", text) }.toString())
        assertEquals("测试用户", verified["data"].asJsonObject["Name"].asString)
        signIn(server)

        shadowOf(card.contentResolver).setNextDatabaseIdForInserts(9)
        shadowOf(card.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 9), ByteArrayOutputStream())
        card.tap(R.id.tvUserLoad)
        assertEquals("已保存到相册", waitForToast())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(card.contentResolver).insertStatements.single().uri)
        showingDialog()!!.findViewById<View>(R.id.tv_share_icon1).tap()     // the share sheet opened after saving
        assertEquals("请先安装微信", waitForToast())
    }

    @Test
    fun theScannerReadsAQrFromTheGallery() {
        signIn(server)
        val card = open(MyCodeActivity::class.java)
        waitUntil { screenTexts(card).contains("138****8000") && card.findViewById<ImageView>(R.id.iv_my_code).drawable is BitmapDrawable }   // the card and its code are in
        assertEquals("https://files.example/hello", scanFromGallery(card, R.id.tvUserScan, qrPng("https://files.example/hello")))
        assertEquals("请扫描正确二维码", waitForToast())       // no group in it: the card's scan says so
    }

    @Test
    fun scanningAGroupQrFromTheGalleryJoinsIt() {
        val id = newGroup(signIn(server))
        val me = signIn(server, "13800138003")
        call(server, "POST", "api/xchyc/advert/verify", me, json = """{"pindex":"1","type":"1","transid":"t","ad_type":"2"}""")
        call(server, "GET", "api/xchxl/advert/receive", me)                  // today's unlock ad watched
        val groups = groupScreen()
        scanFromGallery(groups, R.id.group_scan_btn, groupQr(id))
        val detail = follow(groups, GroupDetailsActivity::class.java)
        assertEquals(id, detail.intent.getStringExtra("user_group_id"))
        val seats = detail.findViewById<RecyclerView>(R.id.group_detail_rv)
        waitUntil { seats.adapter?.itemCount == 3 }
        assertEquals("小刚", (rowView(seats, 1, R.id.member_name_tv) as TextView).text.toString())
    }

    @Test
    fun aQrNamingNoGroupOrAFullGroupIsRefusedAndMyOwnGroupJustReopens() {
        val leader = signIn(server)
        val id = newGroup(leader)
        val card = open(MyCodeActivity::class.java)
        scanFromGallery(card, R.id.tvUserScan, groupQr(id))               // my own group: already in it
        assertEquals(id, follow(card, GroupDetailsActivity::class.java).intent.getStringExtra("user_group_id"))
        assertEquals("您已在该拼团中", join(leader, id)["msg"].asString)
        join(signIn(server, "13800138002"), id)
        join(signIn(server, "13800138003"), id)
        scanFromGallery(card, R.id.tvUserScan, qrPng("""{"type":"activity_group","content":"404"}"""))
        assertEquals("拼团不存在", waitForToast())
        scanFromGallery(card, R.id.tvUserScan, qrPng("""{"group_id":"nobody"}"""))
        assertEquals("二维码无效", waitForToast())
        signIn(server, "13800138001")
        scanFromGallery(card, R.id.tvUserScan, groupQr(id))
        assertEquals("该拼团已满员", waitForToast())
    }
}

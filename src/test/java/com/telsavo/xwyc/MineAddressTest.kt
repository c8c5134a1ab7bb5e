/*
 * Drives the address list and the address form, checking each change both on screen and in the
 * list the backend returns. fillAndSave types the fields, opens the region picker only after the
 * area list has loaded, and submits. Tests call comeBack(list) before waiting for the list to show
 * a change made in the form. Picking an address for an order is checked through an EventBus
 * subscriber registered before the list opens.
 */
package com.telsavo.xwyc

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.ui.fragment.mine.activity.AddressManageActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.NewAddressActivity
import com.telsavo.xwyc.viewmodel.AddressViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Shipping addresses: list, add, edit, delete, one default, pick one for an order; the form's checks. */
@RunWith(RobolectricTestRunner::class)
class MineAddressTest : MineScreens() {

    /**
     * Reads the addresses straight from the backend for the given account, in the order it returns
     * them. The defaults are the seeded account's credentials.
     */
    private fun addresses(mobile: String = phone, password: String = "test123456") =
        call("GET", "api/xchyc/address/lists", token(mobile, password)).getAsJsonArray("data").map { it.asJsonObject }

    private fun rows(list: AddressManageActivity) = list.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Clicks the child view with performClick, without laying the list out or idling the looper,
     * so the row must already be bound at that position.
     */
    private fun tapRowChild(list: AddressManageActivity, id: Int, position: Int) {
        rows(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Passing null for region skips the picker, which the validation test uses to leave the region
     * empty.
     */
    private fun fillAndSave(form: NewAddressActivity, name: String, mobile: String, region: List<String>?, details: String) {
        form.type(R.id.name, name)
        form.type(R.id.mobile, mobile)
        if (region != null) {
            waitUntil { ViewModelProvider(form)[AddressViewModel::class.java].areaListResponse.value != null }   // the picker opens only then
            form.click(R.id.tvClick)
            // Each name is tapped on the dialog showing at that moment: province, then city, then
            // district.
            region.forEach { tapText(showingDialog()!!.window!!.decorView, it) }
        }
        form.type(R.id.etAddress, details)
        form.click(R.id.btnAddress)
    }

    @Test
    fun addTwoAddressesAndMakeTheSecondTheDefault() {
        register("13900139003")
        signIn("13900139003", "secret88")
        val list = open(AddressManageActivity::class.java)
        waitUntil { list.findViewById<View>(R.id.lay_empty).visibility == View.VISIBLE }
        list.click(R.id.tvJump)
        val first = follow(list, NewAddressActivity::class.java)
        assertTrue(drawnOn(first.findViewById(R.id.switchButton)))   // the form starts as the default one
        fillAndSave(first, "李四", "13900139003", listOf("广东省", "深圳市", "南山区"), "科技园2号")
        assertEquals("添加成功", waitForToast())
        assertTrue(first.isFinishing)
        list.click(R.id.tvJump)
        val second = follow(list, NewAddressActivity::class.java)
        second.click(R.id.switchButton)                        // not the default
        fillAndSave(second, "王五", "13700137000", listOf("浙江省", "杭州市", "西湖区"), "文三路8号")
        assertEquals("添加成功", waitForToast())
        comeBack(list)
        waitUntil { rows(list).adapter!!.itemCount == 2 }
        assertEquals("王五", (rows(list).adapter as BaseQuickAdapter<AddressListResponse.AddressInfo, *>).getItem(1)!!.username)
        tapRowChild(list, R.id.llDefault, 1)
        // Making 王五 the default moves it to the front of the backend list, with is_default "1" and
        // then "0".
        waitUntil { addresses("13900139003", "secret88").first()["username"].asString == "王五" }
        assertEquals(listOf("1", "0"), addresses("13900139003", "secret88").map { it["is_default"].asString })
        waitUntil { screenTexts(list).take(1) == listOf("王五") }
    }

    @Test
    fun editAndDeleteAnAddress() {
        signIn()
        val list = open(AddressManageActivity::class.java)
        waitUntil { screenTexts(list).contains("广东省深圳市南山区科技园1号") }
        tapRowChild(list, R.id.ivEdit, 0)
        val form = follow(list, NewAddressActivity::class.java)
        // The form shows the region joined with spaces. The list row joins province, city,
        // district and details without them.
        assertTrue(screenTexts(form).containsAll(listOf("张三", "13800138000", "广东省 深圳市 南山区", "科技园1号")))
        form.type(R.id.etAddress, "科技园9号")
        form.click(R.id.btnAddress)
        assertEquals("修改成功", waitForToast())
        comeBack(list)
        waitUntil { screenTexts(list).contains("广东省深圳市南山区科技园9号") }
        // Deleting the only address must empty both the screen list and the backend list.
        tapRowChild(list, R.id.tvDel, 0)
        waitUntil { list.findViewById<View>(R.id.lay_empty).visibility == View.VISIBLE }
        assertEquals(0, addresses().size)
    }

    /**
     * Records the last AddressListResponse.AddressInfo posted on the default EventBus. The test
     * registers it before the picker opens and unregisters it after the tap.
     */
    class Picked { var address: AddressListResponse.AddressInfo? = null
        @Subscribe fun on(a: AddressListResponse.AddressInfo) { address = a } }

    @Test
    fun pickingAnAddressForAnOrderHandsItBack() {
        signIn()
        val order = Picked().also { EventBus.getDefault().register(it) }
        // A boolean type of true opens the list in picking mode, where tapping a row hands the
        // address back and finishes.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressManageActivity::class.java).putExtra("type", true)
        val picker = open(AddressManageActivity::class.java, intent)
        waitUntil { rows(picker).childCount == 1 }
        tap(rows(picker).getChildAt(0))
        EventBus.getDefault().unregister(order)
        assertEquals("科技园1号", order.address!!.details)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun theFormRefusesEmptyNameBadPhoneAndNoRegionAndSendsNothing() {
        signIn()
        val form = open(NewAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NewAddressActivity::class.java).putExtra("type", "add"))
        fillAndSave(form, "", "13700137000", null, "文三路8号")
        assertEquals("姓名不能为空", waitForToast())
        fillAndSave(form, "王五", "1370013", null, "文三路8号")
        assertEquals("请输入有效的手机号码", waitForToast())
        fillAndSave(form, "王五", "13700137000", null, "文三路8号")
        assertEquals("请选择收货地址", waitForToast())
        // Still only the seeded address: none of the refused saves reached the backend.
        assertEquals(1, addresses().size)
        // Sent straight to the backend, the mismatched 浙江省 and 深圳市 pair is refused with the same
        // message the form shows.
        assertEquals("请选择收货地址", call("POST", "api/xchyc/address/create", token(), """{"username":"王五","mobile":"13700137000",
            |"province":"浙江省","city":"深圳市","district":"南山区","details":"x","is_default":"1"}""".trimMargin()).get("msg").asString)
    }
}

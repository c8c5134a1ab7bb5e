/*
 * Shows an order confirmation screen for one goods item and then submits the order. The id,
 * goodcount and type extras from start drive a confirmation request in initData, and
 * shopGoodQrResponse fills in the address, goods, freight and button style. A different address is
 * picked in AddressManageActivity and comes back through EventBus; it replaces addId and reloads
 * the confirmation so that status and freight match it. The save button checks addId and status
 * before creating the order, and createOrderResponse then either posts an event and closes (type
 * "1") or opens CashierActivity (type "2").
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityOrdersaveBinding
import com.telsavo.xwyc.entiy.ShopHomeListEvent
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.ui.fragment.mine.activity.AddressManageActivity
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.ImageUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityOrderSave : AppActivity() {


    private lateinit var binding: ActivityOrdersaveBinding

    /**
     * Address id sent with the confirmation request and the order; it stays null until a response
     * carries an address or the user picks one.
     */
    private var addId: String? = null
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    /**
     * Stays empty until a confirmation response sets it; the save button submits only when it
     * equals "1".
     */
    private var status = ""
    override fun initViewBinding() {
        binding = ActivityOrdersaveBinding.inflate(layoutInflater)
        // Registered before any event can arrive and unregistered in onDestroy; onEvent uses
        // binding, which is already assigned on the line above.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        shopHomeListViewModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)

        // The screen is updated only when the code is 1 and data is non-null; any other code shows
        // the response msg.
        shopHomeListViewModel.shopGoodQrResponse.observe(this, { response ->
            if (response.code == 1) {
                val data = response.data
                data?.let {
                    val goodsItemBean = data.score_goods_items
                    val addressBean = data.address

                    addressBean?.let {
                        // Taking the server's address here means the next order uses it unless the
                        // user picks another one.
                        addId = addressBean.id
                        binding.tvUserinfo.visibility = View.VISIBLE
                        binding.tvShopAdd.text =
                            addressBean.province + "  " + addressBean.city + " " + addressBean.district + "  " + addressBean.details + " "
                        binding.tvUserinfo.text = addressBean.username + "  " + addressBean.mobile
                    }
                    goodsItemBean?.let {
                        binding.tvGoodsTitle.text = goodsItemBean.name
                        binding.tvGoodsInNum.text = "数量：" + goodsItemBean.count
                        // The type extra sets the price format: "1" shows points and "2" shows a
                        // currency sign; any other value leaves the price text unchanged.
                        if ("1" == getString("type")) {
                            binding.tvGoodsJf.text = "${goodsItemBean.price} 积分"
                        }

                        if ("2" == getString("type")) {
                            binding.tvGoodsJf.text = "￥ ${goodsItemBean.price}"
                        }


                    }
                    // This runs even when there are no goods, and then passes a null image.
                    ImageUtils.RoundImages(
                        getActivity(),
                        binding.igGoodsPic,
                        goodsItemBean?.image,
                        5
                    )

                    // status is asserted non-null, so a response that has data but no status
                    // throws here.
                    status = data.status!!
                    // Only the exact string "0" counts as free shipping; any other value, such as
                    // "0.00", is shown as it comes.
                    if (data.freight_price.equals("0")) {
                        binding.tvGoodsYf.text = "免运费"
                    } else {
                        binding.tvGoodsYf.text = "${data.freight_price}"
                    }
                    // The background only reflects status; the click handler does the real check.
                    if (data.status.equals("1")) {
                        binding.btnSave.setBackgroundResource(R.drawable.bg_round_50dp_theme_306ef7)
                    } else {
                        binding.btnSave.setBackgroundResource(R.drawable.bg_btn_shap_no_radius50)
                    }

                }
            } else {
                toast(response.msg)
            }

        })

        // With code 1, type "1" posts ShopHomeListEvent and closes, and type "2" passes price and
        // order_no to CashierActivity and closes; any other type keeps the screen open.
        shopHomeListViewModel.createOrderResponse.observe(this, { response ->
            if (response.code == 1) {
                if ("1" == getString("type")) {
                    toast("兑换成功")
                    EventBus.getDefault().post(ShopHomeListEvent())
                    finish()
                }


                if ("2" == getString("type")) {
                    CashierActivity.start(this, response.data?.price, response.data?.order_no)
                    finish()
                }

            } else {
                toast(response.msg)
            }
        })
    }


    /**
     * Receives the address picked in AddressManageActivity and runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressInfo: AddressListResponse.AddressInfo) {
        binding.tvUserinfo.text = addressInfo.username + "  " + addressInfo.mobile
        addId = addressInfo.id
        binding.tvUserinfo.visibility = View.VISIBLE
        binding.tvShopAdd.text =
            addressInfo.province + "  " + addressInfo.city + " " + addressInfo.district + "  " + addressInfo.details + " "

        // This reloads with the same id and goodcount extras and the picked address (addId).
        // Both extras must be present, or the !! throws.
        loadData(intent.getStringExtra("id")!!, intent.getStringExtra("goodcount")!!)

    }


    override fun initView() {

        SingleClickUtil.onSingleClick(binding.llSelectAdd) {
            // The picked address comes back through onEvent, not through an activity result.
            AddressManageActivity.start(this, true)
        }


        SingleClickUtil.onSingleClick(binding.btnSave) {
            // A null addId and an empty addId both count as no address chosen.
            if (addId == null || TextUtils.isEmpty(addId)) {
                toast("请选择收货地址")
            } else {
                if (TextUtils.isEmpty(status)) {
                    toast("未设置运费模版请联系管理员")
                    return@onSingleClick
                }
                if (status != "1") {
                    toast("该收货地区不支持发货")
                    return@onSingleClick
                }

                // 兑换 (type "1", order_type "3") or 购买 (type "2", order_type "4"); the result goes to
                // createOrderResponse. store_id "0": not picked up at a store.
                shopHomeListViewModel.saveGoodsJfData(getString("id").toString(), getString("goodcount").toString(), addId!!,
                    binding.editContentEt.text.toString(), "voucher", null, if (getString("type") == "2") "4" else "3", "0")
            }

        }
    }

    companion object {

        /**
         * Stores the three extras this screen reads: id and goodcount must be present for initData
         * and onEvent, and type chooses the points flow or the paid flow.
         */
        fun start(context: Context, goodid: String, count: String, type: String) {
            val intent = Intent(context, ActivityOrderSave::class.java)
            intent.putExtra("id", goodid)
            intent.putExtra("goodcount", count)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // On this first request addId is still null, so an empty address id is sent; the response
        // may supply an address.
        loadData(intent.getStringExtra("id")!!, intent.getStringExtra("goodcount")!!)
    }


    fun loadData(sku_id: String, count: String) {

        // This is the same mapping as the save button: type "2" gives "4", and anything else,
        // including a missing type, gives "3".
        val orderType = if (getString("type") == "2") "4" else "3"

        shopHomeListViewModel.getGoodsQueRenData(sku_id, count, addId ?: "", orderType)




    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

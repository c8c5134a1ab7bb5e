/*
 * Shows an order confirmation screen for one goods item and submits the order. initData reads the
 * goods id, count and store id from the launching intent and asks ShopHomeListViewModel for a
 * quote. The quote observer fills in the price, store, address, goods and freight views, and
 * records the address id and delivery status. Picking another address in AddressManageActivity
 * arrives through EventBus, which refreshes the address views and requests the quote again.
 * Submitting checks the address and status, sends the order, then opens CashierActivity and closes
 * this screen.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityConfirmOrderBinding
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.ui.fragment.mine.activity.AddressManageActivity
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProvider

class ConfirmOrderActivity : AppActivity()  {
    private lateinit var binding: ActivityConfirmOrderBinding
    /**
     * Stays null until a quote returns an address or an address event arrives, and submit refuses
     * to run while it is null or empty.
     */
    private var addId:String?= null //地址Id
    private var type = 1
    /**
     * Copied from each quote. Only "1" lets submit proceed. An empty value means no freight
     * template, and any other value means the region cannot be shipped to.
     */
    private var  status = ""
    /**
     * Filled from the intent in initData and read only when submitting.
     */
    private var  store_id = ""

    /**
     * 视图绑定
     */
    override fun initViewBinding() {
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This registration lets onEvent receive the chosen address. onDestroy must undo it so the
        // bus does not keep holding a finished activity.
        EventBus.getDefault().register(this)
    }
    /**
     * 视图模块
     */
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel

    override fun initViewModel() {
        shopHomeListViewModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)
        // Code 1 means success. Any other code only shows the server message, and the views keep
        // their previous values.
        shopHomeListViewModel.shopGoodQrResponse.observe(this){
            //商品信息
            if (it.code == 1){
                val data = it.data
                if (data!=null){
                    binding.tvOrderNumber.text  = "￥" + data.pay_price
                    val sGoodsItems = data.score_goods_items
                    if (data.store!=null){
                        binding.tvShopName.text = data.store?.name
                    }
                    val address = data.address
                    if (address!=null){
                        addId = address.id
                        binding.tvUserinfo.visibility = View.VISIBLE
                        binding.tvShopAdd.text = "${address.province}  ${address.city} ${address.district}  ${address.details} "
                        binding.tvUserinfo.text = "${address.username}  ${address.mobile}"
                    }
                    if (sGoodsItems!=null){
                        binding.tvGoodsTitle.text = sGoodsItems.name
                        binding.tvGoodsInNum.text = "数量：" + sGoodsItems.count
                        binding.tvGoodsJf.text = "￥ " + sGoodsItems.price
                    }
                    ImageUtils.RoundImages(getActivity(), binding.igGoodsPic , sGoodsItems?.image, 5)
                    // This value both gates submit and picks the button background a few lines
                    // below.
                    status = data.status!!
                    // The check is a string comparison, so "0" shows the free shipping text while
                    // a value such as "0.00" is shown as it is.
                    if (data.freight_price.equals("0")){
                        binding.tvGoodsYf.text = "免运费"
                    }else{
                        binding.tvGoodsYf.text = data.freight_price.toString()
                    }
                    if (data.status.equals("1")){
                        binding.btnSave.setBackgroundResource(R.drawable.bg_round_50dp_theme_306ef7)
                    }else{
                        binding.btnSave.setBackgroundResource(R.drawable.bg_btn_shap_no_radius50)
                    }

                }
            }else{
                toast(it.msg)
            }
        }

        shopHomeListViewModel.createOrderResponse.observe(this) {
            //发起商品兑换
            if (it.code == 1) {
                // finish() runs after the cashier opens, so pressing back from the cashier skips
                // this confirmation screen.
                CashierActivity.start(this, it.data?.price, it.data?.order_no)
                finish()
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * 模块视图适配
     */
    override fun initView() {
        //选择收货地址
        SingleClickUtil.onSingleClick(binding.llSelectAdd){
            // The chosen address does not come back as a result. It comes back as an AddressInfo
            // event handled by onEvent.
            AddressManageActivity.start(this , true)

        }
        //发起兑换
        SingleClickUtil.onSingleClick(binding.btnSave){
            // The checks run in this order: address first, then a missing template, then an
            // unsupported region. Only the first failing check shows its toast.
            if (addId==null || TextUtils.isEmpty(addId)){
                toast("请选择收货地址")
                return@onSingleClick
            }
            if(TextUtils.isEmpty(status)){
                toast("未设置运费模版请联系管理员")
                return@onSingleClick
            }
            if(!status.equals("1")){
                toast("该收货地区不支持发货")
                return@onSingleClick
            }
            val goodsId = getString("id").toString()
            val num = getString("goodcount").toString()
            val mark = binding.editContentEt.getText().toString()
            // addId!! is safe here because the first check already returned when it was null.
            shopHomeListViewModel.saveGoodsJfData(goodsId,num,addId!!,mark,"voucher",null,"4",store_id)
        }

    }

    /**
     * MAIN delivery is needed because the handler writes to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressInfo: AddressListResponse.AddressInfo) {
        binding.tvUserinfo.text = "${addressInfo.username}  ${addressInfo.mobile}"
        addId = addressInfo.id
        binding.tvUserinfo.visibility = View.VISIBLE
        binding.tvShopAdd.text =  "${addressInfo.province}  ${addressInfo.city} ${addressInfo.district}  ${addressInfo.details} "
        val goodsId = intent.getStringExtra("id")!!
        val num = intent.getStringExtra("goodcount")!!
        // The quote is fetched again with the new address id, so the freight and status shown
        // match the new region.
        shopHomeListViewModel.  getGoodsQueRenData(goodsId,num,addId,"4")
    }
    /**
     * 模块数据执行
     */
    override fun initData() {
        // store_id goes to the submit call; both calls send order_type "4".
        store_id = getString("store_id")
        LogUtils.e( "store_id",   "store_id--- "+ store_id)
        val goodsId = intent.getStringExtra("id")!!
        val num = intent.getStringExtra("goodcount")!!
        // The first quote is sent with an empty address id. If the response still carries an
        // address, the observer stores its id in addId.
        shopHomeListViewModel.  getGoodsQueRenData(goodsId,num,"","4")
    }
    companion object {
        fun start(
            context: Context,
            goodId : String,
            count :String,
            store_id :String
        ) {
            // These extra keys must match the keys read back in initData and onEvent.
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("id",goodId)
            intent.putExtra("goodcount",count)
            intent.putExtra("store_id",store_id)
            context.startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

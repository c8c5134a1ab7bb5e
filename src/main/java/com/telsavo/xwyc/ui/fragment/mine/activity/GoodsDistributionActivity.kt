/*
 * Shows a confirmation screen for delivering one held goods item and submits that delivery. start
 * packs the request fields into Intent extras, and initData reads them back to request
 * confirmation data, whose response fills the warehouse and product views. The address picked in
 * AddressManageActivity arrives through EventBus in onEvent and is kept in currentAddressInfo,
 * which submitting requires. A successful take response posts GoodsListEvent and closes the
 * screen. EventBus registration in initViewBinding is undone in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityGoodsDistributionBinding
import com.telsavo.xwyc.entiy.GoodsListEvent
import com.telsavo.xwyc.http.request.HandleGoodsRequest
import com.telsavo.xwyc.http.request.TakeGoodsRequest
import com.telsavo.xwyc.http.response.AddressListResponse
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.viewmodel.GoodsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsDistributionActivity : AppActivity() {

    private lateinit var binding: ActivityGoodsDistributionBinding

    private lateinit var goodsViewModel: GoodsViewModel

    private var currentAddressInfo: AddressListResponse.AddressInfo? = null


    companion object {
        /**
         * Extra keys must match the ones read in initData and submitTake; take_user_id is stored
         * under "other_user_id" and address_id under "addressId".
         */
        fun start(context: Context, handleGoodsRequest: HandleGoodsRequest) {
            val intent = Intent(context, GoodsDistributionActivity::class.java)
            intent.putExtra("id", handleGoodsRequest.user_goods_id)
            intent.putExtra("count", handleGoodsRequest.count)
            intent.putExtra("delivery_type", handleGoodsRequest.delivery_type)
            intent.putExtra("other_user_id", handleGoodsRequest.take_user_id)
            intent.putExtra("addressId", handleGoodsRequest.address_id)
            context.startActivity(intent)
        }
    }


    override fun initViewBinding() {
        binding = ActivityGoodsDistributionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering here lets onEvent receive the address chosen in the picker screen.
        EventBus.getDefault().register(this)
    }


    override fun initViewModel() {
        goodsViewModel = ViewModelProvider(this)[GoodsViewModel::class.java]
        goodsViewModel.handleGoodsResponse.observe(this) {
            if (it.code == 1) {
                // When code is 1, data and products are asserted present; only the first product
                // is shown.
                val data = it.data!!
                data.warehouse?.let {
                    binding.tvStashNameTop.text = it.name
                    binding.stashName.text = it.name
                }

                val goodsInfo = data.products!![0]
                goodsInfo?.let {
                    binding.goodsName.text = it.name
                    binding.goodsSpec.text = "规格：${it.sku_attr}"
                    binding.goodsNum.text = "x${it.count}"
                    // The same count feeds both the "x"-prefixed label and the plain number field.
                    binding.tvGooodNumberValue.text = it.count
                    it.image?.let { url ->
                        ImageUtils.showImage(this, binding.goodsImage, url)
                    }
                }


            } else {
                toast(it.msg)
            }
        }

        goodsViewModel.takeGoodsResponse.observe(this) {
            if (it.code == 1) {
                toast("配送成功")
                // Any subscriber to GoodsListEvent is notified before this screen finishes.
                EventBus.getDefault().post(GoodsListEvent())
                finish()
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.tbBar.setLineVisible(false)
        binding.tvUserName.onSingleClick {
            AddressManageActivity.start(this, true)
        }
        binding.ivUserArrow.onSingleClick {
            AddressManageActivity.start(this, true)
        }
        binding.tvSubmit.onSingleClick {
            // Passes once onEvent has received an address from the picker.
            if (currentAddressInfo == null) {
                toast("请先添加地址")
                return@onSingleClick
            }
            //提交确认配送信息,并且请求接口
            submitTake()
        }
    }

    private fun submitTake() {
        // getStringExtra gives null for a missing key, and Kotlin's toString on null yields the
        // text "null", so a value is always sent.
        val goodsId = intent.getStringExtra("id").toString()
        val count = intent.getStringExtra("count").toString()
        val deliveryType = intent.getStringExtra("delivery_type").toString()
        // Submission uses an empty other-user id and the address chosen on this screen rather than
        // the extras' addressId.
        val otherUserId = ""
        val addressId = currentAddressInfo!!.id.toString()

        goodsViewModel.takeGoods(TakeGoodsRequest(goodsId, count, deliveryType, otherUserId, addressId))
    }


    override fun initData() {
        val id = intent.getStringExtra("id").toString()
        val count = intent.getStringExtra("count").toString()
        val deliveryType = intent.getStringExtra("delivery_type").toString()
        val otherUserId = intent.getStringExtra("other_user_id").toString()
        val addressId = intent.getStringExtra("addressId").toString()

        goodsViewModel.getSureData(HandleGoodsRequest(id, count, deliveryType, otherUserId, addressId))

    }


    /**
     * MAIN thread mode keeps the text update on the UI thread wherever the event is posted from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressInfo: AddressListResponse.AddressInfo) {
        binding.tvUserName.text = addressInfo.username + "  " + addressInfo.mobile
        currentAddressInfo = addressInfo
    }

    override fun onDestroy() {
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

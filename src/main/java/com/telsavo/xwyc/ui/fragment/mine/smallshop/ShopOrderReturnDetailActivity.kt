/*
 * Shows one refund request for an order and lets the shop approve or reject it. initData requests
 * the refund detail for the "id" extra. The detail observer fills in the goods, reason, images and
 * buyer, and stores the refund id and user id. Depending on refund_status, it also requests
 * logistics, which that observer lists through deliveryAdapter. The approve and reject clicks
 * reuse the stored refund id, so they only carry a real id once the detail response has arrived.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityShopReturnOrderDetailBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.dialog.ShowEdiDialog
import com.telsavo.xwyc.entiy.DeliveryItem
import com.telsavo.xwyc.ui.adapter.DeliveryAdapter
import com.telsavo.xwyc.ui.adapter.GridUrlImageAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.MessageBoardActivity
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.PostSayUtil
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

/**
 * 退款详情
 */
class ShopOrderReturnDetailActivity : AppActivity() {
    private lateinit var binding: ActivityShopReturnOrderDetailBinding
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var dataChooseDialog: DataChooseDialog.Builder
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var mAdapter1: GridUrlImageAdapter
    /**
     * Filled with the chosen express company's code by the picker listener set up in initView.
     */
    private var logi_code: String = ""
    private var im_id: String = ""
    /**
     * Refund record id taken from bill_refund, not the order id passed in. It stays empty until
     * the detail arrives and becomes the text "null" if bill_refund is missing.
     */
    private var id: String = ""
    /**
     * Buyer's user id, handed to MessageBoardActivity when the nickname is tapped.
     */
    var mUserId: String = ""
    /**
     * Backing list shared by reference with deliveryAdapter, so adding to it and notifying is what
     * updates the logistics list.
     */
    private val deliveryList: MutableList<DeliveryItem> = ArrayList()

    override fun initViewBinding() {
        binding = ActivityShopReturnOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        // Only the first delivery record is used. Its entries are appended, not replacing earlier
        // ones, so a second response would add to the same list.
        orderViewModel.orderDeliveryResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { data ->
                    if (data.size > 0) {
                        val deliveryData = data[0]
                        deliveryData.logi_information?.let { information ->
                            deliveryList.addAll(information)
                            deliveryAdapter.notifyDataSetChanged()
                            binding.tvLogiNo.text = deliveryData.logi_no
                            binding.tvLogiName.text = deliveryData.express?.name.toString()
                        }
                    }
                    // The empty-state label follows the list size after each successful non-null
                    // response, including when data had no records.
                    if (deliveryList.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
            } else {
                toast(it.msg)
            }
        }
        smallStoreViewModel.expressListResponse.observe(this) {
            if (it.code == 1) dataChooseDialog.setData(it.data) else toast(it.msg)
        }
        // A successful approval closes the screen, and a failure only shows the message. The
        // loading dialog opened by the click is hidden in both cases.
        orderViewModel.refundAgreeResponse.observe(this) {
            if (it.code == 1) {
                finish()
            } else {
                toast(it.msg)
            }
            hideDialog()
        }
        orderViewModel.integralOrderDetailResponse.observe(this) {
            if (it.code == 1) {
                id = it.data?.bill_refund?.id.toString()
                // The double-bang throws if user_id is null, before anything is shown.
                mUserId = it.data?.user_id!!
                // With status "1" and no goods_refund_status, the request awaits review and shows
                // the buttons. With status "1" and goods_refund_status set, the goods are being
                // returned, so the buttons and logistics both show. With status "2" the refund
                // succeeded and only logistics shows. Any other status keeps the layout defaults.
                if (it.data?.refund_status == "1") {
                    if (it.data?.goods_refund_status.isNullOrEmpty()) {
                        binding.llBtn.visibility = View.VISIBLE
                        binding.titleBar.setTitle("等待商家审核")
                    } else {
                        binding.titleBar.setTitle("物流退回")
                        binding.llBtn.visibility = View.VISIBLE
                        binding.llLogisticsDetail.visibility = View.VISIBLE
                        orderViewModel.refundlogilnfo(id)
                    }
                } else if (it.data?.refund_status == "2") {
                    binding.titleBar.setTitle("退款成功")
                    binding.llLogisticsDetail.visibility = View.VISIBLE
                    orderViewModel.refundlogilnfo(id)
                }

                binding.tvGoodName.text = it.data?.score_goods?.name
                ImageUtils.showImage(context, binding.ivGood, it.data?.score_goods?.image)
                binding.tvPrice.text = "￥" + it.data?.score_goods?.price
                binding.tvNum.text = "x" + it.data?.score_goods?.count
                binding.tvTitle4.text = "￥" + it.data?.pay_price
                binding.tvTitle1.text = it.data?.bill_refund?.refund_type_text
                binding.tvTitle2.text = it.data?.bill_refund?.reason_text
                binding.tvTitle3.text = it.data?.bill_refund?.remark ?: ""
                binding.tvUser.text = it.data?.user_im?.nickname
                im_id = it.data?.user_im?.im_user_id.toString()
                binding.tvRetrunTime.text = it.data?.bill_refund?.create_date
                val images = it.data?.bill_refund?.images
                // The adapter's capacity is set to the image count, for example 3 images give
                // selectMax 3, before the URLs are added.
                if (!images.isNullOrEmpty()) {
                    mAdapter1.setShow(false)
                    mAdapter1.selectMax = images.size
                    mAdapter1.data.addAll(it.data?.bill_refund!!.images!!)
                    mAdapter1.notifyDataSetChanged()
                    binding.llRetrunImg.visibility = View.VISIBLE
                } else {
                    binding.llRetrunImg.visibility = View.GONE
                }
            } else {
                toast(it.msg)
            }
            hideDialog()
        }
    }

    override fun initView() {
        mAdapter1 = GridUrlImageAdapter(this.context)
        binding.imgRecyclerView.adapter = mAdapter1
        binding.imgRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        deliveryAdapter = DeliveryAdapter(deliveryList)
        binding.recycler.adapter = deliveryAdapter
        binding.recycler.layoutManager = LinearLayoutManager(this)

        NormalUtils.setEditTextInputSpeChat(binding.etLogisticsNo, 50)
        // Picking a company writes its name into tvLogistics and its code into logi_code.
        dataChooseDialog = DataChooseDialog.Builder(this)
            .setTitle("请选择物流公司")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener { _, tree ->
                binding.tvLogistics.text = tree.name.toString()
                logi_code = tree.code.toString()
            }
        // Loads the express companies; the observer passes them to the picker dialog.
        smallStoreViewModel.express()
        // The 500 ms single-click guard keeps a double tap from sending two approvals.
        SingleClickUtil.onSingleClick(binding.tvSure, 500) {
            showDialog()
            orderViewModel.refundAgree(id)
        }
        SingleClickUtil.onSingleClick(binding.tvReject, 500) {
            // The text entered in the dialog becomes the reject reason, and the double-bang throws
            // if the listener passes null.
            ShowEdiDialog.Builder(this)
                .setListener {
                    showDialog()
                    orderViewModel.refundReject(id, it!!)
                }
                .show()
        }
        SingleClickUtil.onSingleClick(binding.ivCopy) {
            PostSayUtil.copyStr(binding.tvLogiNo.text.toString(), this)
        }
        SingleClickUtil.onSingleClick(binding.llLogistics) {
            dataChooseDialog.show()
        }

        SingleClickUtil.onSingleClick(binding.tvUser) {
            // Opens the message board with the stored buyer id and the fixed argument "4".
            MessageBoardActivity.start(this@ShopOrderReturnDetailActivity, "", "", mUserId, "4")
        }
    }

    override fun initData() {
        showDialog()
        // Reads the same "id" key that start puts into the intent.
        orderViewModel.refundlnfo(getString("id"))
    }

    companion object {
        /**
         * Launches this screen for the given id, which initData later sends to refundlnfo.
         */
        fun start(context: Context, id: String) {
            val starter = Intent(context, ShopOrderReturnDetailActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(starter)
        }
    }
}

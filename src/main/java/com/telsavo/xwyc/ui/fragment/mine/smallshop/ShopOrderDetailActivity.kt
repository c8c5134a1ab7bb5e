/*
 * Shows one points-goods order, picked by the "id" extra, and in type "0" lets the seller choose a
 * courier and submit a tracking number to ship it. initView sets the layout for the type and wires
 * the clicks, and initData asks for the order detail. The detail observer fills the page and, for
 * most statuses, asks for delivery tracking; the tracking observer then fills the recycler list. A
 * successful expressShip switches the page from the shipping layout to the detail layout and
 * reloads through initData. The fields order_no, address, supplier_id and mUserId are written by
 * the detail observer and read later by click handlers, so those handlers see empty values until
 * the detail has loaded.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityShopOrderDetailBinding
import com.telsavo.xwyc.dialog.DataChooseDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.dialog.ShowRechargeInDialog
import com.telsavo.xwyc.dialog.ShowRechargeOutDialog
import com.telsavo.xwyc.entiy.DeliveryItem
import com.telsavo.xwyc.ui.adapter.DeliveryAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.MessageBoardActivity
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.MyHtmlTagHandler
import com.telsavo.xwyc.util.NormalUtils
import com.telsavo.xwyc.util.PostSayUtil
import com.telsavo.xwyc.util.UiUtils
import com.telsavo.xwyc.viewmodel.OrderViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

class ShopOrderDetailActivity : AppActivity() {
    private lateinit var binding: ActivityShopOrderDetailBinding

    private lateinit var orderViewModel: OrderViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel

    /**
     * Courier code chosen in dataChooseDialog. It stays empty until a choice is made, and while
     * empty the send button refuses with a toast.
     */
    private var logi_code = ""
    /**
     * Filled from the detail response and passed to expressShip. While it is empty, the send
     * button stops with an error toast.
     */
    private var order_no = ""
    private var address = ""
    private var im_id = ""
    private var supplier_id = ""
    /**
     * Set from the detail response's user_id and passed to MessageBoardActivity when the user name
     * is tapped.
     */
    var mUserId = ""

    private lateinit var deliveryAdapter: DeliveryAdapter

    /**
     * The same list instance is handed to deliveryAdapter in initView, so items appended here show
     * up after notifyDataSetChanged.
     */
    private val deliveryList = arrayListOf<DeliveryItem>()


    override fun initViewBinding() {
        binding = ActivityShopOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        smallStoreViewModel = ViewModelProvider(this).get(SmallStoreViewModel::class.java)
        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        // Only the first element of data is used: its logi_information entries are appended to
        // deliveryList, and its logi_no is shown. The no-data label follows the list size, so an
        // empty data array leaves the label visible.
        orderViewModel.orderDeliveryResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let { all ->
                    if (all.size > 0) {
                        val logi_information = all[0]
                        // The "!!" throws if the first element has no logi_information, so the
                        // response must carry it.
                        for (i in logi_information.logi_information!!) {
                            deliveryList.add(i)
                        }
                        deliveryAdapter.notifyDataSetChanged()

                        binding.tvLogiNo.text = logi_information.logi_no

                    }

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

        // Fills the courier chooser. dataChooseDialog is lateinit and assigned in initView, so
        // this must not fire before initView runs.
        smallStoreViewModel.expressListResponse.observe(this) {
            if (1 == it.code) {
                dataChooseDialog.setData(it.data)
            } else {
                toast(it.msg)
            }
        }
        // On success it hides the shipping inputs, switches to the detail layout and reloads
        // through initData. The loader opened at send time stays up until the detail observer
        // calls hideDialog. On failure it is closed here.
        smallStoreViewModel.expressShipListResponse.observe(this) {
            if (1 == it.code) {
                binding.llLogistics.visibility = View.GONE
                binding.llLogisticsNo.visibility = View.GONE
                binding.tvSend.visibility = View.GONE
                binding.titleBar.setTitle("订单详情页")
                binding.llSend.visibility = View.VISIBLE
                initData()
            } else {
                hideDialog()
                toast(it.msg)
            }
        }
        smallStoreViewModel.confirmResponse.observe(this) {
            if (it.code == 1) {
                toast(it.msg)
                finish()
            } else {
                toast(it.msg)
            }
        }
        smallStoreViewModel.refundResponse.observe(this) {
            if (it.code == 1) {
                toast(it.msg)
                finish()
            } else {
                toast(it.msg)
            }
        }
        // Status branching. "3" hides the ship and confirm time rows and fetches no tracking. "9"
        // fetches no tracking. Every other status shows the tracking section and calls
        // getDelivery, and "4" also hides the confirm time row. Example: status "12" is not "3"
        // and not "9", so getDelivery is still called, but the "12" block below then hides the
        // tracking section again and shows the recipient rows.
        orderViewModel.integralOrderDetailResponse.observe(this) {
            if (it.code == 1) {

                // The "!!" throws when data or user_id is null, which ends this handler before any
                // field is filled.
                mUserId = it.data?.user_id!!
                // The recharge row is hidden by default and shown again only for status "12".
                binding.llRecharge.visibility = View.GONE
                binding.titleBar.setTitle(it.data?.order_status_text)
                binding.tvGoodName.text = it.data?.score_goods?.name
                binding.tvCreateDate.text = it.data?.create_date
                if (it.data?.order_status == "3") {
                    binding.llSendTime.visibility = View.GONE
                    binding.llSureTime.visibility = View.GONE
                } else if (it.data?.order_status != "9") {
                    if (it.data?.order_status == "4") {
                        binding.llSureTime.visibility = View.GONE
                    }
                    binding.llLogisticsDetail.visibility = View.VISIBLE
                    orderViewModel.getDelivery(getString("id"))

                }
                if (it.data?.order_status == "12") {
                    binding.llLogisticsDetail.visibility = View.GONE
                    binding.llUserName.visibility = View.VISIBLE
                    binding.llMobile.visibility = View.VISIBLE
                    binding.llRecharge.visibility = View.VISIBLE
                    // order_type "13" relabels the two rows to show province plus city and the
                    // account number. Other types show score_goods username and mobile, where
                    // toString turns a null into text.
                    if (it.data?.order_type == "13") {
                        binding.tvRealName.text = "所属省市"
                        binding.tvRechargeNo.text = "充电户号"
                        binding.tvUserName.text = "" + it.data?.province + it.data?.city
                        binding.tvMobile.text = it.data?.recharge_number
                    } else {
                        binding.tvRealName.text = "真实姓名"
                        binding.tvRechargeNo.text = "充值号码"
                        binding.tvUserName.text = it.data?.score_goods?.username.toString()
                        binding.tvMobile.text = it.data?.score_goods?.mobile.toString()
                    }
                }
                if (it.data?.order_status == "13") {
                    binding.llLogisticsDetail.visibility = View.GONE
                    binding.llUserName.visibility = View.VISIBLE
                    binding.llMobile.visibility = View.VISIBLE
                    if (it.data?.order_type == "13") {
                        binding.tvRealName.text = "所属省市"
                        binding.tvRechargeNo.text = "充电户号"
                        binding.tvUserName.text = "" + it.data?.province + it.data?.city
                        binding.tvMobile.text = it.data?.recharge_number
                    } else {
                        binding.tvRealName.text = "真实姓名"
                        binding.tvRechargeNo.text = "充值号码"
                        binding.tvUserName.text = it.data?.score_goods?.username.toString()
                        binding.tvMobile.text = it.data?.score_goods?.mobile.toString()
                    }
                }
                if (it.data?.order_status == "14") {
                    binding.llLogisticsDetail.visibility = View.GONE
                    binding.llUserName.visibility = View.VISIBLE
                    binding.llMobile.visibility = View.VISIBLE
                    if (it.data?.order_type == "13") {
                        binding.tvRealName.text = "所属省市"
                        binding.tvRechargeNo.text = "充电户号"
                        binding.tvUserName.text = "" + it.data?.province + it.data?.city
                        binding.tvMobile.text = it.data?.recharge_number
                    } else {
                        binding.tvRealName.text = "真实姓名"
                        binding.tvRechargeNo.text = "充值号码"
                        binding.tvUserName.text = it.data?.score_goods?.username.toString()
                        binding.tvMobile.text = it.data?.score_goods?.mobile.toString()
                    }
                }
                ImageUtils.showImage(context, binding.ivGood, it.data?.score_goods?.image)
                binding.tvPrice.text = it.data?.score_goods?.price
                binding.tvNum.text = "x" + it.data?.score_goods?.count
                binding.tvPriceNum.text = it.data?.pay_price
                binding.tvOrderNo.text = it.data?.order_no
                // Kept for the ship request, which reads this field rather than the label.
                order_no=  it.data?.order_no.toString()
                binding.tvPayTime.text = it.data?.payed_date
                binding.tvSendTime.text = it.data?.ship_date
                binding.tvSureTime.text = it.data?.confirm_date

                binding.tvInvoiceName.text = it.data?.order_address?.username
                binding.tvInvoiceMobile.text = it.data?.order_address?.mobile

                binding.tvUser.text = it.data?.user_im?.nickname
                im_id = it.data?.user_im?.im_user_id.toString()
                binding.tvVendor.text = it.data?.supplier?.supplier_name
                supplier_id = it.data?.supplier?.id.toString()
                // The raw address is stored separately because the label below holds extra markup,
                // and the copy click needs the plain text.
                address = it.data?.order_address?.address.toString()

                // The address is HTML-escaped so its own characters show literally. A divider and
                // a copy label are appended inside custom myfont tags, with pixel sizes from
                // dp2px, and MyHtmlTagHandler renders those tags.
                if (it.data?.order_address?.address != null) {
                    binding.tvAdress.text =
                        Html.fromHtml(
                            "" + Html.escapeHtml(it.data?.order_address?.address.toString()) + "  <myfont  size="+UiUtils.dp2px(this,10f)+"px>丨</myfont> <myfont color=#000000     size="+UiUtils.dp2px(this,14f)+"px   >  复制</myfont>",
                            null,
                            MyHtmlTagHandler("myfont")
                        );
                }
            } else {
                toast(it.msg)
            }
            // Runs for both outcomes, closing the loader opened in initView or by the send
            // confirmation.
            hideDialog()
        }
    }

    override fun initView() {
        deliveryAdapter = DeliveryAdapter(deliveryList)
        binding.recycler.adapter = deliveryAdapter
        binding.recycler.layoutManager = LinearLayoutManager(this)

        // Opened before the first detail request. Only the detail observer, or a failed ship,
        // closes it.
        showDialog()

        NormalUtils.setEditTextInputSpeChat(binding.etLogisticsNo, 50)

        // The listener writes the chosen name to the label and the code to logi_code, which the
        // send check requires.
        dataChooseDialog =
            DataChooseDialog.Builder(this).setTitle("请选择物流公司")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener { _, tree ->
                    binding.tvLogistics.text = tree.name.toString()
                    logi_code = tree.code.toString()
                }

        // "0" is shipping mode and loads the courier list. "1" is a plain detail view. Any other
        // value is also a detail view but adds the vendor row.
        when (getString("type")) {
            "0" -> {
                binding.llLogistics.visibility = View.VISIBLE
                binding.llLogisticsNo.visibility = View.VISIBLE
                binding.tvSend.visibility = View.VISIBLE
                smallStoreViewModel.express()
                binding.titleBar.setTitle("发货")
            }
            "1" -> {
                binding.titleBar.setTitle("订单详情页")
                binding.llSend.visibility = View.VISIBLE
            }
            else -> {
                binding.titleBar.setTitle("订单详情页")
                binding.llSend.visibility = View.VISIBLE
                binding.llVendor.visibility = View.VISIBLE
            }
        }

        // Checks run in order: courier, then tracking number, then order_no, each stopping with a
        // toast. Only confirming the warning dialog opens the loader and sends expressShip.
        binding.tvSend.onSingleClick { _ ->
            if (logi_code.isEmpty()) {
                toast("请选择物流公司")
                return@onSingleClick
            }
            val logi_no = binding.etLogisticsNo.text.toString()
            if (logi_no.isEmpty()) {
                toast("请输入物流单号")
                return@onSingleClick
            }
            if (order_no.isEmpty()) {
                toast("订单异常，请退出重试！")
                return@onSingleClick
            }
            ShowDialog.Builder(this).setTitle("温馨提示")
                .setContent("商品一经发货后，将不可更改信息，请务必确认信息填写无误")
                .setListener {
                    showDialog()
                    smallStoreViewModel.expressShip(order_no, logi_code, logi_no)
                }.show()

        }

        binding.tvOrderNoCopy.onSingleClick {
            PostSayUtil.copyStr(
                binding.tvOrderNo.text.toString(),
                this
            )
        }


        // Copies the stored plain address, not the label text, because the label also contains the
        // divider and copy markup.
        binding.tvAdress.onSingleClick {
            PostSayUtil.copyStr(
                address,
                this
            )
        }
        binding.ivCopy.onSingleClick {
            PostSayUtil.copyStr(
                binding.tvLogiNo.text.toString(),
                this
            )
        }
        binding.llLogistics.onSingleClick { _ ->
            dataChooseDialog.show()
        }

        // Passes mUserId with "4", while the vendor click passes supplier_id with "1". Both are
        // empty until the detail has loaded.
        binding.tvUser.onSingleClick {
            MessageBoardActivity.start(this, "", "", mUserId, "4")

        }
        binding.tvVendor.onSingleClick { MessageBoardActivity.start(this, supplier_id, "", "", "1","") }

        binding.tvRecharge.onSingleClick {
            ShowRechargeInDialog.Builder(activity)
                .setListener {

                }
                .show()

        }

        binding.tvReturn.onSingleClick {
            ShowRechargeOutDialog.Builder(activity)
                .setListener {

                }
                .show()

        }

    }

    override fun initData() {
        // Fetches the detail using the "id" extra. The ship observer calls this again after a
        // successful ship to refresh the page.
        orderViewModel.getIntegralOrderInfo(getString("id"))

    }

    companion object {
        /**
         * The "type" and "id" extras set here are read by initView and initData through getString.
         */
        fun start(context: Context, type: String, id: String) {
            context.startActivity(Intent(context, ShopOrderDetailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("id", id)
            })
        }

    }

    /**
     * Assigned in initView. It is read by the courier-list observer and the logistics row click,
     * and both must run after that assignment.
     */
    private lateinit var dataChooseDialog: DataChooseDialog.Builder

}

/*
 * Shows one parcel's delivery details: the courier's logo, name and phone, the tracking number,
 * the shipped item, and a list of tracking entries. newInstance stores a
 * DeliveryResponse.DeliveryInfo under the "orderDel" argument key, and initView and initData each
 * read it back from there. getRootView sets binding, which both later methods use. initView
 * attaches the adapter to the shared deliveryList before initData fills that list and refreshes
 * the visible sections. Tapping the copy icon puts the tracking number on the clipboard.
 */
package com.telsavo.xwyc.ui.fragment.mine.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.AppFragment
import com.telsavo.xwyc.databinding.FragmentOrderDeliveryBinding
import com.telsavo.xwyc.entiy.DeliveryItem
import com.telsavo.xwyc.http.response.DeliveryResponse
import com.telsavo.xwyc.ui.adapter.DeliveryAdapter
import com.telsavo.xwyc.util.ImageUtils

class OrderDeliveryFragment : AppFragment<OrderDeliveryActivity>() {

    /**
     * The adapter holds this same list, so initData adds to it in place instead of building a new
     * adapter.
     */
    private val deliveryList: MutableList<DeliveryItem> = mutableListOf()
    private lateinit var deliveryAdapter: DeliveryAdapter
    private lateinit var binding: FragmentOrderDeliveryBinding

    companion object {
        /**
         * The "orderDel" key must match the key used by the reads in initView and initData.
         */
        fun newInstance(deliveryInfo: DeliveryResponse.DeliveryInfo): OrderDeliveryFragment {
            val fragment = OrderDeliveryFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "orderDel",
                deliveryInfo
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentOrderDeliveryBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        deliveryAdapter = DeliveryAdapter(deliveryList)
        binding.recycler.adapter = deliveryAdapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        // Reads back the object that newInstance stored in the arguments.
        val deliveryInfo = arguments?.getSerializable("orderDel") as DeliveryResponse.DeliveryInfo
        //物流公司信息
        ImageUtils.showImage(activity, binding.ivDelivery, deliveryInfo.express!!.logo)
        binding.tvDeliveryName.text = deliveryInfo.express!!.name
        binding.tvDeliveryTel.text = deliveryInfo.express!!.mobile
        binding.tvDeliveryNo.text = "快递单号：${deliveryInfo.logi_no}"
        //商品信息
        ImageUtils.showImage(activity, binding.ivGoods, deliveryInfo.item!!.image)
        binding.tvGoodsName.text = deliveryInfo.item!!.name
        binding.tvGoodsNum.text = "x${deliveryInfo.item!!.count}"
        binding.tvGoodsSpec.text = "规格：${deliveryInfo.item!!.sku_attr}"

        binding.ivCopy.onSingleClick {
            // If the tracking number is null, the tap does nothing.
            deliveryInfo.logi_no?.let { copyStr(it) }
        }
    }

    private fun copyStr(str: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is copied as plain text, and "label" is only its description.
        val clip: ClipData = ClipData.newPlainText("label", str)
        clipboard.setPrimaryClip(clip)
        toast("复制成功")
    }

    override fun initData() {
        val deliveryInfo = arguments?.getSerializable("orderDel") as DeliveryResponse.DeliveryInfo
        // Entries are added without clearing the list first, so each call adds the full set again.
        for(delivery in deliveryInfo.logi_information!!){
            deliveryList.add(delivery)
        }
        // With three entries, the list and both header blocks are shown and the no-data text is
        // hidden. With zero entries, only the no-data text is shown.
        if (deliveryList.size > 0) {
            binding.recycler.visibility = View.VISIBLE
            binding.ConstraintLayout1.visibility = View.VISIBLE
            binding.ConstraintLayout2.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            // This is needed because the list was changed after the adapter was attached, and the
            // adapter is not told of in-place changes any other way.
            deliveryAdapter.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
            binding.ConstraintLayout1.visibility = View.GONE
            binding.ConstraintLayout2.visibility = View.GONE
        }
    }

}

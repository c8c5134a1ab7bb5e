/*
 * Shows a small store's dashboard: today's month-day label, counters such as points, vouchers,
 * goods, sales, income and fans, and a seven-day turnover line chart. initView creates the view
 * models and registers observers, and initData draws the chart with seven zero points under the
 * last seven dates. Each onResume requests fresh statistics, and the observer overwrites the
 * counters and the chart only when the response code is 1. The response also caches storeMobile
 * for the voucher click handler, so the view models must exist before onResume triggers a request.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyStoreMineBinding
import com.telsavo.xwyc.http.response.MyStoreStatisticsResponse
import com.telsavo.xwyc.ui.agent.AgentMyVoucherActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyLoyalFansActivity
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStoreActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.StoreSettingActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.property.MyStorePointsActivity
import com.telsavo.xwyc.util.DateTimeUtil
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * @Description:小店铺我的
 */
class MyStoreMineFragment : TitleBarFragment<MyStoreActivity>() {
    /**
     * Copied from MineFrag.M_STORE_TYPE in initView and passed to the points-record screen.
     */
    private var mType=""
    private var frozen_point=""
    private var point=""
    /**
     * Stays empty until a successful response carries store_mobile.
     */
    private var storeMobile=""
    lateinit var binding: FragmentMyStoreMineBinding

    private lateinit var mAdViewModel: AdViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMyStoreMineBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun initView() {
        mType = MineFrag.M_STORE_TYPE
        // Takes the second and third "-"-separated parts, so a year-month-day string becomes
        // month-day; a string with fewer than three parts throws here.
        binding.tvDate.text =  DateTimeUtil.getNowDate().split("-")[1]+"-"+ DateTimeUtil.getNowDate().split("-")[2]

        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        smallStoreViewModel.myStoreStatResponse.observe(this) {
            // Any other code leaves every field and the chart as they were.
            if (it.code.toInt() == 1) {
                // A null field is skipped and keeps its previous value; the other fields and the
                // chart still update.
                try {
                    it.data?.frozen_point?.let { v -> frozen_point = v.toString() }

                    // The !! cannot fail here, because a non-empty voucher implies that data is
                    // non-null.
                    if(!it.data?.voucher.isNullOrEmpty())binding.tvMyVoucher.text = it.data!!.voucher
                    it.data?.store_mobile?.let { v -> storeMobile = v.toString() }
                    // Unlike the other counters, an empty total_point still overwrites the label,
                    // and only null skips it.
                    it.data?.total_point?.let { v -> binding.tvMyPoints.text = v }
                    it.data?.point?.let { v -> point = v.toString() }
                    //商品
                    if(!it.data?.goods.isNullOrEmpty())binding.tvUpGoodsCount.text = it.data!!.goods
                    //营业额
                    if(!it.data?.day_turnover.isNullOrEmpty()) binding.tvVoucherTotal.text = it.data!!.day_turnover
                    //今日销量
                    if(!it.data?.day_order.isNullOrEmpty())binding.tvSaleCountToday.text = it.data?.day_order
                    //账户凭证
                    if(!it.data?.day_income.isNullOrEmpty())binding.tvAccountVoucher.text = it.data?.day_income
                    //粉丝
                    if(!it.data?.fans.isNullOrEmpty())binding.fansStore.text = it.data?.fans
                    //30天销量
                    if(!it.data?.month_order.isNullOrEmpty())binding.tvSaleCount30.text = it.data?.month_order
                    //折线图
                    it.data?.week_turnover?.lines?.let { v -> binding.lineChart.initData(v,"") }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        smallStoreViewModel.smallStoreCoreDataResponse.observe(this) {
            when (it.code.toInt()) {
                1 -> {

                }
            }
        }
        SingleClickUtil.onSingleClick(binding.llGoMyVoucher) {
        }
        SingleClickUtil.onSingleClick(binding.llFansStore) {
            startActivity( MyLoyalFansActivity::class.java)
        }
        SingleClickUtil.onSingleClick(binding.llStoreVoucher) {
            // Passes the voucher text currently shown, which is the layout's own text until a
            // response fills it.
            AgentMyVoucherActivity.start(attachActivity, binding.tvMyVoucher.text.toString(), storeMobile)
        }
        SingleClickUtil.onSingleClick(binding.llStorePoints) {
            //我的积分记录
            MyStorePointsActivity.start(attachActivity!!,mType)
        }

    }

    override fun initData() {
        // Seven placeholder values match the seven labels from generateMutableDateList, so the
        // chart has a full axis before real data arrives.
        var lines= MyStoreStatisticsResponse.Lines(mutableListOf("0f","0f","0f","0f","0f","0f","0f"),generateMutableDateList())
        binding.lineChart.initData(lines,"")
    }

    /**
     * 生成MM.dd格式的日期列表，从6天前到当天
     * @return 按日期顺序排列的字符串列表（从最早到最晚）
     */
    fun generateMutableDateList(): MutableList<String> {
        val formatter = DateTimeFormatter.ofPattern("MM.dd")
        val today = LocalDate.now()

        // Counting 6 down to 0 yields seven dates, oldest first, with today last; today minus 6
        // days comes first.
        return (6 downTo 0).map { daysAgo ->
            today.minusDays(daysAgo.toLong()).format(formatter)
        }.toMutableList()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the stats refresh after returning from the settings, points or
        // fans screens.
        smallStoreViewModel.myStoreStat(MineFrag.M_STORE_TYPE)
    }
    override fun onLeftClick(view: View){
        attachActivity.finish()
    }
    override fun onRightClick(view: View){
        super.onRightClick(view)
        //我的设置
        startActivity(StoreSettingActivity::class.java)
    }
}

/*
 * Shows a store owner's statistics screen. getRootView inflates the binding. initView registers a
 * LiveData observer and click handlers. initData draws a flat seven-day placeholder chart.
 * onResume requests the statistics each time the fragment resumes. The observer then fills the
 * counters and the chart. frozen_point, point and storeMobile are filled only by a successful
 * response and read later by the click handlers, so before that response those handlers pass empty
 * strings.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMystorePersonalMineBinding
import com.telsavo.xwyc.http.response.MyStoreStatisticsResponse
import com.telsavo.xwyc.ui.agent.AgentMyVoucherActivity
import com.telsavo.xwyc.ui.fragment.circle.activity.MyLoyalFansActivity
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MySmallStoreAgentActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.MyStorePersonalActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.StoreSettingActivity
import com.telsavo.xwyc.ui.fragment.mine.smallshop.property.MyStorePointsActivity
import com.telsavo.xwyc.util.DateTimeUtil
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MyStorePersonalMineFragment : TitleBarFragment<MyStorePersonalActivity>() {

    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private var mAdViewModel: AdViewModel? = null

    private var mType: String = ""

    lateinit var binding: FragmentMystorePersonalMineBinding

    private var frozen_point: String = ""
    private var point: String = ""
    private var storeMobile: String = ""

    override fun getRootView(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): View {
        // The non-null assertion on inflater throws if the host passes null; getRootView must run
        // before initView or initData touch binding.
        binding = FragmentMystorePersonalMineBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 类型
        mType = MineFrag.M_STORE_TYPE

        // Splits the current date string on "-" and shows parts 1 and 2 joined by a dash. The call
        // is made twice, and a string with fewer than three parts would throw
        // IndexOutOfBoundsException.
        binding.tvDate.text =
            "${DateTimeUtil.getNowDate().split("-")[1]}-${DateTimeUtil.getNowDate().split("-")[2]}"

        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]

        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        // A code of 1 is treated as success; any other code only shows the server message, leaving
        // every field and view as it was.
        smallStoreViewModel.myStoreStatResponse.observe(this) {
            if (it.code == 1) {
                // Each !! throws NullPointerException on a missing value. The catch only prints
                // it, so fields and views set before the failing line keep their new values and
                // the later ones keep their old text.
                try {
                    frozen_point = it.data?.frozen_point!!
                    storeMobile = it.data?.store_mobile.toString()

                    // 抵用券
                    if (it.data?.voucher!!.isNotEmpty()) {
                        binding.tvMyVoucher.text = "${it.data?.voucher}"
                    }

                    // Unlike the counters below, which keep their previous text when the server
                    // sends an empty string, total points are written even when empty.
                    binding.tvMyPoints.text = it.data?.total_point
                    // 可用积分
                    point = it.data?.point.toString()

                    // 代理商品数量
                    if (it.data?.goods!!.isNotEmpty()) {
                        binding.tvUpGoodsCount.text = "${it.data?.goods}"
                    }

                    // 今日营业额
                    if (it.data?.day_turnover!!.isNotEmpty()) {
                        binding.tvVoucherTotal.text = "${it.data?.day_turnover}"
                    }

                    // 今日销量
                    if (it.data?.day_order!!.isNotEmpty()) {
                        binding.tvSaleCountToday.text = "${it.data?.day_order}"
                    }

                    // 小店代理
                    if (it.data?.commission!!.isNotEmpty()) {
                        binding.tvSmallStoreAgent.text = "${it.data?.commission}"
                    }

                    // 我的忠实粉丝
                    if (it.data?.fans!!.isNotEmpty()) {
                        binding.tvFansSmallStore.text = "${it.data?.fans}"
                    }

                    // 近7天订单
                    if (it.data?.week_order!!.isNotEmpty()) {
                        binding.tvSaleCount7.text = "${it.data?.week_order}"
                    }

                    // 近30天订单
                    if (it.data?.month_order!!.isNotEmpty()) {
                        binding.tvSaleCount30.text = "${it.data?.month_order}"
                    }

                    // 销售额走势
                    binding.lineChart.initData(it.data?.week_turnover?.lines!!, "")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                toast(it.msg)
            }
        }

        binding.llGoMyVoucher.onSingleClick { }

        binding.llFansSmallStore.onSingleClick {
            startActivity(MyLoyalFansActivity::class.java)
        }

        // 我的抵用券
        binding.llStoreVoucher.onSingleClick {
            // Passes whatever text tvMyVoucher shows, which is the layout's initial text if no
            // non-empty voucher value has arrived yet.
            AgentMyVoucherActivity.start(
                attachActivity,
                binding.tvMyVoucher.text.toString(),
                storeMobile
            )
        }

        // 小店积分
        binding.llStorePoints.onSingleClick {
            // The receiving screen reads the frozen and available points under the keys
            // "frozen_point" and "my_point".
            startActivity(Intent(context, MyStorePointsActivity::class.java).apply {
                // 冻结积分额
                putExtra("frozen_point", frozen_point)
                // 可用积分额
                putExtra("my_point", point)
            })
        }

        // 小店代理
        binding.llSmallStoreAgent.onSingleClick {
            MySmallStoreAgentActivity.start(attachActivity, storeMobile)
        }

    }


    override fun initData() {

        // Seven zero values pair one-to-one with the seven labels from generateMutableDateList, so
        // the chart shows a flat line until real data replaces it.
        val lines = MyStoreStatisticsResponse.Lines(
            mutableListOf("0f", "0f", "0f", "0f", "0f", "0f", "0f"),
            generateMutableDateList()
        )

        binding.lineChart.initData(lines, "")
    }

    /**
     * Builds labels oldest first: i = 6 gives six days ago and i = 0 gives today, each formatted
     * as MM.dd, seven entries in all.
     */
    fun generateMutableDateList(): MutableList<String> {
        val formatter = DateTimeFormatter.ofPattern("MM.dd")
        val dateList = mutableListOf<String>()
        val currentDate = LocalDate.now()
        for (i in 6 downTo 0) {
            val date = currentDate.minusDays(i.toLong())
            dateList.add(date.format(formatter))
        }
        return dateList
    }

    override fun onResume() {
        super.onResume()
        // Requests fresh statistics on every resume, so the figures reload after the user returns
        // from the points, voucher or settings screens.
        smallStoreViewModel.myStoreStat(MineFrag.M_STORE_TYPE)
    }

    override fun onLeftClick(view: View?) {
        // The left title button finishes the whole host activity, not just this fragment.
        attachActivity.finish()
    }

    /**
     * 右键 商家行为
     */
    override fun onRightClick(view: View?) {
        // The base handling runs first, then store settings opens.
        super.onRightClick(view)
        startActivity(StoreSettingActivity::class.java)
    }
}

/*
 * Shows a paged list of voucher reward details for one date taken from the launch intent, with
 * pull-to-refresh and load-more. The date becomes both the title and the query argument. Each
 * request asks the view model for the current page, and the observed response fills the adapter
 * and shows or hides an empty view. The page counter is shared state: refresh resets it to 1,
 * load-more raises it before requesting, and a failed response steps it back.
 */
package com.telsavo.xwyc.ui.fragment.welfare

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityRewardDetailsBinding
import com.telsavo.xwyc.entiy.RewardDetailsBean2
import com.telsavo.xwyc.ui.adapter.WelfareVoucherDetailsAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VoucherRewardDetailsActivity : AppActivity() {
    private val TAG: String = VoucherRewardDetailsActivity::class.simpleName + "===>>"

    private lateinit var binding: ActivityRewardDetailsBinding
    private lateinit var rewardDetailsAdapter: WelfareVoucherDetailsAdapter
    private lateinit var welfareNewViewModel:WelfareNewViewModel

    private var list: MutableList<RewardDetailsBean2> = ArrayList()
    private var page = 1
    var dateStr:String = ""

    override fun initViewBinding() {
        binding = ActivityRewardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, the null string turns into the text "null", which is then shown
        // as the title and sent as the date.
        dateStr = intent.getStringExtra("dateStr").toString()
        titleBar?.titleView?.text = dateStr
    }

    override fun initViewModel() {
        // The observer reads rewardDetailsAdapter, so initView must have set it before the first
        // response arrives.
        welfareNewViewModel = ViewModelProvider(this).get(WelfareNewViewModel::class.java)
        // Any code other than 1 leaves the list and the empty view as they were, but stops the
        // indicators and steps the page back.
        welfareNewViewModel.voucherDetailsResponse.observe(this@VoucherRewardDetailsActivity){ response ->
            when (response.code) {
                1 -> {
                    response.data?.let { processMorePageData(page,it,rewardDetailsAdapter,binding.refresh) }
                    // This check runs after the helper has applied the data, so a page that leaves
                    // the adapter with zero rows, such as an empty first page, shows the empty
                    // view.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }
                else -> {
                    if (page > 1) page -= 1
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }
            }
        }
    }


    override fun initView() {
        SingleClickUtil.onSingleClick(binding.tvSearch) {
            // Only an empty search box gets a reaction, a toast; non-empty input starts no request
            // here.
            if (binding.edSearch.text.toString().isEmpty()) toast("请输入搜索内容")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        rewardDetailsAdapter =
            WelfareVoucherDetailsAdapter()
        binding.recyclerView.adapter = rewardDetailsAdapter
        initRefresh()
    }

    override fun initData() {
        getDataIsNew(dateStr)
    }

    private fun initRefresh() {
        binding.refresh
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    // Both gestures wait 1000 ms before requesting; the page is set first, so the
                    // delayed call reads the new value.
                    postDelayed({ getDataIsNew(dateStr) }, 1000L)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    postDelayed({
                        getDataIsNew(dateStr)
                    }, 1000L)
                }
            })
    }

    /**
     * 获取数据
     */
    private fun getDataIsNew(date:String? = null) {
        // Page size is fixed at 10 rows.
        welfareNewViewModel.getVoucherRewardsDetail(page.toString(),"10",date!!)
    }

    private fun addAdapterData(total: String?, list: MutableList<RewardDetailsBean2>) {
        val count = total?.toInt()!!
        val itemCount = rewardDetailsAdapter.items.size
    }


}

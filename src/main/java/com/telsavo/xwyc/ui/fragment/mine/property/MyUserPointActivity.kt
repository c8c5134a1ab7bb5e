/*
 * Shows the user's point balances and a paged list of point-income records, and starts the screens
 * and dialogs that act on them. The view models return responses through LiveData, and the
 * observers set up in initViewModel write them into the views and into cached string fields. The
 * click handlers in initView later pass those fields on to child screens and popups. A single page
 * counter is shared by pull-to-refresh, load-more, getData and the list observer's error branch.
 * initView must create the adapter and dialog builder before any list or name-lookup response
 * arrives, because the observers use both.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyUserPointBinding
import com.telsavo.xwyc.dialog.GetPointDialog
import com.telsavo.xwyc.dialog.TipsCenter
import com.telsavo.xwyc.entiy.IncomeDetailsBean
import com.telsavo.xwyc.ui.adapter.IncomeDetailsAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.BindWxAliActivity
import com.telsavo.xwyc.ui.fragment.welfare.InComeDetails2Activity
import com.telsavo.xwyc.ui.fragment.welfare.ZaituPointsActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyUserPointActivity : AppActivity() {

    private lateinit var incomeDetailsAdapter: IncomeDetailsAdapter
    /**
     * One-based page index sent by getData; refresh sets it back to 1 and load-more raises it
     * before each request.
     */
    private var page = 1
    private var list: List<IncomeDetailsBean> = ArrayList()
    /**
     * One builder is reused for every receive click, so the name-lookup observer always updates
     * the dialog the user currently sees.
     */
    private lateinit var getPointDialog: GetPointDialog.Builder
    private lateinit var mineViewModel: MineViewModel
    lateinit var welfareNewViewModel: WelfareNewViewModel
    /**
     * These cached values come from the user-info and page-content responses and stay empty until
     * the first response; a missing field arrives as the text "null" because toString is called on
     * a nullable value.
     */
    private var dyConsumePoint = ""
    private var dyRefluxPoint = ""
    private var frozen_point = ""
    private var dy_frozen_point = ""
    private var tvTips1 = ""
    private var tvTips2 = ""

    private lateinit var binding: ActivityMyUserPointBinding
    override fun initViewBinding() {
        binding = ActivityMyUserPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        fun start(context: Context, frozenPoint: String, myPoint: String) {
            val intent = Intent(context, MyUserPointActivity::class.java)
            intent.putExtra("frozen_point", frozenPoint)
            intent.putExtra("my_point", myPoint)
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        // Code 1 passes the current page and returned rows to processMorePageData, which also gets
        // the refresh layout; any other code undoes the page step and stops both refresh and
        // load-more animations.
        welfareNewViewModel.pointRewardsListResponse.observe(this) {
            when (it.code) {
                1 -> {
                    it.data?.let { gdata ->
                        processMorePageData(page,
                            gdata.list!!,
                            incomeDetailsAdapter,
                            binding.refresh)
                    }
                    // Tests the adapter's total item count, not the size of this response's list,
                    // to decide whether the empty view shows.
                    if (binding.recyclerView.adapter!!.itemCount == 0) {
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.layEmpty.visibility = View.GONE
                    }
                }

                else -> {
                    // Undoes the increment from onLoadMore so the next pull asks for the same page
                    // again: if page 3 fails, page goes back to 2 and the next load-more requests
                    // 3; page 1 stays at 1.
                    if (page > 1) page--
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore()
                    toast(it.msg)
                }
            }
        }
        mineViewModel.userInfoResponse.observe(this) {
            when (it.code) {
                1 -> {
                    // The frozen values are kept only for the navigation clicks, while the other
                    // point values are shown directly.
                    dy_frozen_point = it.data?.dy_frozen_point.toString()
                    frozen_point = it.data?.frozen_point.toString()
                    binding.tvMyPoints.text = it.data?.consumption_point.toString()
                    binding.tvZaituPoints.text = it.data?.frozen_point.toString()
                    binding.tvDouyinFrozenPoints.text = it.data?.dy_frozen_point.toString()
                    binding.tvDouyinPoints.text = it.data?.dy_point.toString()
                    dyConsumePoint = it.data?.dy_consume_point.toString()
                    dyRefluxPoint = it.data?.dy_reflux_point.toString()
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
        //添加抖音订单
        welfareNewViewModel.receiveDyOrderResponse.observe(this) {
            when (it.code) {
                1 -> {
                    toast(it.msg)
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
        //获取用户名
        welfareNewViewModel.agentNameResponse.observe(this) {
            when (it.code) {
                1 -> {
                    getPointDialog.setState(it.data)
                }

                0 -> {
                    getPointDialog.setLookupError(it.msg)
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
        // The two page-content responses fill the text of the two tips popups; a tap before the
        // response arrives shows an empty body.
        mineViewModel.pagesContentResponse.observe(this) {
            when (it.code) {
                1 -> {
                    tvTips1 = it.data?.content.toString()
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
        mineViewModel.pagesContentResponse2.observe(this) {
            when (it.code) {
                1 -> {
                    tvTips2 = it.data?.content.toString()
                }

                else -> {
                    toast(it.msg)
                }
            }
        }
    }

    override fun initView() {
        getPointDialog = GetPointDialog.Builder(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetailsAdapter = IncomeDetailsAdapter()
        binding.recyclerView.adapter = incomeDetailsAdapter
        // Opens the detail screen for the tapped row's date; a null item sends the text "null".
        incomeDetailsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            InComeDetails2Activity.start(context, item?.date.toString())
        }
        binding.llAll.onSingleClick {
            startActivity(MyUserPointMoreActivity::class.java)
        }
        binding.tvDouyin.onSingleClick {
            UserDouYinPointsActivity.start(context, dyConsumePoint, dyRefluxPoint)
        }
        binding.tvDouyin2.onSingleClick { //在途
            UserDouYinZaiTuPointsActivity.start(context, dy_frozen_point)
        }
        binding.tvGo2Zaitu.onSingleClick { //去往在途
            startActivity(Intent(context, ZaituPointsActivity::class.java).putExtra("frozen_point", frozen_point))
        }
        // The popup listener does nothing, so pressing its button adds no action of its own.
        binding.ivTips1.onSingleClick {
            XPopup.Builder(this).asCustom(TipsCenter(context,
                "抖音积分说明",
                tvTips1,
                "知道了",
                "取消", false, object : TipsCenter.OnListener {
                    override fun onClick() {

                    }

                })).show()
        }
        binding.ivTips2.onSingleClick {
            XPopup.Builder(this).asCustom(TipsCenter(context,
                "商家抖音在途积分",
                tvTips2,
                "知道了",
                "取消", false, object : TipsCenter.OnListener {
                    override fun onClick() {

                    }

                })).show()
        }
        // The listener is replaced on every tap, so only the latest one gets confirm and query
        // events from the shared dialog.
        binding.tvReceive.onSingleClick { //添加抖音订单
            getPointDialog.setTitle("领取在途抖音积分")
            getPointDialog.setListener(object : GetPointDialog.OnListener {
                override fun onConfirm(content: String?, mobile: String) {
                    // Sends the order only when the dialog returns non-null content; the result
                    // message arrives through receiveDyOrderResponse.
                    content?.let { welfareNewViewModel.receiveDyOrder(content, mobile) }
                }

                override fun onQuery(mobile: String) {
                    //获取用户名
                    welfareNewViewModel.getAgentName(mobile)
                }
            })
            getPointDialog.show()
        }
        initRefresh()
    }

    /**
     * Loads the first page once; later pages come only from the refresh listener.
     */
    override fun initData() {
        //积分获取列表
        getData()
    }

    /**
     * Runs on every return to the foreground, so balances and tips text update after the user
     * comes back from a child screen.
     */
    override fun onResume() {
        super.onResume()
        mineViewModel.getUserInfo()
        mineViewModel.pagesContent1("14")
        mineViewModel.pagesContent2("16")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page resets at once, but the request waits 1000 ms, so a load-more in that
                // window would step the page from 1.
                page = 1
                postDelayed({ getData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Each load-more asks for the next page of 10; page is stepped back if that
                // request fails.
                page++
                postDelayed({ getData() }, 1000)
            }
        })
    }

    /**
     * Sends the page as text with a fixed page size of "10" and an empty third argument.
     */
    private fun getData() {
        //积分获取列表
        welfareNewViewModel.getPointList(page.toString(), "10", "")
    }

    /**
     * The title bar's right action opens the account binding screen.
     */
    override fun onRightClick(view: View?) {
        startActivity(BindWxAliActivity::class.java)
    }


}

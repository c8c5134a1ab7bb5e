/*
 * Shows the store's points balances and a paged list of points records, with two tip dialogs whose
 * text is loaded from the server. getData requests the current page, and the
 * pointRewardsListResponse observer passes the result to processMorePageData with
 * incomeDetailsAdapter and the refresh layout. Pull-to-refresh and load-more change page, then
 * call getData after a delay. The balances come from myStoreStat, which is called on every resume,
 * and the two pagesContent responses fill the tip strings. The list observer uses binding and
 * incomeDetailsAdapter, so both must be set before the first list response arrives.
 */
package com.telsavo.xwyc.ui.fragment.mine.smallshop.property

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyPointsBinding
import com.telsavo.xwyc.dialog.TipsCenter
import com.telsavo.xwyc.ui.adapter.IncomeDetailsAdapter
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.telsavo.xwyc.viewmodel.SmallStoreViewModel
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStorePointsActivity :AppActivity() {

    private lateinit var binding: ActivityMyPointsBinding

    companion object{
        /**
         * Returns without starting anything when type is empty; otherwise the value travels under
         * the "type" extra.
         */
        fun start(context: Context,type:String){
            val intent = Intent(context, MyStorePointsActivity::class.java)
            if (type.isEmpty())return
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    /**
     * One-based page of the points list: reset to 1 on refresh, raised on load-more, and lowered
     * again when a request fails.
     */
    private var page = 1

    private lateinit var welfareNewViewModel: WelfareNewViewModel
    private lateinit var smallStoreViewModel: SmallStoreViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var incomeDetailsAdapter: IncomeDetailsAdapter
    /**
     * String copies of the stat values, empty until the first successful stat response.
     */
    private var dyPoint = ""
    private var frozen_point = ""
    private var dy_frozen_point = ""
    /**
     * Text for the two tip dialogs, empty until the matching content response succeeds.
     */
    private var tvTips1 = ""
    private var tvTips2 = ""

    override fun initViewBinding() {
        binding = ActivityMyPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        smallStoreViewModel = ViewModelProvider(this)[SmallStoreViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // On failure, a load-more that moved page from 2 to 3 is undone back to 2, while page 1
        // stays 1, and both refresh animations are stopped.
        welfareNewViewModel.pointRewardsListResponse.observe(this) {
            if (it.code == 1){
                if (it.data != null) {
                    processMorePageData(page,it.data!!.list!!,incomeDetailsAdapter,binding.refresh)
                }
                // Reads the adapter's total count after the merge, so the empty layout reflects
                // the whole list rather than just this page.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            }else{
                toast(it.msg)
                if (page > 1) page--
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
            }
        }

        smallStoreViewModel.myStoreStatResponse.observe(this) {
            if (it.code == 1) {
                // If data is null, the safe calls turn values into the text "null". If
                // frozen_point or dy_frozen_point is missing, the !! throws, the catch prints it,
                // and the fields after that point keep their earlier values.
                try {
                    binding.tvMyPoints.text = it.data?.point.toString()
                    frozen_point = it.data?.frozen_point!!.toString()
                    dy_frozen_point = it.data?.dy_frozen_point!!.toString()
                    binding.tvZaituPoints.text = it.data?.frozen_point!!.toString()
                    binding.tvDouyinFrozenPoints.text = it.data?.dy_frozen_point.toString()
                    binding.tvDouyinPoints.text = it.data?.dy_point.toString()
                    dyPoint = it.data?.dy_point.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mineViewModel.pagesContentResponse.observe(this) {
            if (it.code == 1) {
                // When data is null, the safe call makes this the text "null".
                tvTips1 = it.data?.content.toString()
            }else{
                toast(it.msg)
            }
        }

        mineViewModel.pagesContentResponse2.observe(this) {
            if (it.code == 1) {
                tvTips2 = it.data?.content.toString()
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        incomeDetailsAdapter = IncomeDetailsAdapter()
        binding.recyclerView.adapter = incomeDetailsAdapter
        incomeDetailsAdapter.setOnItemClickListener { _, _, _ ->

        }

        binding.tvGo2Zaitu.onSingleClick {
        }
        binding.llAll.onSingleClick {
        }
        binding.tvDouyin.onSingleClick {
        }

        // tvTips1 is read when the icon is tapped, so the dialog shows whatever content has
        // arrived by then. The dialog's listener does nothing.
        binding.ivTips1.onSingleClick {
            XPopup.Builder(this)
                .asCustom(
                    TipsCenter(
                        context,
                        "抖音积分说明",
                        tvTips1,
                        "知道了",
                        "取消",
                        false,
                        object : TipsCenter.OnListener {
                            override fun onClick() {

                            }
                        })
                )
                .show()
        }
        // Same dialog as above, filled with tvTips2.
        binding.ivTips2.onSingleClick {
            XPopup.Builder(this)
                .asCustom(
                    TipsCenter(
                        context,
                        "抖音在途积分说明",
                        tvTips2,
                        "知道了",
                        "取消",
                        false,
                        object : TipsCenter.OnListener {
                            override fun onClick() {

                            }
                        })
                )
                .show()
        }

        binding.tvDouyin2.onSingleClick {
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Waits 1000 ms before requesting. getData reads page when it runs, not when it is
                // scheduled.
                postDelayed(Runnable { getData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; the failure branch of the list observer lowers it
                // back.
                page++
                postDelayed(Runnable { getData() }, 1000)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balances are reloaded each time the screen returns to the
        // front.
        smallStoreViewModel.myStoreStat(MineFrag.M_STORE_TYPE)
    }

    override fun initData() {
        // Loads the first page, since page starts at 1, and requests the two contents that fill
        // tvTips1 and tvTips2.
        getData()
        mineViewModel.pagesContent1("17")
        mineViewModel.pagesContent2("18")
    }


    private fun getData() {
        // Sends the current page as a string, with fixed second and third arguments.
        welfareNewViewModel.getStorePointList(page.toString(), "10", "")
    }
}

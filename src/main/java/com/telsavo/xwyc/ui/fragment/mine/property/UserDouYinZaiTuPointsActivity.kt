/*
 * Shows a paged list of log entries fetched through WelfareNewViewModel, with a points value from
 * the "dy_frozen_point" launch extra shown in a header. The refresh listener sets the shared page
 * counter and schedules getData one second later. The LiveData observer passes each successful
 * response, together with that page, to processMorePageData, then toggles the empty layout. On a
 * failed response the observer rolls the counter back and stops both refresh and load-more
 * indicators. getData uses welfareNewViewModel, so initViewModel must run before initData or any
 * refresh.
 */
package com.telsavo.xwyc.ui.fragment.mine.property

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserDouYinZaiTuPointsBinding
import com.telsavo.xwyc.ui.adapter.UserMyDouYinPointsAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.WelfareNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserDouYinZaiTuPointsActivity : AppActivity() {

    companion object {
        fun start(context: Context, dyFrozenPoint: String) {
            // An empty value opens no screen at all, so the header never shows a blank value.
            if (dyFrozenPoint.isEmpty()) return
            val intent = Intent(context, UserDouYinZaiTuPointsActivity::class.java)
            intent.putExtra("dy_frozen_point", dyFrozenPoint)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initViewBinding; every other method reads views through it, so that method must
     * run first.
     */
    private lateinit var binding: ActivityUserDouYinZaiTuPointsBinding

    private lateinit var welfareNewViewModel: WelfareNewViewModel

    override fun initViewBinding() {
        binding = ActivityUserDouYinZaiTuPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        SingleClickUtil.onSingleClick(binding.llAll) {
            startActivity(UserDouYinZaiTuPointsMoreActivity::class.java)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = UserMyDouYinPointsAdapter()
        binding.recyclerView.adapter = mAdapter
        initRefresh()
    }

    override fun initViewModel() {
        welfareNewViewModel = ViewModelProvider(this)[WelfareNewViewModel::class.java]
        welfareNewViewModel.userDouYinZaiTuPointsResponse.observe(this) { res ->
            if (res.code == 1) {
                if (res.data != null) {
                    processMorePageData(
                        page = page,
                        data = res.data!!,
                        adapter = mAdapter,
                        refreshLayout = binding.refresh
                    )
                }
                // Counts the adapter after processing, so a successful response with null data
                // still updates the empty view from the items already shown.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2 and
                // the next load-more asks for 3 again; page 1 stays 1.
                if (page > 1) page--
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                toast(res.msg)
            }
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the delayed request, so getData sends the next page number.
                page++
                postDelayed(
                    { getData() },
                    1000
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to the first page; the observer passes this value to processMorePageData.
                page = 1
                postDelayed(
                    { getData() },
                    1000
                )
            }
        })
    }

    private lateinit var mAdapter: UserMyDouYinPointsAdapter
    private var page = 1
    override fun initData() {
        binding.tvZaituPoints.text = getString("dy_frozen_point")
        getData()
    }

    /**
     * The page goes as a string; the three other arguments are always empty.
     */
    private fun getData(){
        welfareNewViewModel.dyFrozeLogs(
            "$page", "", "", ""
        )
    }

}

/*
 * Shows a paged, month-filtered list of score log records, with a header value passed in at
 * launch. The activity requests pages from AdViewModel using a shared page counter. A single
 * observer of scoreLogsResponse then replaces or appends rows, ends the refresh and load-more
 * animations, and switches between the list and the empty layout. Refresh, load more, month
 * picking and every resume reset or advance page before requesting, so the observer relies on page
 * matching the request in flight.
 */
package com.telsavo.xwyc.ui.fragment.welfare.ad

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityMyPointBinding
import com.telsavo.xwyc.dialog.DateDialog
import com.telsavo.xwyc.ui.adapter.AdRecordAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.PayoutsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyPointActivity : AppActivity() {


    companion object {
        /**
         * The money string is stored under the "id" extra, which initView reads back into the
         * header text through getString("id").
         */
        fun start(context: Context, money: String) {
            val intent = Intent(context, MyPointActivity::class.java)
            intent.putExtra("id", money)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityMyPointBinding
    private lateinit var mineViewModel: PayoutsViewModel
    private lateinit var mAdViewModel: AdViewModel

    private lateinit var myChangeAdapter: AdRecordAdapter

    /**
     * This is the 1-based page of the latest request. Load more increments it before requesting,
     * and the observer rolls it back when a later page comes back empty or fails, so it stays at
     * the last page that loaded.
     */
    var page = 1

    override fun initViewBinding() {
        binding = ActivityMyPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[PayoutsViewModel::class.java]
        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]

        mAdViewModel.scoreLogsResponse.observe(this) {
            binding.refresh.finishRefresh()
            if (it.code == 1) {
                it.data?.let { data ->
                    if (page == 1) {
                        myChangeAdapter.submitList(data)
                        binding.refresh.finishLoadMore()
                    } else if (data.size > 0) {
                        myChangeAdapter.addAll(data)
                        binding.refresh.finishLoadMore()
                    } else {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                        // For example, if page 3 returns an empty list, page goes back to 2, so
                        // the next load more asks for page 3 again.
                        page -= 1
                    }

                    // The empty state is judged on the total rows after merging, not on this
                    // response, so an empty later page keeps the list visible.
                    if (myChangeAdapter.itemCount > 0) {
                        binding.refresh.setEnableLoadMore(true)
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.layEmpty.visibility = View.GONE
                    } else {
                        binding.refresh.setEnableLoadMore(false)
                        binding.recyclerView.visibility = View.GONE
                        binding.layEmpty.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.refresh.finishLoadMore()
                // Only later pages roll back; a failed first page leaves page at 1.
                if (page > 1) {
                    page -= 1
                }
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.tvMyChange.text = getString("id")

        binding.tvDateSelect.text = DateOldUtils.getNowDateYM()
        SingleClickUtil.onSingleClick(binding.tvDateSelect) {
            DateDialog.Builder(context)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setIgnoreDay()
                .setListener(object : DateDialog.OnListener {

                    override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                        // This label text, without a day, is what refresh, load more and onResume
                        // later send as the month, while this call sends the first-of-month form.
                        binding.tvDateSelect.text = "$year-$month"
                        page = 1
                        getDataIsNew("$year-$month-01")
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        myChangeAdapter = AdRecordAdapter()
        binding.recyclerView.adapter = myChangeAdapter

        initRefresh()
    }

    private fun initRefresh() {
        val refreshListener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The fetch waits one second, and the month is read from the label when the delay
                // ends, not when the pull starts.
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    getDataIsNew(binding.tvDateSelect.text.toString())
                }, 1000)
            }
        }
        binding.refresh.setOnRefreshLoadMoreListener(refreshListener)
    }

    override fun initData() {
    }

    fun getDataIsNew(date: String?) {
        // A null date is sent as an empty month.
        mAdViewModel.getScoreLogs(page.toString(), month = date ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first one after creation, reloads page 1 for the shown
        // month, which is why initData does nothing.
        page = 1
        getDataIsNew(binding.tvDateSelect.text.toString())
    }
}

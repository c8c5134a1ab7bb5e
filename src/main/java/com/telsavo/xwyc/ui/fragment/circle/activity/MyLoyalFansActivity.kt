/*
 * Shows a searchable, paged list of loyal fans that supports pull-to-refresh and load-more. Each
 * load passes the current `page` and `search` to `MineViewModel.getMemberList`. One observer then
 * stops the refresh indicators, puts the total in the title, merges the data into the adapter
 * through `processMorePageData` and switches the empty view. `mineViewModel` and `mAdapter` are
 * lateinit, so `initViewModel` and `initView` must run before `loadData` or the observer does.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityMyLoyalFansBinding
import com.telsavo.xwyc.ui.adapter.MyLoyalFollowItemAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//我的忠实粉丝
class MyLoyalFansActivity : AppActivity() {

    private lateinit var binding: ActivityMyLoyalFansBinding
    private lateinit var mAdapter: MyLoyalFollowItemAdapter
    private lateinit var mineViewModel: MineViewModel
    /**
     * Page numbers are 1-based. Load-more raises the page before it sends the request, and a
     * failed response lowers it again, so a failed request for page 3 leaves `page` at 2.
     */
    private var page = 1
    /**
     * Only the search button updates this value, so refresh and load-more keep the last submitted
     * keyword even after the input text changes.
     */
    private var search = ""
    val mData: List<String> = arrayListOf()
    override fun initViewBinding() {
        binding = ActivityMyLoyalFansBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.loyalFansListResponse.observe(this) {
            // Both indicators are stopped because one observer serves refresh and load-more alike.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                binding.titleBar.setTitle("铁杆铁粉(${it.data?.total})")
                it.data?.let { it1 ->
                    processMorePageData(
                        page,
                        it1,
                        mAdapter,
                        binding.refresh
                    )
                }
            } else {
                // The page never drops below 1, so a failed first page stays at 1.
                if (page > 1) page--
                toast(it.msg)
            }
            // Runs after success and after failure, so a failed first load with no items still
            // shows the empty layout.
            setEmptyShow()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        mAdapter = MyLoyalFollowItemAdapter()
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)

        }

        binding.tvSearch.onSingleClick {
            search = binding.edSearch.text.toString()
            // Starts from page 1 so results for a new keyword replace the old list rather than
            // continuing its paging.
            page = 1
            hideInput()
            loadData()
        }

        initRefresh()
    }

    private fun loadData() {
        mineViewModel.getMemberList(page.toString(), search)
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent 500 ms after the gesture.
                postDelayed(Runnable {
                    loadData()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ++page
                postDelayed(Runnable {
                    loadData()
                }, 500)
            }

        })
    }

    override fun initData() {
        loadData()
    }

    private fun hideInput() {
        val inputManager =
            getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = getActivity()?.window?.peekDecorView()
        v?.let {
            // Hides the soft keyboard using the decor view's window token.
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }

    private fun setEmptyShow() {
        // Checks the adapter's items after the update rather than the response.
        if (mAdapter.items.isEmpty()) {
            binding.layEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

}

/*
 * Shows a paged list of topics that can be pulled to refresh or scrolled to load more, and
 * broadcasts the topic the user taps. Refresh and load-more each wait 500 ms and then ask
 * MineViewModel for a page number. The observer of topicListResponse stops both spinners, merges
 * the data into the adapter through processMorePageData and toggles the empty view. The page
 * counter is shared by the listeners and the observer, so load-more raises it before the request
 * and a failed response lowers it again.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppFragment
import com.telsavo.xwyc.databinding.FragmentSendTalkBinding
import com.telsavo.xwyc.entiy.MySendEvent
import com.telsavo.xwyc.ui.adapter.TopicListAdapter
import com.telsavo.xwyc.ui.fragment.circle.activity.PostSayActivity
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SendTalkFragment : AppFragment<PostSayActivity>() {

    private lateinit var binding: FragmentSendTalkBinding
    private lateinit var mineViewModel: MineViewModel
    private lateinit var topicListAdapter: TopicListAdapter
    /**
     * Page to request next: reset to 1 by initData, raised by load-more and rolled back when a
     * response fails.
     */
    private var page = 1

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentSendTalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        initViewModel()
        initRefresh()
        initRecycler()
    }

    private fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.topicListResponse.observe(this) {
            // Both finish calls run on every response, success or failure, so whichever spinner is
            // active stops.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code == 1) {
                it.data?.let { result ->
                    processMorePageData(page, result, topicListAdapter, binding.refresh)
                }
                // Checked after merging, so the empty view reflects everything the adapter holds,
                // not just this page.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }
            } else {
                // Undoes the load-more increment, so a failed page 3 puts page back to 2 and the
                // next load-more asks for page 3 again; a failed first page leaves it at 1.
                if (page > 1) page--
                toast(it.msg)
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(attachActivity)
        topicListAdapter = TopicListAdapter().apply {
            addOnItemChildClickListener(R.id.lltalk){ adapter, view, position ->
                val item = topicListAdapter.getItem(position)
                // Wrapping the post here keeps rapid repeated taps from sending the event more
                // than once.
                SingleClickUtil.determineTriggerSingleClick(view) {
                    // PostSayActivity takes the picked topic from this event and closes the dialog.
                    EventBus.getDefault().post(MySendEvent(item!!.id, item.name))
                }
            }
        }
        binding.recyclerView.adapter = topicListAdapter
    }

    private fun initRefresh() {
        binding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@SendTalkFragment.postDelayed({ initData() }, 500)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    this@SendTalkFragment.postDelayed({ loadData() }, 500)
                }
            })
        }
    }

    override fun initData() {
        // A refresh starts again from the first page, whatever page was reached before.
        page = 1
        loadData()
    }

    private fun loadData() {
        mineViewModel.getTopicList(page.toString())
    }
}

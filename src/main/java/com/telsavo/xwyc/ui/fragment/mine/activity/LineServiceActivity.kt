/*
 * Shows a message list, polls a view model for message pages and sends typed text. A countdown
 * timer reloads page 1 every two minutes. The message observer replaces the list when page is 1
 * and appends for later pages, while the send observer clears the input and reloads page 1. The
 * list, the refresh layout and the footer arrow are each flipped with scaleY = -1. The timer
 * starts in initData, after initViewModel has set the view model, and is cancelled in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.gyf.immersionbar.ImmersionBar
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityLineServiceBinding
import com.telsavo.xwyc.ui.adapter.LineMessageListAdapter
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.viewmodel.MessageModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider as ScrollBoundaryDeciderAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 线上客服
 */
class LineServiceActivity : AppActivity() {
    private lateinit var viewModel: MessageModel
    private lateinit var binding: ActivityLineServiceBinding
    private lateinit var mAdapter: LineMessageListAdapter

    /**
     * Page number sent to getMessage as a string. Polling and a successful send reset it to 1,
     * load-more increments it, and a failed response on a later page steps it back.
     */
    private var page = 1

    /**
     * Ticks every 120000 ms (two minutes). CountDownTimer also ticks right after start, which
     * gives the first load. After 100000000 ms (about 27.8 hours) onFinish does nothing, so
     * polling stops.
     */
    private val countDownTimer = object : CountDownTimer(100000000L, 1000 * 120) {
        override fun onTick(millisUntilFinished: Long) {
            LogUtils.e(" sssss  ----  " + millisUntilFinished / 1000L)
            // Each poll reloads the newest page, which replaces the list.
            page = 1
            viewModel.getMessage(page.toString())
        }

        override fun onFinish() {

        }
    }

    override fun initViewBinding() {
        binding = ActivityLineServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[MessageModel::class.java]
        // Replace versus append is decided by the current page, so this must stay in step with
        // where page is changed.
        viewModel.messageResponse.observe(this) { messageResponse ->
            if (messageResponse.code == 1) {
                if (page == 1) {
                    mAdapter.submitList(messageResponse.data)
                } else {
                    messageResponse.data?.let { mAdapter.addAll(it) }
                }
                mAdapter.notifyDataSetChanged()
            } else {
                // Rolls back the failed page, so the next load-more asks for it again. For
                // example, page 3 fails, page becomes 2, and the next load-more requests 3.
                if (page > 1) page--
                toast("获取数据失败")
            }


        }

        viewModel.sendMessageResponse.observe(this) { baseResponse ->
            if (baseResponse.code == 1) {
                binding.etMsg.setText("");
                page = 1
                viewModel.getMessage(page.toString())
            } else {
                toast("发送失败")
            }
        }
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        // The footer arrow is flipped so it matches the flipped list and refresh layout.
        val refresh = binding.footer.findViewById<View>(ClassicsFooter.ID_IMAGE_ARROW)
        refresh.scaleY = -1f
        setRefresh()
        SingleClickUtil.onSingleClick(binding.tvSendMsg) {
            // msg is trimmed, so input made only of whitespace is rejected here.
            if (msg.isEmpty()) {
                toast("请输入内容")
            } else {
                viewModel.sendMessage(msg)
            }
        }

        SingleClickUtil.onSingleClick(binding.tvSendMsg2) { }
    }

    override fun initData() {
        countDownTimer.start()
    }

    private fun setRefresh() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = true

        binding.recycleView.setLayoutManager(layoutManager)
        mAdapter = LineMessageListAdapter()
        binding.recycleView.adapter = mAdapter

        binding.recycleView.scaleY = -1f

        //下拉刷新是否禁用
        binding.normalView.setEnableRefresh(false)

        //是否在列表滚动到底部时自动加载更多
        binding.normalView.setEnableAutoLoadMore(true)
        //是否启用嵌套滚动
        binding.normalView.setEnableNestedScroll(false)
        //加载完成时是否滚动列表显示新的内容
        binding.normalView.setEnableScrollContentWhenLoaded(true)
        binding.normalView.getLayout().scaleY = -1f

        binding.normalView.setScrollBoundaryDecider(object : ScrollBoundaryDeciderAdapter() {
            override fun canLoadMore(content: View): Boolean {
                // 布局已翻转，用内容能否下拉来判断能否加载更多
                return super.canRefresh(content)
            }
        })
        // Waits 2000 ms and ends the footer animation before advancing page and requesting the
        // next page.
        binding.normalView.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                binding.normalView.finishLoadMore()
                page++
                LogUtils.e("page", "page  $page")
                viewModel.getMessage(page.toString())
            }, 2000)
        }

        binding.normalView.setEnableLoadMore(true)

        binding.normalView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh is disabled above, so this only closes the refresh after 1000 ms if one
                // is ever started.
                refreshLayout.finishRefresh(1000)
            }
        })
    }

    private val msg: String
        private get() {
            return binding.etMsg.text.toString().trim()
        }

    override fun isStatusBarEnabled(): Boolean {
        // Inverts whatever the base class returns for status bar use.
        return !super.isStatusBarEnabled()
    }

    override fun onDestroy() {
        // Cancelling here stops further ticks from calling the view model after the activity is
        // gone.
        countDownTimer.cancel()
        super.onDestroy()
    }
}

/*
 * Shows a paged list of browse records in a two-column staggered grid and lets the user like or
 * unlike entries. Pull-to-refresh resets page to 1 and load-more increments it. Both ask
 * MineViewModel for that page after a delay, and one browseResponse observer merges the result and
 * toggles the empty view. A like tap records itemPos and sets isChick, and the matching like or
 * cancel observer then adjusts that item's count. Like changes made elsewhere arrive as
 * MyBrowsePosEvent over EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.telsavo.xwyc.ui.fragment.circle.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentMyBrowseBinding
import com.telsavo.xwyc.entiy.MyBrowsePosEvent
import com.telsavo.xwyc.http.request.GiveLikeRequest
import com.telsavo.xwyc.http.response.CircleListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.MyBrowseAdapter
import com.telsavo.xwyc.util.processMorePageData
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBrowseFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentMyBrowseBinding
    private var mAdapter: MyBrowseAdapter? = null
    private lateinit var mineViewModel: MineViewModel
    /**
     * This is the 1-based number of the last requested page. A failed load rolls it back, so the
     * next load-more asks for the same page again.
     */
    private var page = 1
    val mData = mutableListOf<CircleListResponse.CircleData>()
    /**
     * This is the position of the last tapped item or like button. The like and cancel observers
     * use it to find which item to update, so it must be set before the request is sent.
     */
    var itemPos = -1
    /**
     * Each like tap sets this, and the first successful like or cancel response clears it. Later
     * deliveries without a new tap therefore leave the count alone.
     */
    var isChick = true

    override fun getRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View? {
        binding = FragmentMyBrowseBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // mineViewModel is assigned in initViewModel at the end of initView, before any
                // delayed request can run. The observer stops the spinner once the result arrives.
                postDelayed({
                    mineViewModel.getMyBrowse(page.toString())
                }, 1000)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                postDelayed({
                    mineViewModel.getMyBrowse(page.toString())
                }, 1000)

            }
        })

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        mAdapter = MyBrowseAdapter()
        binding.recyclerView.adapter = mAdapter
        // The adapter starts with mData, and later pages are applied through processMorePageData.
        mAdapter?.submitList(mData)
        mAdapter?.addOnItemChildClickListener(R.id.llLike) { adapter, view, position ->
            val item = mAdapter?.getItem(position)
            itemPos = position
            // Repeat taps on the same view within 500 ms are ignored.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                isChick = true

                if (item != null) {
                    // is_like is read twice before any response can change it. So a liked item
                    // sends only an unlike request, and any other item sends only a like request.
                    if (item.is_like) {
                        showDialog()
                        mineViewModel.cancelLike(GiveLikeRequest(item.id.toString()))
                    }
                }
                if (item != null) {
                    if (!item.is_like) {
                        showDialog()
                        mineViewModel.addLike(GiveLikeRequest(item.id.toString()))
                    }
                }
            }
        }

        //列表项点击，记录位置
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            itemPos = position
        }

        initViewModel()
    }

    /**
     * Delivered on the main thread, this moves the count at event.position by one. For example, a
     * like of "5" becomes "6" when isLike is true, otherwise "4". like must hold a numeric string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyBrowsePosEvent) {
        if (event.isLike) {
            val item = mAdapter?.getItem(event.position)
            item?.is_like = true
            item?.like =
                (item?.like!!.toInt() + 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        } else {
            val item = mAdapter?.getItem(event.position)
            item?.is_like = false
            item?.like =
                (item?.like!!.toInt() - 1).toString()
            mAdapter?.notifyItemChanged(event.position)
        }
    }

    override fun initData() {
        mineViewModel.getMyBrowse(page.toString())
    }

    fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        //浏览记录列表
        mineViewModel.browseResponse.observe(this) { result ->
            binding.refresh.finishRefresh()
            // One observer serves both refresh and load-more, so both indicators are stopped.
            binding.refresh.finishLoadMore()

            if (result.code == 1) {

                result.data?.let {
                    processMorePageData(
                        page,
                        it,
                        mAdapter!!,
                        binding.refresh
                    )
                }
                // Emptiness is checked after the merge, so the empty view appears only when the
                // adapter holds no items at all.
                if (binding.recyclerView.adapter!!.itemCount == 0) {
                    binding.layEmpty.visibility = View.VISIBLE
                } else {
                    binding.layEmpty.visibility = View.GONE
                }

            } else {
                // Only a load-more is undone. For example, if page 3 fails, page drops to 2 and
                // the next load-more asks for 3 again, while page 1 stays at 1.
                if (page > 1) page -= 1
                toast(result.msg)
            }
        }
        //取消点赞
        mineViewModel.cancelLikeResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                toast(response.msg)

                if (isChick) {
                    isChick = false
                    mAdapter?.getItem(itemPos)?.is_like = false
                    // The count string is parsed and written back, so "5" becomes "4".
                    mAdapter?.getItem(itemPos)?.like =
                        (mAdapter?.getItem(itemPos)?.like!!.toInt() - 1).toString()
                    mAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(response.msg)
            }
        }

        //点赞
        mineViewModel.addLikeResponse.observe(this) { response ->
            hideDialog()
            if (response.code == 1) {
                toast(response.msg)
                if (isChick) {
                    isChick = false
                    mAdapter?.getItem(itemPos)?.is_like = true
                    mAdapter?.getItem(itemPos)?.like =
                        (mAdapter?.getItem(itemPos)?.like!!.toInt() + 1).toString()
                    mAdapter?.notifyItemChanged(itemPos)
                }
            } else {
                toast(response.msg)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in initView, so no further events reach
        // this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy()
    }

}

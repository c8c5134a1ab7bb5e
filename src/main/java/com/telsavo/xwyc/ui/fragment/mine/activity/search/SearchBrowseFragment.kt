/*
 * Shows a two-column list of posts the user has browsed that match a search id, loaded page by
 * page through MineViewModel.userPost with type "4". Refresh and load-more change page, then send
 * the request after a one-second delay. The postUserResponse observer merges each page into the
 * adapter and toggles the result tip and the empty view. Like taps send addLike or cancelLike, and
 * the matching observer updates the row at itemPos. Like changes arriving as MyBrowsePosEvent over
 * EventBus update rows directly.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity.search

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

//搜索历史里的浏览
class SearchBrowseFragment(var id: String,var userId:String,var isFri:Boolean) : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentMyBrowseBinding
    private lateinit var mineViewModel: MineViewModel
    private var mAdapter: MyBrowseAdapter? = null
    /**
     * Page last requested. A failed response rolls it back, so the next load-more asks for the
     * same page again.
     */
    private var page = 1

    val mData: MutableList<CircleListResponse.CircleData> = mutableListOf()

    override fun getRootView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        binding = FragmentMyBrowseBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    fun initViewModel(){
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // Both indicators are finished because the response does not say whether a refresh or a
        // load-more sent it.
        mineViewModel.postUserResponse.observe(this){
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it.code==1){
                it.data?.let { data ->
                    processMorePageData(page,data,mAdapter!!,binding.refresh)
                    // total is a numeric string and must be non-null here. For example, "12" shows
                    // the tip with 12, and "0" hides it.
                    if (Integer.parseInt(data.total!!)>0){
                        binding.tvTips.visibility = View.VISIBLE
                        binding.tvTips.text = "找到你最近浏览过的${data.total}条相关帖子"
                    }else{
                        binding.tvTips.visibility = View.GONE
                    }
                }
                // Checked after the merge, so the empty view reflects what the adapter now holds
                // rather than only the latest page.
                if (binding.recyclerView.adapter!!.itemCount==0){
                    binding.layEmpty.visibility = View.VISIBLE
                }else{
                    binding.layEmpty.visibility = View.GONE
                }
            }else{
                // For example, if loading page 3 fails, page goes back to 2 and the next load-more
                // requests 3 again. Page 1 is never lowered.
                if (page > 1) page--
                toast(it.msg)
            }
        }

        mineViewModel.cancelLikeResponse.observe(this){
            hideDialog()
            if (it.code==1){
                toast(it.msg)
                // isChick is set by a tap and cleared here, so a later response without a new tap
                // leaves the count alone.
                if (isChick){
                    isChick = false
                    mAdapter?.getItem(itemPos)?.is_like = false
                    // like is stored as a numeric string. For example, "5" becomes "4".
                    mAdapter?.getItem(itemPos)?.like = (Integer.parseInt(mAdapter?.getItem(itemPos)?.like!!)-1).toString()
                    mAdapter?.notifyItemChanged(itemPos)
                }
            }else{
                toast(it.msg)
            }
        }

        mineViewModel.addLikeResponse.observe(this){
            hideDialog()
            if (it.code==1){
                toast(it.msg)
                if (isChick){
                    isChick = false
                    mAdapter?.getItem(itemPos)?.is_like = true
                    mAdapter?.getItem(itemPos)?.like = (Integer.parseInt(mAdapter?.getItem(itemPos)?.like!!)+1).toString()
                    mAdapter?.notifyItemChanged(itemPos)
                }
            }else{
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.tvEmpty.text = "暂未找到你浏览的相关帖子"
        // Paired with the unregister in onDestroy. Without it, onMyEvent receives nothing.
        EventBus.getDefault().register(this)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Page is reset at once, but the request is only sent one second later.
                postDelayed({
                    mineViewModel.userPost(page.toString(), userId, "4",id)
                },1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                postDelayed({
                    mineViewModel.userPost(page.toString(), userId, "4",id)
                },1000)
            }
        })
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = MyBrowseAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter!!.submitList(mData)

        mAdapter?.addOnItemChildClickListener(R.id.llLike
        ) { adapter, view, position ->
            val data = mAdapter?.getItem(position)
            // Stored before the debounce so the like response observers update this row.
            itemPos = position
            // A second tap within 500 ms is ignored, so one tap sends one request.
            SingleClickUtil.determineTriggerSingleClick(view, 500) {
                isChick = true
                // 防止快速点击
                data?.run {
                    // The two run blocks test opposite values of is_like, and nothing changes it
                    // between them, so exactly one of cancelLike or addLike is sent.
                    if (is_like){
                        showDialog()
                        mineViewModel.cancelLike(GiveLikeRequest(id.toString()))
                    }
                }
                data?.run {
                    if (!is_like){
                        showDialog()
                        mineViewModel.addLike(GiveLikeRequest(id.toString()))
                    }
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            itemPos = position
        }
        initViewModel()
    }
    /**
     * Delivered on the main thread. The event position indexes the adapter directly and is not
     * checked against the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyBrowsePosEvent){
        if (event.isLike){
            mAdapter?.getItem(event.position)?.is_like = true
            mAdapter?.getItem(event.position)?.like = (Integer.parseInt(mAdapter?.getItem(event.position)?.like!!)+1).toString()
            mAdapter?.notifyItemChanged(event.position)
        }else{
            mAdapter?.getItem(event.position)?.is_like = false
            mAdapter?.getItem(event.position)?.like = (Integer.parseInt(mAdapter?.getItem(event.position)?.like!!)-1).toString()
            mAdapter?.notifyItemChanged(event.position)
        }

    }
    /**
     * If isFri starts false, the first call only sets it to true and loads nothing. Every later
     * call requests the current page. mineViewModel must already exist, and it is created at the
     * end of initView.
     */
    fun loadData(){
        if (isFri) {
            mineViewModel.userPost(page.toString(), userId, "4",id)
        }else{
            isFri = true
        }
    }

    /**
     * Stays -1 until a row is tapped.
     */
    var itemPos:Int = -1
    var isChick = true
    override fun initData() {
        loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

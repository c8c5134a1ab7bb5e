/*
 * Shows a two-column grid of posts this user has liked, fetched page by page through
 * MineViewModel.userPost with the fixed type "2" plus userId and id_2, and lets each card's like
 * button toggle its like state. initView must run first: it registers with EventBus, builds the
 * adapter and refresh listeners, then calls initViewModel to attach observers before initData
 * triggers a load. Like counts change in three places: the addLike/cancelLike responses for
 * itemPos, and MyGiveLikePosEvent for a given position.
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
import com.telsavo.xwyc.databinding.FragmentMyGiveLikeBinding
import com.telsavo.xwyc.entiy.MyGiveLikePosEvent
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
import java.util.ArrayList

class SearchLikeFragment(@set:JvmName("setId") var id_2: String, var userId: String, var isFri: Boolean) :
	TitleBarFragment<HomeActivity>() {
	private lateinit var binding: FragmentMyGiveLikeBinding
	private var mAdapter: MyBrowseAdapter? = null
	/**
	 * One-based page number: reset to 1 on refresh, raised by one on load-more, and lowered again
	 * when a page request fails.
	 */
	private var page: Int = 1
	/**
	 * Position of the last clicked card; the like response observers update this index, so it must
	 * be set before addLike or cancelLike is sent.
	 */
	var itemPos: Int = -1
	/**
	 * Set true on each like click and cleared once a successful response has been applied, so one
	 * click changes the count at most once.
	 */
	var isChick: Boolean = true

	private lateinit var mineViewModel: MineViewModel

	override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View? {
		binding = FragmentMyGiveLikeBinding.inflate(inflater!!, container, false)
		return binding.root
	}

	val mData: MutableList<CircleListResponse.CircleData> = ArrayList()

	fun initViewModel() {
		mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
		mineViewModel.postUserResponse.observe(this) { response ->
			binding.refresh.finishRefresh()
			binding.refresh.finishLoadMore()
			if (response.code == 1) {
				response.data?.let { data ->
					processMorePageData(page, data, mAdapter!!, binding.refresh)
					// total must be non-null here; for a total of 12 the tip reads that 12 posts
					// were found, and 0 hides it.
					if (data.total!!.toInt() > 0) {
						binding.tvTips.visibility = View.VISIBLE
						binding.tvTips.text = "找到你最近点赞过的${data.total}条相关帖子"
					} else binding.tvTips.visibility = View.GONE
				}
				// Checked after the page is merged, so the empty view reflects the adapter's full
				// contents, not just this page.
				if (binding.recyclerView.adapter!!.itemCount == 0) {
					binding.layEmpty.visibility = View.VISIBLE
				} else {
					binding.layEmpty.visibility = View.GONE
				}
			} else {
				// Undoes the load-more increment: if page 3 fails, page returns to 2 and the next
				// load-more asks for 3 again.
				if (page > 1) page -= 1
				toast(response.msg)
			}
		}
		mineViewModel.apply {
			cancelLikeResponse.observe(this@SearchLikeFragment) { response ->
				hideDialog()
				if (response.code == 1) {
					toast(response.msg)
					if (isChick) {
						isChick = false
						// 取消点赞
						mAdapter?.getItem(itemPos)?.is_like = false
						// like is stored as a string, so it is parsed, changed and written back;
						// "5" becomes "4".
						mAdapter?.getItem(itemPos)?.like = (mAdapter?.getItem(itemPos)?.like!!.toInt() - 1).toString()
						mAdapter?.notifyItemChanged(itemPos)
					}
				} else {
					toast(response.msg)
				}
			}
			addLikeResponse.observe(this@SearchLikeFragment) { response ->
				hideDialog()
				if (response.code == 1) {
					toast(response.msg)
					if (isChick) {
						isChick = false
						mAdapter?.getItem(itemPos)?.is_like = true
						mAdapter?.getItem(itemPos)?.like = (mAdapter?.getItem(itemPos)?.like!!.toInt() + 1).toString()
						mAdapter?.notifyItemChanged(itemPos)
					}
				} else {
					toast(response.msg)
				}
			}

		}
	}

	override fun initView() {
		binding.tvEmpty.text = "暂未找到你点赞的相关帖子"

		EventBus.getDefault().register(this)

		binding.refresh.setOnRefreshLoadMoreListener(object :
			OnRefreshLoadMoreListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				page = 1
				// The request is sent one second after the gesture, always with the current page
				// value.
				postDelayed({
					mineViewModel.userPost(page.toString(), userId, "2", id_2)
				}, 1000)
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				page += 1
				postDelayed({
					mineViewModel.userPost(page.toString(), userId, "2", id_2)
				}, 1000)
			}
		})
		val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
		binding.recyclerView.layoutManager = layoutManager
		mAdapter = MyBrowseAdapter()
		binding.recyclerView.adapter = mAdapter
		mAdapter!!.submitList(mData)

		mAdapter?.apply {
			addOnItemChildClickListener(R.id.llLike) { adapter, view, pos ->
				val data = mAdapter?.getItem(pos)
				itemPos = pos
				// Clicks on the same view within 500 ms are ignored.
				SingleClickUtil.determineTriggerSingleClick(view, 500) {
					isChick = true
					// The card's current is_like decides the call: a liked post is cancelled, an
					// unliked one is liked; null data sends nothing.
					if (data != null && data.is_like) {
						showDialog()
						mineViewModel.cancelLike(GiveLikeRequest(data.id.toString()))
					}
					if (data != null && !data.is_like) {
						showDialog()
						mineViewModel.addLike(GiveLikeRequest(data.id.toString()))
					}
				}
			}
			// A plain card click only records its position.
			setOnItemClickListener { adapter, view, pos ->
				val data = adapter.getItem(pos)
				itemPos = pos
			}
		}
		initViewModel()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMyEvent(event: MyGiveLikePosEvent) {
		// Applies a like change reported through EventBus to the card at event.position, adding or
		// removing one from its count.
		if (event.isLike) {
			mAdapter?.getItem(event.position)?.is_like = true
			mAdapter?.getItem(event.position)?.like =
				(mAdapter?.getItem(event.position)?.like!!.toInt() + 1).toString()
			mAdapter?.notifyItemChanged(event.position)
		} else {
			mAdapter?.getItem(event.position)?.is_like = false
			mAdapter?.getItem(event.position)?.like =
				(mAdapter?.getItem(event.position)?.like!!.toInt() - 1).toString()
			mAdapter?.notifyItemChanged(event.position)
		}
	}

	fun loadData() {
		// When isFri is false, the first call only sets it to true and sends no request; later
		// calls load the current page.
		if (isFri) mineViewModel.userPost(page.toString(), userId, "2", id_2) else isFri = true
	}

	override fun initData() {
		loadData()
	}

	override fun onDestroy() {
		// Pairs with the register call in initView.
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

}

/*
 * Runs the shop home screen: a banner carousel, a category grid, a seckill list, three fixed "jx"
 * slots and a paged two-column goods list, all fed by LiveData from ShopHomeListViewModel.
 * initView sets up the views and click handlers, then calls initViewModel, which creates the view
 * model and attaches one observer per data stream. initData, pull-to-refresh and load-more call
 * the view model, so they rely on initViewModel having run first. The paging state in page and
 * isLoadingMore is shared by the refresh listener, the scroll listener and the goodsList observer.
 */
package com.telsavo.xwyc.ui.fragment.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.FragmentShopBinding
import com.telsavo.xwyc.http.response.CarouselListResponse
import com.telsavo.xwyc.http.response.CategoryListResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.HomeSecKillGoodsAdapter
import com.telsavo.xwyc.ui.adapter.HomeShopBannerAdapter
import com.telsavo.xwyc.ui.adapter.IndustryAdapter
import com.telsavo.xwyc.ui.fragment.shop.activity.SearchActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ShowCaseDetailsActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ZoneMoreActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ZoneMoreStyle2Activity
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.processMorePageData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShopFragment : TitleBarFragment<HomeActivity>() {

    private lateinit var binding: FragmentShopBinding
    private lateinit var shopHomeListViewModel: ShopHomeListViewModel
    private lateinit var homeGoodsAdapter: HomeGoodsAdapter
    private lateinit var secKillGoodsAdapter: HomeSecKillGoodsAdapter
    private lateinit var adapter: IndustryAdapter
    /**
     * One-based goods page sent to getGoodsPage. Load-more and the scroll listener raise it,
     * refresh sets it back to 1, and the goodsList observer steps it back when a request for a
     * page above 1 fails.
     */
    private var page = 1
    /**
     * Gates the scroll-triggered load. The scroll listener clears it after asking for a page, and
     * the goodsList observer sets it again on every response, so only one scroll-triggered request
     * is pending at a time.
     */
    private var isLoadingMore = true
    /**
     * The banner click looks up the tapped item here by position, so this list must hold the same
     * items, in the same order, as the list last passed to refreshData.
     */
    private var bannerData = arrayListOf<CarouselListResponse.Carousel>()
    /**
     * These ids, with the three store ids below, back the three jx slots. They stay empty until a
     * goodsHome response fills them, and a tap on an unfilled slot still opens details with empty
     * ids.
     */
    private var jxSkuId1 = ""
    private var jxSkuId2 = ""
    private var jxSkuId3 = ""
    private var jxStoreId1 = ""
    private var jxStoreId2 = ""
    private var jxStoreId3 = ""
    override fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Passes false so the inflated root is not attached to the container here.
        binding = FragmentShopBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView() {
        val bannerMargin = resources.getDimensionPixelOffset(R.dimen.dp_3)
        binding.bannerView.apply {
            setAdapter(HomeShopBannerAdapter())
            setIndicatorStyle(0)
            setIndicatorSlideMode(4);
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_6));
            setIndicatorSliderRadius(bannerMargin, bannerMargin);
            setIndicatorGravity(0)
            setIndicatorVisibility(View.VISIBLE)
            setIndicatorSliderColor(getColor(R.color.color_E4E4E4), getColor(R.color.white))
            // Repeated taps that come close together are filtered out before the handler runs.
            setOnPageClickListener { _, pos ->
                view.determineTriggerSingleClick(100) {
                    val data = bannerData[pos]
                    // Only jump_type "1" opens a screen, and it passes the item's store_id and
                    // sku_id as strings.
                    if(data.jump_type == "1"){
                        // 商品
                        ShowCaseDetailsActivity.start(attachActivity, data.jump_params.store_id.toString(), data.jump_params.sku_id.toString())
                    }else if (data.jump_type == "2"){
                    }
                }
            }
            create()

        }

        binding.gvIndustry.onItemClickListener =
            AdapterView.OnItemClickListener { parent, v, position, id ->
                v.determineTriggerSingleClick(100) {
                    // The grid only gets an adapter once the category response succeeds, so this
                    // lateinit field is set whenever an item can be tapped. A null id or name
                    // throws here.
                    val curIndustry = adapter.list[position] as CategoryListResponse.Category
                    // A category passes its id as the first argument and an empty second argument,
                    // while the zone buttons below pass an empty first argument and a zone code.
                    ZoneMoreActivity.start(attachActivity, curIndustry.id!!, "", curIndustry.name!!)
                }
            }

        binding.llJxGoods1.onSingleClick {
            ShowCaseDetailsActivity.start(attachActivity, jxStoreId1, jxSkuId1)
        }
        binding.llJxGoods2.onSingleClick {
            ShowCaseDetailsActivity.start(attachActivity, jxStoreId2, jxSkuId2)
        }
        binding.llJxGoods3.onSingleClick {
            ShowCaseDetailsActivity.start(attachActivity, jxStoreId3, jxSkuId3)
        }
        binding.llMsMore.onSingleClick {
            // Zone codes "1" and "3" open the style-2 list screen and code "2" opens
            // ZoneMoreActivity.
            ZoneMoreStyle2Activity.start(attachActivity, "", "1", "秒杀专区")
        }
        binding.llJxMore.onSingleClick {
            ZoneMoreActivity.start(attachActivity, "", "2", "精选专区")
        }
        binding.ivExplosiveImg.onSingleClick {
            ZoneMoreStyle2Activity.start(attachActivity, "", "3", "爆款专区")
        }
        binding.llSearch.onSingleClick(100) {
            startActivity(SearchActivity::class.java)
        }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvShop.layoutManager = layoutManager
        homeGoodsAdapter = HomeGoodsAdapter()
        binding.rvShop.adapter = homeGoodsAdapter

        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request so that the next page is fetched.
                page += 1
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh reloads all four sources and restarts the goods list from page 1.
                page = 1
                shopHomeListViewModel.getCategory()
                shopHomeListViewModel.carouselList()
                shopHomeListViewModel.goodsHome()
                loadData()
            }

        })

        val layoutManager2 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvMsGoods.layoutManager = layoutManager2
        secKillGoodsAdapter = HomeSecKillGoodsAdapter()
        binding.rvMsGoods.adapter = secKillGoodsAdapter
        secKillGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val secKill = adapter.getItem(position)
            ShowCaseDetailsActivity.start(attachActivity, secKill?.store_id.toString(), secKill?.id.toString())
        }

        homeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val shopItem = adapter.getItem(position)
            ShowCaseDetailsActivity.start(attachActivity, shopItem?.store?.id.toString(), shopItem?.id.toString())
        }

        // 监听滚动事件
        val mContext = resources.displayMetrics
        val screenHeight = mContext.heightPixels
        // Loads the next page when the remaining content below the screen is 1500 px or less. For
        // example, with a child height of 5000, a screen height of 2000 and scrollY 1600, 5000 -
        // 1600 - 2000 = 1400, so a load starts.
        binding.svShop.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // 滑动条接近底部时加载下一页
            val childHeight = binding.svShop.getChildAt(0).height
            if (isLoadingMore && childHeight - scrollY - screenHeight <= 1500) {
                page++
                loadData()
                // The flag stays false until the goodsList observer receives the response, so
                // further scroll events do not start more loads.
                isLoadingMore = false
            }
        }
        binding.rvShop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
        // Runs last, because the listeners above only reach the view model on later user events.
        initViewModel()
    }

    override fun initData() {
        shopHomeListViewModel.getCategory()
        shopHomeListViewModel.carouselList()
        shopHomeListViewModel.goodsHome()
        loadData()
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment.
        shopHomeListViewModel = ViewModelProvider(this).get(ShopHomeListViewModel::class.java)
        shopHomeListViewModel.categoryList.observe(this, { it ->

            if (it.code == 1) {
                it.data?.let {
                    // Each successful response builds a new adapter and replaces the grid's
                    // content.
                    adapter = IndustryAdapter(attachActivity, it)
                    binding.gvIndustry.adapter = adapter
                }
            } else {
                toast(it.msg)
            }
        })
        shopHomeListViewModel.carouselListResponse.observe(this,{

            if(it.code == 1){
                binding.bannerView.refreshData(it.data)
                bannerData = it.data as ArrayList<CarouselListResponse.Carousel>
            }else{
                toast(it.msg)
            }
        })
        shopHomeListViewModel.goodsHomeResponse.observe(this, {
            if (it.code == 1) {
                // 秒杀专区
                secKillGoodsAdapter.submitList(it.data?.seckill)

                // 精选专区
                jxStoreId1 = ""
                jxStoreId2 = ""
                jxStoreId3 = ""
                jxSkuId1 = ""
                jxSkuId2 = ""
                jxSkuId3 = ""
                val data = it.data?.selected
                // 设置精选专区的内容
                if(data!!.size > 0){
                    binding.tvJxPrice1.text = "￥" + data[0].price
                    ImageUtils.RoundImages(context, binding.ivJxGoods1, data[0].image, 5)
                    jxStoreId1 = data[0].store.id.toString()
                    jxSkuId1 = data[0].id.toString()
                }
                if(data.size > 1){
                    binding.tvJxPrice2.text = "￥" + data[1].price
                    ImageUtils.RoundImages(context, binding.ivJxGoods2, data[1].image, 5)
                    jxStoreId2 = data[1].store.id.toString()
                    jxSkuId2 = data[1].id.toString()
                }
                if(data.size > 2){
                    binding.tvJxPrice3.text = "￥" + data[2].price
                    ImageUtils.RoundImages(context, binding.ivJxGoods3, data[2].image, 5)
                    jxStoreId3 = data[2].store.id.toString()
                    jxSkuId3 = data[2].id.toString()
                }

            } else {
                toast(it.msg)
            }
        })

        shopHomeListViewModel.goodsList.observe(this, {

            when (it.code) {
                1 -> {
                    // On success, the current page, the data, the adapter and the refresh layout
                    // are handed to processMorePageData.
                    it.data?.let { it1 -> processMorePageData(page, it1, homeGoodsAdapter, binding.smartRefresh) }
                }
                else -> {
                    // On failure, page is stepped back so the next load-more asks for the same
                    // page again. Page 1 is never lowered, and both the refresh and load-more
                    // indicators are stopped.
                    if (page > 1) page--
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    toast(it.msg)
                }
            }
            // The dialog is hidden and the empty view updated after both success and failure.
            hideDialog()
            // The empty view is shown only when the adapter has no items left.
            if(homeGoodsAdapter.itemCount == 0){
                binding.layEmpty.visibility = View.VISIBLE
            }else{
                binding.layEmpty.visibility = View.GONE
            }
            // Allows the scroll listener to start the next load.
            isLoadingMore = true
        })
    }

    fun loadData() {
        // Sends the page number as a string, using the current value of page.
        shopHomeListViewModel.getGoodsPage(page.toString())
    }

}

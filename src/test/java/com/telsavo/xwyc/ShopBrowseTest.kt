/*
 * Walks the mall screens against a fresh backend started and signed into before each test. Each
 * test launches one or more activities with string extras, waits for expected text, taps rows or
 * buttons, and checks the Intent each screen starts. Starting an activity is checked through the
 * started Intent rather than by following it. When a later screen matters, the test relaunches
 * that screen from the Intent's extras. Some waits reach into the screen's own
 * ShopHomeListViewModel, through ViewModelProvider on the same owner, so they can observe answers
 * the UI is about to show.
 */
package com.telsavo.xwyc

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavo.xwyc.server.Server
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.fragment.shop.CashShopHomeFragment
import com.telsavo.xwyc.ui.fragment.shop.IntegralShopHomeFragment
import com.telsavo.xwyc.ui.fragment.shop.adapter.HomeGoodsAdapter
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityGoodsInfo
import com.telsavo.xwyc.ui.fragment.shop.activity.ActivityOrderSave
import com.telsavo.xwyc.ui.fragment.shop.activity.ConfirmOrderActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.SearchActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.SearchShopListActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ShowCaseDetailsActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ZoneMoreActivity
import com.telsavo.xwyc.ui.fragment.shop.activity.ZoneMoreStyle2Activity
import com.telsavo.xwyc.ui.fragment.shop.viewmodel.ShopHomeListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View

/** The mall: home, category and zone lists, search, the points mall, goods detail up to the order screens. */
@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {
    private lateinit var server: Server
    private lateinit var token: String

    /**
     * Every test gets its own backend and session, so changes made in one test never reach
     * another.
     */
    @Before fun setUp() { server = startBackend(); token = signIn(server) }
    @After fun tearDown() { server.stop() }

    @Test
    fun mallHomeShowsBannerCategoriesZonesAndFeedAndOpensGoods() {
        val home = launch(HomeActivity::class.java)
        // Waits until categories, prices and a goods name from the feed have all rendered, not
        // just the first answer.
        waitForTexts(home, "食品", "数码", "家居", "￥199.00", "￥59.00", "蓝牙降噪耳机")
        val feed = home.findViewById<RecyclerView>(R.id.rvShop)
        assertEquals(10, feed.adapter!!.itemCount)   // a first page: the mall and the small shops' goods
        // The first feed row opens the shop-goods detail. Its sku_id and store_id extras are
        // checked instead of opening that detail here.
        tap(feed.row(0))
        val detail = startedFrom(home)
        assertEquals(ShowCaseDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("101", detail.getStringExtra("sku_id"))
        assertEquals("3", detail.getStringExtra("store_id"))
    }

    @Test
    fun categoryAndZoneListsShowTheirGoods() {
        // The category list is filtered by category_id with an empty zone_id. The type extra
        // supplies the screen title.
        val category = launch(ZoneMoreActivity::class.java, "category_id" to "1", "zone_id" to "", "type" to "食品")
        waitForTexts(category, "高山茶叶礼盒", "每日坚果礼包")
        // The headphones belong to another category, so they must not appear in category 1.
        assertFalse(screenTexts(category).contains("蓝牙降噪耳机"))
        // The zone list filters by zone_id alone, so the nuts that showed in the category list are
        // absent here.
        val seckill = launch(ZoneMoreStyle2Activity::class.java, "category_id" to "", "zone_id" to "1", "type" to "秒杀专区")
        waitForTexts(seckill, "高山茶叶礼盒")
        assertFalse(screenTexts(seckill).contains("每日坚果礼包"))
    }

    @Test
    fun searchFindsGoodsSortsByPriceAndKeepsTheKeyword() {
        val search = launch(SearchActivity::class.java)
        // The keyword is set straight on the field, skipping typing.
        search.findViewById<TextView>(R.id.edSearch).text = "礼"
        search.tap(R.id.tvSearch)
        val results = startedFrom(search)
        assertEquals(SearchShopListActivity::class.java.name, results.component!!.className)
        // The results screen is relaunched with the keyword carried in the started Intent's "id"
        // extra.
        val list = launch(SearchShopListActivity::class.java, "id" to results.getStringExtra("id")!!, "type" to "")
        waitForTexts(list, "高山茶叶礼盒", "每日坚果礼包")
        // ViewModelProvider on the same activity returns the screen's own view model, so its
        // goodsList answers can be watched.
        val answers = androidx.lifecycle.ViewModelProvider(list)[ShopHomeListViewModel::class.java].goodsList
        val firstPage = answers.value
        list.findViewById<SmartRefreshLayout>(R.id.rl_status_refresh).pull(up = true)   // all hits fit one page: the sort still starts from the first
        // Compares by identity, so a new answer counts even when it holds the same goods as the
        // first page.
        waitUntil { answers.value !== firstPage }
        list.tap(R.id.ll_search_sort2)
        // indexOf returns -1 when a name is missing, so the range check passes only when both
        // goods show and the nuts come first.
        waitUntil { screenTexts(list).indexOf("每日坚果礼包") in 0 until screenTexts(list).indexOf("高山茶叶礼盒") }
        Thread.sleep(500)   // the first page may still be on its way: let every answer land before sorting again
        waitUntil { screenTexts(list).indexOf("每日坚果礼包") in 0 until screenTexts(list).indexOf("高山茶叶礼盒") }
        list.tap(R.id.ll_search_sort2)
        // A second tap on the same sort reverses the order, putting the tea first.
        waitUntil { screenTexts(list).indexOf("高山茶叶礼盒") in 0 until screenTexts(list).indexOf("每日坚果礼包") }
        val again = launch(SearchActivity::class.java)
        // A fresh search screen still shows the last keyword.
        waitForTexts(again, "礼")
    }

    @Test
    fun searchWithNoHitsShowsTheEmptyView() {
        val list = launch(SearchShopListActivity::class.java, "id" to "不存在的商品", "type" to "")
        // The results screen is launched with a keyword that matches no goods.
        waitUntil { list.findViewById<View>(R.id.rl_status_refresh).visibility == View.GONE }   // the answer hides the list
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun pointsMallShowsCategoriesZonesAndNewGoods() {
        val home = launch(HomeActivity::class.java)
        val mall = IntegralShopHomeFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, mall).commitNow()
        // The hot card joins the first page only when its answer is in before the page (as a person's
        // network gives it): the main thread is held until that answer is posted.
        val hot = androidx.lifecycle.ViewModelProvider(mall)[ShopHomeListViewModel::class.java].hotGoodsResponse
        // Reads LiveData's private pending value, which postValue sets until the main looper
        // delivers it. NOT_SET means nothing has been posted yet.
        val pending = androidx.lifecycle.LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        val notSet = androidx.lifecycle.LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        // Busy-waits up to 15000 ms while the main looper is held. If the hot-goods answer never
        // arrives, the test goes on and the later text waits fail.
        val end = System.currentTimeMillis() + 15000
        while (pending.get(hot) === notSet && System.currentTimeMillis() < end) Thread.sleep(20)
        waitForTexts(mall.requireView(), "秒杀专区", "精选专区", "爆款专区", "积分好礼 限时兑换")
        val chips = mall.requireView().findViewById<RecyclerView>(R.id.recyclerView3)
        // Reads the first three chip rows in order and flattens their texts into one list.
        assertEquals(listOf("全部", "新品", "食品"), (0..2).flatMap { visibleTexts(chips.row(it)) })
        // Picking the second chip narrows the feed to that chip's two goods.
        tap(chips.row(1))
        val feed = mall.requireView().findViewById<RecyclerView>(R.id.recyclerView4)
        waitUntil { feed.adapter!!.itemCount == 2 }
        assertTrue(visibleTexts(feed).containsAll(listOf("智能电饭煲", "浓缩洗衣液")))
    }

    @Test
    fun cashShopGoodsOpenTheirOwnDetail() {
        val home = launch(HomeActivity::class.java)
        val cash = CashShopHomeFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, cash).commitNow()
        val feed = cash.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { feed.adapter!!.itemCount > 0 }
        // Takes the first goods item from the adapter, so the detail title can be matched against
        // its name.
        val first = (feed.adapter as HomeGoodsAdapter).items[0]
        tap(feed.row(0))
        val started = startedFrom(home)
        assertEquals(ActivityGoodsInfo::class.java.name, started.component!!.className)
        // The detail is relaunched from the started Intent's id and type extras, as the real
        // navigation would pass them.
        val detail = launch(ActivityGoodsInfo::class.java, "id" to started.getStringExtra("id")!!, "type" to started.getStringExtra("type")!!)
        waitUntil { detail.findViewById<TextView>(R.id.tv_goods_title).text.toString() == first.name }
    }

    @Test
    fun goodsDetailChoosesACountWithinTheLimitAndGoesToConfirmation() {
        // Goods 103 carries a limit of 2 per person, which the buy popup must enforce.
        val detail = launch(ShowCaseDetailsActivity::class.java, "store_id" to "3", "sku_id" to "103")
        waitForTexts(detail, "不锈钢保温杯", "59.00", "已售300", "限购2件")
        detail.tap(R.id.btnByNow)
        tap(detail.popupView(R.id.add))
        // Two taps on add take the count from 1 to 3, which is one over the limit.
        tap(detail.popupView(R.id.add))
        assertEquals("3", (detail.popupView(R.id.num) as TextView).text.toString())
        tap(detail.popupView(R.id.btn_save))
        // Saving over the limit is refused with a toast naming the limit.
        assertEquals("超出限购数量，每人限购2件", toastText())

        val tea = launch(ShowCaseDetailsActivity::class.java, "store_id" to "3", "sku_id" to "101")
        waitForTexts(tea, "99.00", "评价(2)")
        tea.tap(R.id.btnByNow)
        tap(tea.popupView(R.id.add))
        // One add takes the tea from 1 to 2, which is within its limit, so saving goes on to
        // confirmation.
        tap(tea.popupView(R.id.btn_save))
        val confirm = startedFrom(tea)
        assertEquals(ConfirmOrderActivity::class.java.name, confirm.component!!.className)
        // The confirmation screen receives sku 101, a count of 2 and store 3 as string extras.
        assertEquals(listOf("101", "2", "3"), listOf("id", "goodcount", "store_id").map { confirm.getStringExtra(it) })
    }

    @Test
    fun pointsGoodsDetailGoesToTheExchangeOrder() {
        // Type "1" opens a points good, priced in points and showing its stock.
        val info = launch(ActivityGoodsInfo::class.java, "id" to "106", "type" to "1")
        waitForTexts(info, "浓缩洗衣液", "200", "积分", "库存：80")
        info.tap(R.id.ll_select_type)
        tap(info.popupView(R.id.add))
        tap(info.popupView(R.id.btn_save))
        // Saving in the popup only records the choice on the detail screen. The screen's own save
        // button below places the order.
        assertEquals("已选：2件", info.findViewById<TextView>(R.id.tv_goods_type).text.toString())
        info.tap(R.id.btn_save)
        val save = startedFrom(info)
        assertEquals(ActivityOrderSave::class.java.name, save.component!!.className)
        // The exchange-order screen receives id 106, a count of 2 and type "1".
        assertEquals(listOf("106", "2", "1"), listOf("id", "goodcount", "type").map { save.getStringExtra(it) })
    }
}

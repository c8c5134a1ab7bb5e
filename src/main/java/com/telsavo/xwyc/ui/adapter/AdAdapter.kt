/*
 * Binds one activity card per ActiveListResponse.Active into item_mine_activite, showing only
 * cards of type "2" or "6" and collapsing every other card. Each shown card counts its finished
 * ads into the title and fills a nested six-column grid with those ads (AdlistAdapter for "2",
 * AdlistMoreAdapter for "6"). The rewarded flag and whether every ad is finished pick the action
 * button's text and style. A tap on an unfinished grid cell goes out through the AdlistClick
 * callback with the card type and the cell index, so addOnAdlistClick must be called before such a
 * tap.
 */
package com.telsavo.xwyc.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.taylorzhang.singleclick.SingleClickUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hjq.toast.ToastUtils
import com.telsavo.xwyc.R
import com.telsavo.xwyc.http.response.ActiveListResponse

class AdAdapter: BaseQuickAdapter<ActiveListResponse.Active, QuickViewHolder>() {

    /**
     * Receiver of grid-cell taps. It is lateinit, so it is first read when an unfinished ad is
     * tapped and throws if addOnAdlistClick was never called.
     */
    lateinit var onAdlist:AdlistClick

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ActiveListResponse.Active?
    ) {
        val lWrap = holder.getView<LinearLayout>(R.id.ll_ad_item_wrap)
        // This view is hidden on every bind, and nothing in this method shows it again.
        holder.getView<View>(R.id.id_ad_item_view).visibility = View.GONE
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        val tvHot = holder.getView<TextView>(R.id.tvHot)
        val btn = holder.getView<TextView>(R.id.btn_task)
        val tvPoint = holder.getView<TextView>(R.id.tv_point)
        val lPoint = holder.getView<LinearLayout>(R.id.ll_point)
        val rvAdList = holder.getView<RecyclerView>(R.id.rv_adlist)
        val llShow = holder.getView<LinearLayout>(R.id.ll_points_show)
        // Hidden up front so that only the branches that want the points row show it, and a
        // recycled holder cannot keep it visible.
        llShow.visibility = View.GONE
        // A null item also lands here, because item?.type is then null and differs from both
        // codes. The card is collapsed and the method returns before any other view is touched.
        if (item?.type != "2" && item?.type != "6") {
            lWrap.visibility = View.GONE
            return
        }
        lWrap.visibility = View.VISIBLE
        // The !! cannot throw, because the check above already returned for a null item.
        if (item!!.is_hot.toBoolean()) {
            tvHot.visibility = View.VISIBLE
        } else {
            tvHot.visibility = View.GONE
        }
        if (item.is_new.toBoolean()) {
            tvNew.visibility = View.VISIBLE
        } else {
            tvNew.visibility = View.GONE
        }
        // Reset on every bind because the rewarded state swaps in the finished background and text
        // color, and a recycled holder would otherwise keep them.
        btn.setBackgroundResource(R.drawable.bg_round_see_ad_blue)
        btn.setTextColor(context.resources.getColor(R.color.white))
        when(item.type)
        {
            "6"-> {
                // Forces the hot tag on for this type, overriding the is_hot choice made above.
                tvHot.visibility = View.VISIBLE
                lPoint.visibility = View.GONE
                btn.visibility = View.GONE

                // Counts finished ads for the title, e.g. 2 of 5 finished gives "title(2/5)". A
                // null list leaves count at 0.
                var count = 0
                item.data?.adlist?.forEach {
                    if (it.is_finish.toBoolean()) {
                        count++
                    }
                }

                holder.getView<TextView>(R.id.title).text =
                    "${item.title}(${count}/${item.data?.adlist?.size})"
                holder.getView<TextView>(R.id.title1).text = item.description
                rvAdList.visibility = View.VISIBLE
                // The layout manager and a fresh inner adapter are set on every bind, so the grid
                // never shows a previous card's ads.
                rvAdList.layoutManager =
                    GridLayoutManager(context, 6)
                val adapter = AdlistMoreAdapter()
                rvAdList.adapter = adapter
                adapter.submitList(item.data?.adlist)

                // position indexes the same adlist that was submitted above, so it picks the
                // tapped ad. The tap is passed through SingleClickUtil with 1000 as its interval.
                // An already watched ad only shows a toast, and any other ad calls onAdlist.show
                // with type 6 and that index.
                adapter.setOnItemClickListener { adapter, view, position ->
                    SingleClickUtil.determineTriggerSingleClick(view, 1000) { view ->
                        if (item.data?.adlist?.get(position)?.is_finish.toBoolean()) {
                            ToastUtils.show("此条广告已观看")
                        } else {
                            onAdlist.show(6,position)
                        }
                    }
                }

                // Rewarded shows the greyed 已完成 (done) style. Otherwise the loop below chooses
                // between 看广告 (watch ad) and 领取 (claim).
                if (item.data?.rewarded.toBoolean()) {
                    llShow.visibility = View.VISIBLE
                    btn.visibility = View.VISIBLE
                    btn.text = "已完成"
                    btn.setTextColor(context.resources.getColor(R.color.see_ad_finish))
                    btn.setBackgroundResource(R.drawable.bg_round_see_ad_finish)
                } else {
                    // finish starts true and any unfinished ad clears it. An empty or null list
                    // therefore counts as all finished and shows 领取, as does 3 of 3 finished.
                    var finish = true
                    item.data?.adlist?.forEach {
                        if (!it.is_finish.toBoolean()) {
                            finish = false
                        }
                    }
                    // Ads still left to watch; otherwise the reward can be claimed
                    if (!finish) {
                        llShow.visibility = View.VISIBLE
                        btn.visibility = View.VISIBLE
                        btn.text = "看广告"
                    } else {
                        // In the claim state the points row stays hidden from the reset at the top
                        // of the method.
                        btn.text = "领取"
                        btn.visibility = View.VISIBLE
                    }

                }

            }
            "2" -> {
                // Same flow as type "6", but with AdlistAdapter cells and type 2 passed to the
                // callback.
                tvHot.visibility = View.VISIBLE
                lPoint.visibility = View.GONE
                btn.visibility = View.GONE
                var count = 0
                item.data?.adlist?.forEach {
                    if (it.is_finish.toBoolean()) {
                        count++
                    }
                }
                holder.getView<TextView>(R.id.title).text =
                    "${item.title}(${count}/${item.data?.adlist?.size})"
                holder.getView<TextView>(R.id.title1).text = item.description
                rvAdList.visibility = View.VISIBLE
                rvAdList.layoutManager =
                    GridLayoutManager(context, 6)
                val adapter = AdlistAdapter()
                rvAdList.adapter = adapter
                adapter.submitList(item.data?.adlist)

                adapter.setOnItemClickListener { adapter, view, position ->
                    SingleClickUtil.determineTriggerSingleClick(view, 1000) { view ->
                        if (item.data?.adlist?.get(position)?.is_finish.toBoolean()) {
                            ToastUtils.show("此条广告已观看")
                        } else {
                            onAdlist.show(2,position)
                        }
                    }
                }
                if (item.data?.rewarded.toBoolean()) {
                    llShow.visibility = View.VISIBLE
                    btn.visibility = View.VISIBLE
                    btn.text = "已完成"
                    btn.setTextColor(context.resources.getColor(R.color.see_ad_finish))
                    btn.setBackgroundResource(R.drawable.bg_round_see_ad_finish)
                } else {
                    var finish = true
                    item.data?.adlist?.forEach {
                        if (!it.is_finish.toBoolean()) {
                            finish = false
                        }
                    }
                    // Ads still left to watch; otherwise the reward can be claimed
                    if (!finish) {
                        llShow.visibility = View.VISIBLE
                        btn.visibility = View.VISIBLE
                        btn.text = "看广告"
                    } else {
                        btn.text = "领取"
                        btn.visibility = View.VISIBLE
                    }

                }
            }
            "55" -> {
                tvHot.visibility = View.VISIBLE
                llShow.visibility = View.VISIBLE
                holder.getView<TextView>(R.id.title).text =
                    "${item.title}"
                holder.getView<TextView>(R.id.title1).text = item.description
                btn.text = "去报名"
                rvAdList.visibility = View.GONE
                lPoint.visibility = View.GONE

            }
            "33" -> {
                holder.getView<TextView>(R.id.title).text =
                    item.title
                holder.getView<TextView>(R.id.title1).text = item.description
                btn.text = "去拼团"
                rvAdList.visibility = View.GONE
                lPoint.visibility = View.GONE
            }
            "11" -> {
                holder.getView<TextView>(R.id.title).text =
                    item.title
                holder.getView<TextView>(R.id.title1).text = item.description
                btn.text = "去参与"
                rvAdList.visibility = View.GONE
                lPoint.visibility = View.GONE
            }
            "77" -> {
                holder.getView<TextView>(R.id.title).text =
                    "${item.title}(${item.data?.success}/${item.data?.total})"
                holder.getView<TextView>(R.id.title1).text = item.description
                btn.text = "去发帖"
                rvAdList.visibility = View.GONE
                lPoint.visibility = View.VISIBLE
                tvPoint.text = "${item.data?.point}"
            }
            "66" -> {
                holder.getView<TextView>(R.id.title).text =
                    "${item.title}(${item.data?.success}/${item.data?.total})"
                holder.getView<TextView>(R.id.title1).text = item.description
                btn.text = "去发帖"
                rvAdList.visibility = View.GONE
                lPoint.visibility = View.VISIBLE
                tvPoint.text = "${item.data?.point}"
            }
        }
    }

    /**
     * Every row uses the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_activite, parent)
    }

    /**
     * Implemented by the host to act on a tapped unfinished ad. type is the card code as an Int (2
     * or 6), and position is the ad's index in that card's adlist.
     */
    interface AdlistClick{

        fun show(type: Int,position: Int)
    }

    /**
     * Stores the callback in onAdlist, replacing any earlier one. Call it before the list can
     * receive taps.
     */
    fun addOnAdlistClick(click:AdlistClick)
    {

        this.onAdlist = click

    }
}

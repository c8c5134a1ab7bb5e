/*
 * Binds the user's activity tasks into rows built from item_mine_activite, laying each row out by
 * its type string. Type "2" gets a nested six-column grid of ads, a finished-count in the title
 * and a button whose text follows the reward state. Types "1" and "3" show only title, description
 * and a button, and type "4" shows a progress count and points. Ad taps go to the AdlistClick set
 * through addOnAdlistClick, so that must be called before a user can tap an ad.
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

class ActivieAdapter : BaseQuickAdapter<ActiveListResponse.Active, QuickViewHolder>() {

    /**
     * Set only by addOnAdlistClick; an ad tap before that throws because the lateinit property is
     * still uninitialised.
     */
    lateinit var onAdlist: AdlistClick
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_activite, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ActiveListResponse.Active?) {
        val tvNew = holder.getView<TextView>(R.id.tvNew)
        val tvHot = holder.getView<TextView>(R.id.tvHot)
        val btnTask = holder.getView<TextView>(R.id.btn_task)
        val tvPoint = holder.getView<TextView>(R.id.tv_point)
        val llPoint = holder.getView<LinearLayout>(R.id.ll_point)
        val rvAdlist = holder.getView<RecyclerView>(R.id.rv_adlist)

        // Asserts the item is non-null, so binding a null item throws a NullPointerException here.
        item!!
        if (item.is_hot.toBoolean()) {
            tvHot.visibility = View.VISIBLE
        } else {
            tvHot.visibility = View.GONE
        }
        if (item.is_new.toBoolean()) {
            tvNew.visibility = View.VISIBLE
        } else {
            tvNew.visibility = View.GONE
        }
        // The background is reset on every bind because a rewarded type "2" row switches it, and a
        // recycled holder would otherwise keep that look.
        btnTask.setBackgroundResource(R.drawable.bg_round_30dp_theme_f92a2a)

        when (item.type) {
            //看广告中心活动
            "2" -> {
                // Counts finished ads for the title; with 6 ads and 2 finished the title reads
                // "title(2/6)".
                var ad = 0
                item.data?.adlist?.forEach {
                    if (it.is_finish.toBoolean()) {
                        ad++
                    }
                }
                holder.getView<TextView>(R.id.title).text =
                    item.title + "(" + ad + "/" + item.data?.adlist?.size + ")"
                holder.getView<TextView>(R.id.title1).text = item.description
                rvAdlist.visibility = View.VISIBLE
                llPoint.visibility = View.VISIBLE
                // A new grid manager and AdlistAdapter are created on each bind, so the nested
                // list always holds this item's ads.
                rvAdlist.layoutManager = GridLayoutManager(context, 6)
                val adapter = AdlistAdapter()
                rvAdlist.adapter = adapter


                adapter.submitList(item.data?.adlist)
                // The position is the tap's index inside the nested ad list, and it is passed
                // unchanged to onAdlist.show. Taps go through SingleClickUtil with a 1000 ms
                // interval, and an ad already marked finished only shows a toast.
                adapter.setOnItemClickListener { _, view, position ->
                    SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                        if (item.data?.adlist?.get(position)?.is_finish.toBoolean()) {
                            ToastUtils.show("此条广告已观看")
                            return@determineTriggerSingleClick
                        }
                        onAdlist.show(position)
                    }
                }

                //是否已领取广告奖励
                if (item.data?.rewarded.toBoolean()) {
                    btnTask.text = "已领取"
                    btnTask.setBackgroundResource(R.drawable.bg_round_30dp_theme_80f92a2a)
                } else {
                    // The button reads "领取" only when every ad is finished; an empty or null ad
                    // list leaves adFinish true and so also shows "领取".
                    var adFinish = true
                    item.data?.adlist?.forEach {
                        if (!it.is_finish.toBoolean()) {
                            adFinish = false
                        }
                    }
                    if (!adFinish) {
                        btnTask.text = "看广告"
                    } else {
                        btnTask.text = "领取"
                    }
                }

                // Points text comes from toString on a nullable value, so missing data displays as
                // "null".
                tvPoint.text = item.data?.point.toString()
            }

            //   拼团中心活动
            "3" -> {
                holder.getView<TextView>(R.id.title).text = item.title
                holder.getView<TextView>(R.id.title1).text = item.description
                btnTask.text = "去拼团"
                rvAdlist.visibility = View.GONE
                llPoint.visibility = View.GONE
            }

            //参与中心活动
            "1" -> {
                holder.getView<TextView>(R.id.title).text = item.title
                holder.getView<TextView>(R.id.title1).text = item.description
                btnTask.text = "去参与"
                rvAdlist.visibility = View.GONE
                llPoint.visibility = View.GONE
            }

            //社区活动
            "4" -> {
                // Shows progress from data.success and data.total, e.g. success 1 and total 3 give
                // "title(1/3)".
                holder.getView<TextView>(R.id.title).text =
                    item.title + "(" + item.data?.success + "/" + item.data?.total + ")"
                holder.getView<TextView>(R.id.title1).text = item.description
                btnTask.text = "去发帖"
                rvAdlist.visibility = View.GONE
                llPoint.visibility = View.VISIBLE
                tvPoint.text = item.data?.point.toString()
            }
        }

    }

    /**
     * Callback for the outer screen to act on a tapped, unfinished ad by its index in the nested
     * list.
     */
    interface AdlistClick {
        fun show(position: Int)
    }




    /**
     * Replaces any earlier listener; only the most recent one receives ad taps.
     */
    fun addOnAdlistClick(click: AdlistClick) {
        onAdlist = click

    }
}

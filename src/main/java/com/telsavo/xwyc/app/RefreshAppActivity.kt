/*
 * Base activity for paged pull-to-refresh lists. A refresh resets page to 1 through initData, and
 * a load-more raises page before loadData runs, so subclasses read page inside loadData to know
 * which page to fetch.
 */
package com.telsavo.xwyc.app

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class RefreshAppActivity : AppActivity() {
    protected var page = 1
    protected lateinit var refreshView: SmartRefreshLayout

    /**
     * initView does not call initRefresh, so a subclass must call it with its refreshView for any
     * refresh listener to be installed.
     */
    override fun initView() {
        findRefreshView()
        initRecycler()
    }

    fun initRefresh(
        refreshView: SmartRefreshLayout,
        isEnableRefresh: Boolean = true,
        isEnableLoadMore: Boolean = false
    ) {
        refreshView.setEnableRefresh(isEnableRefresh)
        refreshView.setEnableLoadMore(isEnableLoadMore) //是否启用加载
        if (!isEnableLoadMore) {
            refreshView.setOnRefreshListener {
                initData()
            }
        } else {
            refreshView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    postDelayed({
                        initData()
                    }, 500)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the 500 ms delay, so the later loadData already sees the next
                    // page, e.g. 1 becomes 2.
                    page += 1
                    postDelayed({
                        loadData()
                    }, 500)
                }
            })
        }
    }

    override fun initData() {
        page = 1
        loadData()
    }

    abstract fun findRefreshView()
    abstract fun setEmptyShow()
    abstract fun initRecycler()
    abstract fun loadData()
}

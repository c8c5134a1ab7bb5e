/*
 * Fragment version of the paged-refresh base. initView runs initViewModel, findRefreshView,
 * initRefresh and initRecycler in that order. initData resets page to 1 before loadData, so a
 * pull-to-refresh always reloads from the first page.
 */
package com.telsavo.xwyc.app

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class RefreshAppFragment<A : AppActivity> : AppFragment<A>() {
    protected var page = 1
    protected lateinit var refreshView: SmartRefreshLayout

    override fun initView() {
        initViewModel()
        // findRefreshView must assign the lateinit refreshView, since the next call reads it and
        // throws if it is unset.
        findRefreshView()
        // Called with the defaults, so refresh is on and load-more is off, and a pull calls
        // initData at once with no 500 ms delay.
        initRefresh(refreshView)
        initRecycler()
    }

    private fun initRefresh(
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

    abstract fun initViewModel()
    abstract fun findRefreshView()
    abstract fun setEmptyShow()
    abstract fun initRecycler()
    abstract fun loadData()
}

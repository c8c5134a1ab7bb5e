/*
 * Applies one page of results to an adapter and its SmartRefreshLayout: page 1 replaces the list,
 * and later pages append or end paging.
 */
package com.telsavo.xwyc.util

import com.chad.library.adapter4.BaseQuickAdapter
import com.telsavo.xwyc.http.response.MorePageData
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun <T : Any> processMorePageData(
    page: Int,
    data: MorePageData<T>,
    adapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout
) {
    refreshLayout.finishRefresh()
    refreshLayout.finishLoadMore()
    if (page == 1) {
        adapter.submitList(data.data)
    } else if (data.data.isNullOrEmpty() || adapter.items.size >= data.total!!.toInt()) {
        refreshLayout.finishLoadMoreWithNoMoreData()
        refreshLayout.setNoMoreData(true)
    } else {
        adapter.addAll(data.data!!)
    }
}

/**
 * Finishes only load-more, only after page 1, and stops only on an empty page.
 */
fun <T : Any> processMorePageDataCirle(
    page: Int,
    data: MorePageData<T>,
    adapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout
) {
    if (page == 1) {
        adapter.submitList(data.data)
    } else {
        if (data.data.isNullOrEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setNoMoreData(true)
        } else {
            adapter.addAll(data.data!!)
        }
        refreshLayout.finishLoadMore()
    }
}

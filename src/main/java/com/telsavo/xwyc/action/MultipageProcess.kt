package com.telsavo.xwyc.action

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An empty page ends loading with no more data; an empty page 1 also empties the list and ends
 * the refresh.
 */
fun <T : Any> processResult(
    page: Int,
    resultList: List<T>,
    adapter: BaseQuickAdapter<T, *>,
    refreshLayout: SmartRefreshLayout
) {
    if (resultList.isNotEmpty()) {
        if (page == 1) {
            adapter.submitList(resultList)
            refreshLayout.finishRefresh()
        } else {
            adapter.addAll(resultList)
            refreshLayout.finishLoadMore()
        }
        adapter.notifyDataSetChanged()
    } else {
        if (page == 1) {
            adapter.submitList(resultList)
            refreshLayout.finishRefresh()
        }
        refreshLayout.finishLoadMoreWithNoMoreData()
    }
}

package com.telsavo.xwyc.action

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An empty page ends loading with no more data, even when page is 1, and the list is left as it
 * was.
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
        refreshLayout.finishLoadMoreWithNoMoreData()
    }
}

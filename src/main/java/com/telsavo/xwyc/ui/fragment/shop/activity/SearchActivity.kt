/*
 * Searches goods by keyword and lets the user reuse or clear past searches. History is fetched
 * from GoodsViewModel on each resume. Its observer maps the records to keyword strings and builds
 * a tag for each, hiding the history block when there are none. The keyboard's search action, the
 * search button and a history tag all go through search(), which rejects an empty field and
 * otherwise opens SearchShopListActivity. Clearing history asks for confirmation first, and the
 * block is hidden once the server reports success.
 */
package com.telsavo.xwyc.ui.fragment.shop.activity

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySearchBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.viewmodel.GoodsViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Goods search entry: a keyword field and the user's goods search history. A search opens
 * SearchShopListActivity with the keyword.
 */
class SearchActivity : AppActivity() {
    private lateinit var binding: ActivitySearchBinding
    private lateinit var goodsViewModel: GoodsViewModel

    override fun initViewBinding() {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        goodsViewModel = ViewModelProvider(this)[GoodsViewModel::class.java]
        goodsViewModel.historySearchResponse.observe(this) {
            if (it.code == 1) {
                // Null data counts as no history; each record becomes its keywords string, in the
                // order received.
                val recordList = it.data?.map { record -> record.keywords } ?: emptyList()
                if (recordList.isNotEmpty()) {//有历史记录
                    setTagData(recordList)
                    binding.llHistoryContent.visibility = View.VISIBLE
                } else {//无历史记录
                    // Hides the block but leaves any earlier tags in the flow layout.
                    binding.llHistoryContent.visibility = View.GONE
                }
            } else {
                toast(it.msg)
            }
        }
        goodsViewModel.delSearchResponse.observe(this) {
            if (it.code == 1) {
                // Only hides the block; the old tags stay until the next history response replaces
                // the adapter.
                binding.llHistoryContent.visibility = View.GONE
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.edSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after search().
            false
        })
        binding.tvSearch.onSingleClick {
            search()
        }
        binding.ivReturn.onSingleClick {
            finish()
        }
        binding.clearAllRecords.onSingleClick {
            //清除所有
            ShowDialog.Builder(this)
                .setTitle("")
                .setContent("删除全部搜索历史")
                .setListener {
                    // Runs only from the dialog's listener, that is, after the user confirms; the
                    // delSearchResponse observer hides the block on success.
                    goodsViewModel.getDelHistory()
                }.show()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Searches made from the result list show up here on return.
        goodsViewModel.getHistorySearch()
    }

    private fun search() {
        val keyword = binding.edSearch.text.toString()
        // Only a zero-length field is rejected; a keyword of spaces goes through unchanged.
        if (keyword.isEmpty()) {
            toast("请输入搜索内容")
            return
        }
        // Opens the results with the raw keyword; the field keeps its text for when the user comes
        // back.
        SearchShopListActivity.start(this, keyword, "")
    }

    private fun setTagData(recordList: List<String>) {
        // Each history response sets a new adapter, replacing all previous tags.
        binding.flSearchRecords.adapter = object : TagAdapter<String>(recordList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                // Inflated against the flow layout with attachToRoot false, so it gets that
                // layout's params without being added here.
                val tv = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.tv_history, binding.flSearchRecords, false) as TextView
                tv.text = s
                return tv
            }
        }
        // A tag puts its keyword in the field and searches for it.
        binding.flSearchRecords.setOnTagClickListener { _, position, _ ->
            binding.edSearch.setText(recordList[position])
            // Puts the cursor at the end of the inserted keyword.
            binding.edSearch.setSelection(binding.edSearch.length())
            // Goes through the same path as a typed search, so the empty check applies as well.
            search()
            false
        }
    }
}

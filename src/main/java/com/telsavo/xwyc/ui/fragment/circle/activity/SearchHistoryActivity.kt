/*
 * Shows the user's search history as tappable tags and starts searches from it. On every resume,
 * `historySearch` is called on MineViewModel, and the observer turns each returned entry's
 * keywords into a tag in the flow layout. The IME search action, the search button and a tag tap
 * all open SearchListActivity with the chosen text. Clear-all asks for confirmation before calling
 * `delHistorySearch`, and a successful reply hides the history block. `mineViewModel` is lateinit,
 * so it must be set in `initViewModel` before `onResume` uses it.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cc.taylorzhang.singleclick.onSingleClick
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivitySearchHistoryBinding
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryActivity : AppActivity() {
    lateinit var binding: ActivitySearchHistoryBinding
    private var mRecordsAdapter: TagAdapter<*>? = null
    private lateinit var mineViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivitySearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // Empty text shows a toast and opens nothing; every branch returns false, so the action is
        // never reported as consumed.
        binding.edSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edSearch.text.toString().isEmpty()) {
                    toast("请输入搜索内容")
                    return@OnEditorActionListener false
                }
                SearchListActivity.start(activity, binding.edSearch.text.toString())
                return@OnEditorActionListener false
            }
            false
        })
        binding.tvCancel.onSingleClick {
            finish()
        }
        binding.ivReturn.onSingleClick {
            finish()
        }
        // The deletion runs only from the dialog's listener, and its result arrives through
        // `delHistorySearchResponse`.
        binding.clearAllRecords.onSingleClick {
            //清除所有
            ShowDialog.Builder(this)
                .setTitle("")
                .setContent("删除全部搜索历史")
                .setListener {
                    mineViewModel.delHistorySearch()
                }.show()

        }
        // Applies the same empty-text check as the keyboard search action.
        binding.tvSearch.onSingleClick {
            if (binding.edSearch.text.toString().isEmpty()) {
                toast("请输入搜索内容")
                return@onSingleClick
            }
            SearchListActivity.start(activity, binding.edSearch.text.toString())
        }
    }

    override fun initData() {
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.historySearchResponse.observe(this, {
            // A code of 1 counts as success; any other code shows the response's message instead.
            if (it.code == 1) {
                if (it.data?.isNotEmpty() == true) {//有历史记录
                    val recordList = ArrayList<String>()
                    // The `!!` throws if any entry has null keywords.
                    it.data?.forEach { hotSearch ->
                        recordList.add(hotSearch.keywords!!)
                    }
                    setTagData(recordList)
                    binding.llHistoryContent.visibility = View.VISIBLE
                } else {//无历史记录
                    binding.llHistoryContent.visibility = View.GONE
                }
            } else {
                toast(it.msg)
            }
        })
        // Success hides the whole history block but leaves the old adapter in place; the next
        // resume reloads the list.
        mineViewModel.delHistorySearchResponse.observe(this, {
            if (it.code == 1) {
                binding.llHistoryContent.visibility = View.GONE
            } else {
                toast(it.msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads history on every resume, including on return from the results screen.
        mineViewModel.historySearch()
    }

    private fun setTagData(recordList: List<String>) {
        // Each history response builds a new adapter that replaces the previous one. Each tag is
        // inflated with `attachToRoot` false so the flow layout adds the view itself.
        mRecordsAdapter = object : TagAdapter<String>(recordList) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val mInflater = LayoutInflater.from(this@SearchHistoryActivity)
                val tv = mInflater.inflate(
                    R.layout.tv_history,
                    binding.tagFlowLayout, false
                ) as TextView
                tv.text = s
                return tv
            }
        }
        binding.tagFlowLayout.adapter = mRecordsAdapter
        // A tap copies the keyword into the box, moves the cursor to its end and opens the
        // results, then returns false.
        binding.tagFlowLayout.setOnTagClickListener { view, position, parent ->
            binding.edSearch.setText(recordList[position])
            binding.edSearch.setSelection(binding.edSearch.length())
            SearchListActivity.start(activity, binding.edSearch.text.toString())
            false
        }
    }

}

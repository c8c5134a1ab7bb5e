/*
 * Shows one user's search history and lets the viewer search again, delete entries or pick one of
 * four filter chips before opening UserSearchListActivity. Data flows one way: loadData asks
 * MineViewModel for history, the historySearchResponse observer fills UserSearchListAdapter, and a
 * delete goes through delHistorySearchResponse, which calls loadData again. The "token", "userId"
 * and "name" values are read with getString and getBoolean under the same keys that start puts
 * into the Intent. The token flag decides whether the chip row or the hint text is shown and which
 * history type is requested. The click listeners and the observers depend on mineViewModel,
 * binding and the adapter all having been set up.
 */
package com.telsavo.xwyc.ui.fragment.mine.activity.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityUserSearchHistoryBinding
import com.telsavo.xwyc.ui.adapter.UserSearchListAdapter
import com.telsavo.xwyc.viewmodel.MineViewModel

class UserSearchHistoryActivity : AppActivity() {

    private lateinit var binding: ActivityUserSearchHistoryBinding
    private lateinit var mineViewModel: MineViewModel

    private var mRecordsAdapter: UserSearchListAdapter? = null
    /**
     * Index of the selected filter chip, from 0 to 3, or -1 when none has been tapped. It is
     * forwarded unchanged by next, so a search made before any chip is tapped sends -1.
     */
    var check = -1
    override fun initViewBinding() {
        binding = ActivityUserSearchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // A code of 1 counts as success. On success the list is expected to be non-null, because
        // the !! throws otherwise.
        mineViewModel.historySearchResponse.observe(this) {
            if (it.code == 1) {
                if (it.data!!.isNotEmpty()) {
                    mRecordsAdapter?.submitList(it.data)
                    binding.tvTips.visibility = View.GONE
                } else {
                    // An empty result still replaces the adapter contents, so deleting the last
                    // entry clears the rows still on screen.
                    mRecordsAdapter?.submitList(mutableListOf())
                    // The hint is shown only when token is false, matching the branch in initView
                    // that fills tvTips with the user's name.
                    if (!getBoolean("token")) {
                        binding.tvTips.visibility = View.VISIBLE
                    }
                }

            } else {
                toast(it.msg)
            }
        }

        // After a successful delete the whole list is fetched again instead of removing the row
        // locally.
        mineViewModel.delHistorySearchResponse.observe(this) {
            if (it.code == 1) {
                loadData()
            } else {
                toast(it.msg)
            }
        }

    }

    override fun initView() {
        binding.rvHistoryContent.layoutManager = LinearLayoutManager(this)
        mRecordsAdapter = UserSearchListAdapter()

        mRecordsAdapter?.addOnItemChildClickListener(R.id.tvDel) { _, _, position ->
            val item = mRecordsAdapter?.getItem(position)
            mineViewModel.delHistorySearch(item?.id.toString())
        }

        // Tapping a row reruns that entry's keywords as a new query, using whichever chip is
        // currently selected.
        mRecordsAdapter?.setOnItemClickListener { _, _, position ->
            val item = mRecordsAdapter?.getItem(position)
            next(item?.keywords.toString())
        }

        binding.rvHistoryContent.adapter = mRecordsAdapter

        // When token is true the four chips are visible. When it is false they are hidden and the
        // hint reads "搜索<name>发过的作品", using the "name" value.
        if (getBoolean("token")) {
            binding.llUser.visibility = View.VISIBLE
        } else {
            binding.llUser.visibility = View.GONE
            binding.tvTips.text = "搜索${getString("name")}发过的作品"
        }

        // The keyboard's search action sends the text without the empty check that tvSearch
        // applies. Returning false leaves the event to the default handling.
        binding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                next(binding.edSearch.text.toString())
            }
            false
        }

        SingleClickUtil.onSingleClick(binding.ivReturn) {
            finish()
        }

        SingleClickUtil.onSingleClick(binding.tvSearch) {
            if (binding.edSearch.text.toString().isEmpty()) {
                toast("请输入搜索内容")
                return@onSingleClick
            }

            next(binding.edSearch.text.toString())

        }

        // Each chip passes 100 as the click interval, and a tap only sets check before restyling
        // through setBtn.
        SingleClickUtil.onSingleClick(binding.llUserSearch1, 100) {
            check = 0
            setBtn()
        }

        SingleClickUtil.onSingleClick(binding.llUserSearch2, 100) {
            check = 1
            setBtn()
        }

        SingleClickUtil.onSingleClick(binding.llUserSearch3, 100) {
            check = 2
            setBtn()
        }

        SingleClickUtil.onSingleClick(binding.llUserSearch4, 100) {
            check = 3
            setBtn()
        }
    }

    /**
     * The history is reloaded on every resume, so entries added by a search on the next screen
     * appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }


    /**
     * The type argument is "4" when token is true and "3" otherwise. The same userId is sent in
     * both cases.
     */
    fun loadData() {

        if (getBoolean("token")) {
            mineViewModel.historySearch("4", getString("userId"))
        } else {
            mineViewModel.historySearch("3", getString("userId"))

        }
    }

    /**
     * Only one chip is ever highlighted, because each setUserSearchN(true) turns the other three
     * off. No branch returns check to -1, and any other value leaves the styles unchanged.
     */
    fun setBtn() {
        when (check) {
            0 -> {
                setUserSearch1(true)
            }

            1 -> {
                setUserSearch2(true)

            }

            2 -> {
                setUserSearch3(true)

            }

            3 -> {
                setUserSearch4(true)

            }


        }
    }

    /**
     * Passing true applies the highlighted background, the selected icon and the red text, then
     * turns off chips 2 to 4. Passing false restores the plain style and calls nothing else, so
     * the mutual calls cannot recurse.
     */
    fun setUserSearch1(isCheck: Boolean) {
        if (isCheck) {
            binding.llUserSearch1.setBackgroundResource(R.drawable.bg_round_6dp_theme_fff3f5_line_fe2b54_0_5)
            binding.ivUserSearch1.setImageResource(R.mipmap.ic_user_search_5)
            binding.tvUserSearch1.setTextColor(resources.getColor(R.color.color_FE2B54))

            setUserSearch4(false)
            setUserSearch2(false)
            setUserSearch3(false)
        } else {
            binding.llUserSearch1.setBackgroundResource(R.drawable.bg_round_6dp_theme_line_e6e6e6_0_5)
            binding.ivUserSearch1.setImageResource(R.mipmap.ic_user_search_1)
            binding.tvUserSearch1.setTextColor(resources.getColor(R.color.color_000000))

        }
    }

    fun setUserSearch2(isCheck: Boolean) {
        if (isCheck) {
            binding.llUserSearch2.setBackgroundResource(R.drawable.bg_round_6dp_theme_fff3f5_line_fe2b54_0_5)
            binding.ivUserSearch2.setImageResource(R.mipmap.ic_user_search_6)
            binding.tvUserSearch2.setTextColor(resources.getColor(R.color.color_FE2B54))

            setUserSearch1(false)
            setUserSearch3(false)
            setUserSearch4(false)
        } else {
            binding.llUserSearch2.setBackgroundResource(R.drawable.bg_round_6dp_theme_line_e6e6e6_0_5)
            binding.ivUserSearch2.setImageResource(R.mipmap.ic_user_search_2)
            binding.tvUserSearch2.setTextColor(resources.getColor(R.color.color_000000))


        }
    }

    fun setUserSearch3(isCheck: Boolean) {
        if (isCheck) {
            binding.llUserSearch3.setBackgroundResource(R.drawable.bg_round_6dp_theme_fff3f5_line_fe2b54_0_5)
            binding.ivUserSearch3.setImageResource(R.mipmap.ic_user_search_7)
            binding.tvUserSearch3.setTextColor(resources.getColor(R.color.color_FE2B54))

            setUserSearch1(false)
            setUserSearch2(false)
            setUserSearch4(false)

        } else {
            binding.llUserSearch3.setBackgroundResource(R.drawable.bg_round_6dp_theme_line_e6e6e6_0_5)
            binding.ivUserSearch3.setImageResource(R.mipmap.ic_user_search_3)
            binding.tvUserSearch3.setTextColor(resources.getColor(R.color.color_000000))

        }
    }

    fun setUserSearch4(isCheck: Boolean) {
        if (isCheck) {
            binding.llUserSearch4.setBackgroundResource(R.drawable.bg_round_6dp_theme_fff3f5_line_fe2b54_0_5)
            binding.ivUserSearch4.setImageResource(R.mipmap.ic_user_search_8)
            binding.tvUserSearch4.setTextColor(resources.getColor(R.color.color_FE2B54))

            setUserSearch1(false)
            setUserSearch3(false)
            setUserSearch2(false)
        } else {
            binding.llUserSearch4.setBackgroundResource(R.drawable.bg_round_6dp_theme_line_e6e6e6_0_5)
            binding.ivUserSearch4.setImageResource(R.mipmap.ic_user_search_4)
            binding.tvUserSearch4.setTextColor(resources.getColor(R.color.color_000000))

        }
    }


    /**
     * This opens the result screen with the query, the userId and token values, and the current
     * chip index.
     */
    fun next(data: String) {

        UserSearchListActivity.start(
            getActivity(),
            data,
            getString("userId"),
            getBoolean("token"),
            check
        )
    }

    override fun initData() {

    }

    companion object {
        /**
         * The three extras written here are the ones this screen reads back by key. The name extra
         * is optional and is used only for the hint text in the no-token layout.
         */
        fun start(
            context: Context,
            user_group_id: String,
            isToken: Boolean,
            name: String = ""
        ) {
            context.startActivity(Intent(context, UserSearchHistoryActivity::class.java).apply {
                putExtra("userId", user_group_id)
                putExtra("token", isToken)
                putExtra("name", name)
            })
        }
    }
}

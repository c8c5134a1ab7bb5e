/*
 * Shows one announcement. initData asks MineViewModel for the detail of the "id" extra. The
 * observer fills the title and renders the HTML content in the WebView when the code is 1, and
 * shows the server message otherwise. The start() helper puts the id extra that initData reads.
 */
package com.telsavo.xwyc.ui.fragment.circle.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityEventDetailsBinding
import com.telsavo.xwyc.viewmodel.MineViewModel

/**
 * One event of the activity centre: its title and its HTML content.
 * Extra `id` = the announcement id; GET /api/socialize/announcement/detail?id=.
 */
class EventDetailsActivity : AppActivity() {
    private lateinit var binding: ActivityEventDetailsBinding
    private lateinit var mineViewModel: MineViewModel

    override fun initViewBinding() {
        binding = ActivityEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mineViewModel.actDetailResponse.observe(this) {
            if (it.code == 1) {
                // A successful response with null data leaves the screen unchanged.
                it.data?.let { data ->
                    binding.tvTitle.text = data.title
                    // With a null base URL the HTML is loaded as data with no origin, so relative
                    // links in the content resolve against nothing.
                    binding.webView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null)
                }
            } else {
                toast(it.msg)
            }
        }
    }

    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun initData() {
        // getString can give null here, and the elvis turns a missing extra into an empty id.
        mineViewModel.getActDetail(getString("id") ?: "")
    }

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, EventDetailsActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }
}

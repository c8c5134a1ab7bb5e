/*
 * Shows an ad-points screen with a trend chart, the points balance and its change rate, a task
 * list whose entries start rewarded video ads, a paged log of point records and an HTML notice.
 * initData sends requests through the two view models, and the observers registered in
 * initViewModel write each response into the views and adapters. mPosition is the state shared
 * between choosing an ad and reporting it: the position string given to the ad SDK and the value
 * sent to verifyAd both derive from it. A rewarded ad's success callback schedules verifyAd, and a
 * confirmed verification reloads the log from page 1.
 */
package com.telsavo.xwyc.ui.fragment.welfare.ad

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.SingleClickUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityAdvertPointsBinding
import com.telsavo.xwyc.dialog.WelfareShowDialog
import com.telsavo.xwyc.http.response.AdStatisticsResponse
import com.telsavo.xwyc.ui.adapter.AdAdapter
import com.telsavo.xwyc.ui.adapter.AdRecordAdapter
import com.telsavo.xwyc.util.DateOldUtils
import com.telsavo.xwyc.util.LogUtils
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.viewmodel.AdViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.RewardAdListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdvertPointsActivity : AppActivity() {
    private lateinit var binding: ActivityAdvertPointsBinding
    private lateinit var mAdViewModel: AdViewModel
    private lateinit var mineViewModel: MineViewModel
    private lateinit var mAdRecordAdapter: AdRecordAdapter
    private lateinit var mAdAdapter: AdAdapter
    /**
     * Zero-based index of the chosen ad, -1 until a task is tapped; both the SDK position string
     * and postView send mPosition + 1, so index 0 becomes "1_3" for the ad and "1" for
     * verification.
     */
    private var mPosition = -1
    /**
     * One-based page of the score log; the log observer replaces the list when it is 1 and appends
     * otherwise.
     */
    private var page = 1

    override fun initViewBinding() {
        binding = ActivityAdvertPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mAdViewModel = ViewModelProvider(this)[AdViewModel::class.java]
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]

        // Code 1 marks success on every response handled here; any other code only shows the
        // server message.
        mAdViewModel.adStatResponse.observe(this) {
            if (it.code == 1) {
                try {
                    // The labels are rewritten in place inside the same lines object that is
                    // handed to the chart below; a null anywhere in this chain throws and is
                    // caught, leaving the chart untouched.
                    val x = it?.data?.lines!!.time
                    // Shorten "y.MM.dd" or "MM.dd" labels to "MM/dd"
                    if (x?.get(0)?.split(".")?.size == 3) {
                        for (i in x.indices) {
                            // Only the first label's part count picks the branch, so every label
                            // must share its shape: three parts a.b.c become b/c, two parts a.b
                            // become a/b.
                            x[i] = x[i].split(".")[1] + "/" + x[i].split(".")[2]
                        }
                    } else {
                        for (i in x!!.indices) {
                            x[i] = x[i].split(".")[0] + "/" + x[i].split(".")[1]
                        }
                    }
                    binding.lineChart.initData(it?.data?.lines!!, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.tvAdPointsBalance.text = it?.data?.user?.score
                val diff_rate = it?.data?.diff_rate!!
                val iconUpOrDown: Drawable?
                if (diff_rate >= 0) {
                    iconUpOrDown =
                        context.getDrawable(R.mipmap.icon_ad_arrow_up)
                    binding.tvMyPoints.setTextColor(getColor(R.color.color_FF2442))
                    binding.tvPointsUpOrDown.setTextColor(getColor(R.color.color_FF2442))
                    binding.tvPointsUpOrDown.text = "+" + "${it?.data?.diff_rate}%"
                } else {
                    iconUpOrDown =
                        context.getDrawable(R.mipmap.icon_ad_arrow_down)
                    binding.tvMyPoints.setTextColor(getColor(R.color.color_33C96F))
                    binding.tvPointsUpOrDown.setTextColor(getColor(R.color.color_33C96F))
                    binding.tvPointsUpOrDown.text = "${it?.data?.diff_rate}%"
                }
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to the intrinsic size first or the arrow would have no area.
                iconUpOrDown?.setBounds(
                    0, 0, iconUpOrDown.intrinsicWidth, iconUpOrDown.intrinsicHeight
                )
                binding.tvPointsUpOrDown.setCompoundDrawables(null, null, iconUpOrDown, null)
                binding.tvMyPoints.text = "${it?.data?.score_face}"
                binding.tvAdPointsBalance.text = it?.data?.user?.score
            } else {
                toast(it.msg)
            }
        }

        mAdViewModel.scoreLogsResponse.observe(this) {
            if (it.code == 1) {
                // Page 1 replaces the adapter's contents, so a refresh or a reward confirmation
                // discards previously appended pages.
                if (page == 1) {
                    mAdRecordAdapter.submitList(it?.data!!)
                } else {
                    mAdRecordAdapter.addAll(it?.data!!)
                }
            } else {
                toast(it.msg)
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
                if (page > 1) page--
            }
            // Both finish calls run on every response because one observer serves pull-to-refresh
            // and load-more alike.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
        }

        mineViewModel.userInfoResponse.observe(this) {
            if (it.code != 1) {
                toast(it.msg)
            }
        }

        mAdViewModel.adFinishResponse.observe(this) {
            // A confirmed reward reloads the log list from page 1.
            if (1 == it.code) {
                page = 1
                loadData()
            } else {
                toast(it.msg)
            }
        }

        mineViewModel.activeListResponse.observe(this) {
            if (it.code == 1) {
                it.data?.let {
                    mAdAdapter.submitList(it)
                }
            } else {
                toast(it.msg)
            }
        }
        // The notice HTML is loaded with no base URL and with JavaScript enabled in initView.
        mineViewModel.initIndexResponse.observe(this) {
            binding.webViewNotice.loadDataWithBaseURL(
                null,
                it, "text/html", "utf-8", null
            )
        }
    }

    override fun initView() {
        binding.webViewNotice.settings.javaScriptEnabled = true
        binding.webViewNotice.settings.useWideViewPort = false
        binding.webViewNotice.settings.loadWithOverviewMode = false

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdAdapter = AdAdapter()
        binding.recyclerView.adapter = mAdAdapter

        binding.recyclerViewRecord.layoutManager = LinearLayoutManager(context)
        mAdRecordAdapter = AdRecordAdapter()
        binding.recyclerViewRecord.adapter = mAdRecordAdapter

        // This adapter callback passes the row position straight through as the ad index.
        mAdAdapter.addOnAdlistClick(object : AdAdapter.AdlistClick {
            override fun show(typte: Int, position: Int) {
                mPosition = position
                loadRewardVideo((mPosition + 1).toString() + "_" + 3)
            }

        })
        // Only types "2", "3" and "5" react; any other type is ignored.
        mAdAdapter.addOnItemChildClickListener(R.id.btn_task) { adapter, _, position ->
            when (adapter.getItem(position)?.type) {
                "2" -> {
                    val adlist = mAdAdapter.getItem(position)?.data?.adlist
                    val is_finish = mAdAdapter.getItem(position)?.data?.is_finish
                    // is_finish is a string; toBoolean gives true only for "true" in any letter
                    // case, so null or other text falls through to the ad search.
                    if (is_finish?.toBoolean() == true) {
                        toast("已领取")
                        return@addOnItemChildClickListener
                    }
                    // Find the first ad that has not been watched yet
                    var index = -1
                    // The loop stops at the first entry whose flag is not "true", ignoring case;
                    // for flags true, false, false the index is 1 and the ad position becomes
                    // "2_3".
                    for (i in 0 until adlist?.size!!) {
                        val isFinished = adlist[i].is_finish
                        if (!isFinished.equals("true", ignoreCase = true)) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        mPosition = index
                        loadRewardVideo((mPosition + 1).toString() + "_" + 3)
                    } else {
                        // With every ad in the task watched, receiverAd is called instead of
                        // playing another ad.
                        mAdViewModel.receiverAd()
                    }
                }
                "3" -> {
                    toast("第1期团奖活动已关闭，版本优化后会重新开放。")
                }
                "5" -> {
                    toast("即将开放")
                }
            }
        }

        SingleClickUtil.onSingleClick(binding.imgBack) {
            finish()
        }

        SingleClickUtil.onSingleClick(binding.tvPointsAll) {
            // Passes the score text currently displayed, which the stat observer sets from
            // score_face.
            MyPointActivity.start(this, binding.tvMyPoints.text.toString())
        }

        SingleClickUtil.onSingleClick(binding.tvAdExchange) {
            startActivity(AdExchangeActivity::class.java)
        }


        initRefresh()
    }

    /**
     * Sends four independent requests; their responses may arrive in any order, since each
     * observer updates only its own views.
     */
    override fun initData() {
        mineViewModel.initIndex("5")
        mineViewModel.advertList()
        mAdViewModel.adStat()
        loadData()
    }

    /**
     * Each return to the foreground resets paging and refetches all four requests, so the list
     * restarts at page 1 after an ad or another screen.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        initData()
    }

    /**
     * Kept in a field so the ad callbacks can dismiss the loading dialog; each loadRewardVideo
     * call replaces it.
     */
    var welfareShowDialog: WelfareShowDialog.Builder? = null

    /**
     * Shows a loading dialog, then creates and loads a reward ad for the stored user id; the
     * dialog is dismissed on load error, play start or play error, so after a successful load it
     * stays up until playback begins.
     */
    private fun loadRewardVideo(postion: String) {
        welfareShowDialog = WelfareShowDialog.Builder(this)
        welfareShowDialog?.show()
        // URLEncoder leaves digits and underscores unchanged, so a position such as "1_3" is
        // passed as is.
        val mkRewardAd = TurboAd.createRewardAd(this, adId, MMKVUtils.getString("userId"), URLEncoder.encode(postion, "UTF-8"))
        mkRewardAd.setAdListener(object : RewardAdListener() {
            override fun onRewardAdLoadSuccess(placementId: String) {
                TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
                //拉去成功，展示广告
                if (mkRewardAd != null && mkRewardAd.isAdReady) {
                    mkRewardAd.show(this@AdvertPointsActivity)
                }
            }

            override fun onRewardAdLoadError(error: MKError, placementId: String) {
                //拉去失败
                TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                welfareShowDialog?.dismiss()
                TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.placementId)
            }

            override fun onRewardAdPlayError(error: MKError, placementId: String) {
                TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
                welfareShowDialog?.dismiss()
            }

            override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.placementId)
            }

            override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.placementId)
            }

            override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                //激励成功，发放奖励
                TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.placementId)
                // Verification runs on the main thread two seconds later and reads mPosition at
                // that moment, so a task tapped within the delay changes which ad is reported.
                Handler(Looper.getMainLooper()).postDelayed({ postView(3) }, 2000)
            }
        })
        // The listener is attached before load so no load callback is missed.
        mkRewardAd.load()
    }

    val adId: String
        get() = "REWARD_AD_PLACEMENT_ID"


    /**
     * Reports a watched ad with the one-based position, the given order number, an empty string
     * and the fixed type "3"; the confirmation arrives in the adFinishResponse observer.
     */
    internal fun postView(orderNo: Int) {
        LogUtils.e("TbSDK", "postView: orderNo: $orderNo")
        mAdViewModel.verifyAd((mPosition + 1).toString(), orderNo, "", "3")
    }

    /**
     * Requests whatever page is current; callers set page before calling.
     */
    fun loadData() {
        mAdViewModel.getScoreLogs(page.toString())
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The request is sent one second after the gesture.
                postDelayed({ loadData() }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request and rolled back if the response reports a failure.
                page++
                postDelayed({ loadData() }, 1000)
            }

        })
    }

    /**
     * Builds a single blue filled cubic line on lineChart from lines, pairing time[i] with
     * data[i], so data needs at least as many entries as time; x values are epoch milliseconds
     * from DateOldUtils, turned back into MM/dd labels by the formatter.
     */
    fun initData1(lines: AdStatisticsResponse.Lines) {
        val values = ArrayList<Entry>()
        for (i in lines.time!!.indices) {
            values.add(
                Entry(
                    DateOldUtils.getCurrentMillis2(lines.time?.get(i)!!).toFloat(),
                    lines.data?.get(i)!!
                )
            )
        }
        val set1: LineDataSet
        set1 = LineDataSet(values, "Amount over Time")
        val dataSets = arrayOf<ILineDataSet>(set1)
        val data = LineData(*dataSets)
        val mChart = binding.lineChart
        mChart.setDrawGridBackground(false)
        mChart.setDragEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.setDoubleTapToZoomEnabled(false)
        mChart.setEnabled(false)
        mChart.description.isEnabled = false
        mChart.setExtraLeftOffset(1F)
        mChart.setExtraBottomOffset(1F)

        mChart.legend.isEnabled = false
        mChart.legend.textColor = Color.BLUE
        set1.color = Color.BLUE
        set1.lineWidth = 2f
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setDrawFilled(true)


        // 设置 X 轴在底部显示
        mChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 隐藏 X 轴的网格线
        mChart.xAxis.setDrawGridLines(false)
        // 设置 X 轴显示的标签数量
        mChart.xAxis.setLabelCount(lines.time!!.size, true)
        // 自定义 X 轴的标签格式
        mChart.xAxis.valueFormatter = CustomXAxisValueFormatter()
        mChart.axisLeft.textColor = Color.BLACK
        mChart.axisLeft.setDrawGridLines(true)
        mChart.axisLeft.setDrawZeroLine(true)
        // The zero line is enabled but drawn in a transparent colour, so it takes no visible
        // space.
        mChart.axisLeft.zeroLineColor = getColor(R.color.transparent)
        // 使 Y 轴从 0 开始
        mChart.axisLeft.setStartAtZero(true)
        mChart.axisRight.isEnabled = false
        mChart.data = data
        mChart.animateX(1000)
        mChart.invalidate()
    }

    /**
     * BigDecimal parses the text exactly and HALF_EVEN rounds a tie toward the even digit, so
     * "1.005" gives 1.00 and "1.015" gives 1.02; non-numeric text throws NumberFormatException.
     */
    fun String.toFloatWithTwoDecimalPlaces(): Float {
        val bigDecimal = BigDecimal(this)
        return bigDecimal.setScale(2, RoundingMode.HALF_EVEN).toFloat()
    }

    /**
     * Reads each axis value as epoch milliseconds and formats it as MM/dd in the device's default
     * time zone.
     */
    class CustomXAxisValueFormatter : ValueFormatter() {
        private val decimalFormat = DecimalFormat("00.00")
        private val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

        override fun getFormattedValue(value: Float): String {
            // toLong drops any fractional milliseconds before the value is turned into a Date.
            return dateFormat.format(Date(value.toLong()))
        }

    }

}

/*
 * Shows a paged ranking screen built from the ranksList results of MineViewModel, along with the
 * current user's own rank card. The top three entries of page 1 go into fixed podium views, and
 * the rest go to a RecyclerView adapter. Pull-to-refresh, load-more, onResume, a ten-minute timer
 * and follow or unfollow results all call ranksList with a page number kept in page. A single
 * hallListResponse observer then redraws the screen for page 1 or appends rows for later pages.
 * The share fields and bitmap are filled from the wxShareResponse observer, and the share dialog's
 * listeners read them when a share button is clicked.
 */
package com.telsavo.xwyc.ui.activity

import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.Html
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cc.taylorzhang.singleclick.SingleClickUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityHallFameBinding
import com.telsavo.xwyc.dialog.PrecautionsTxtDialog
import com.telsavo.xwyc.dialog.ShareDialog
import com.telsavo.xwyc.dialog.ShowDialog
import com.telsavo.xwyc.http.request.FollowRequest
import com.telsavo.xwyc.http.response.HallFameResponse
import com.telsavo.xwyc.ui.adapter.HallFameAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.AuthenticationActivity
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.share.WeChatShareUtil
import com.telsavo.xwyc.viewmodel.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HallFameActivity : AppActivity() {

    /**
     * Page number sent to ranksList. The value 1 means a full redraw of the podium and list, and
     * higher values append rows.
     */
    private var page = 1
    /**
     * Rules text from the latest page-1 data, shown by the tips dialog. It stays empty until a
     * response arrives.
     */
    private var txt: String = ""
    /**
     * Share fields, filled only when a share response of type "3" arrives. The share listeners
     * read them at click time, so a click before that response shares the initial empty strings.
     */
    private var url: String = ""
    private var title: String = ""
    private var content: String = ""

    private lateinit var binding: ActivityHallFameBinding

    private lateinit var hallFameAdapter: HallFameAdapter
    private lateinit var mineViewModel: MineViewModel

    private lateinit var shareDialog: ShareDialog.Builder
    /**
     * Holds at most three podium entries from page 1. The follow buttons index it by 0, 1 and 2,
     * so it must stay aligned with the three podium views.
     */
    private var subList = ArrayList<HallFameResponse.FameList>()
    /**
     * Share thumbnail, loaded asynchronously by Glide. It stays null until the load completes and
     * is passed to shareUrl as is.
     */
    var bitmap: Bitmap? = null
    override fun initViewBinding() {
        binding = ActivityHallFameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        mineViewModel.hallListResponse.observe(this) { response ->
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            isLoadingMore = false
            if (response.code == 1) {
                response.data?.apply {
                    // The rules text is kept for the tips dialog opened from tvRightTips.
                    txt=rules!!
                    // end_date and max_price are inserted into red font tags, and the line breaks
                    // come from <br/>.
                    binding.tvHallFameTips.text = Html.fromHtml(
                        "<font color=\"#F92A2A\">${end_date}</font>结算排名<br/>平台将为榜单前十的用户发放现金奖励<br/>最高奖励<font color=\"#F92A2A\">${max_price}</font>元"
                    )
                    binding.rlHallFameUserNum.text = rank
                    binding.tvHallFameUserName.text = user?.nickname
                    binding.tvHallFameUserFans.text = "粉丝量：${fans_count}"
                    ImageUtils.showAvatarImage(
                        this@HallFameActivity,
                        binding.icHallFameUserAv, user?.avatar
                    )
                    // Only "1" selects the on-list label. Any other value, including null, gives
                    // the off-list label.
                    if (is_rank == "1") {
                        binding.tvHallFameUserState.text = "已上榜"
                    } else {
                        binding.tvHallFameUserState.text = "未上榜"

                    }
                    // Page 1 replaces the podium and the adapter contents, and any other page
                    // appends to the adapter.
                    if (page == 1) {
                        subList!!.clear()
                        // Page 1 splits the ranking: the first three entries fill the fixed podium
                        // views and the rest go to the adapter. Early in a period there may be
                        // fewer; a podium place without an entry is hidden.
                        subList?.addAll(list.orEmpty().take(3))
                        // The visibility of each podium place follows the entry count. For
                        // example, two entries show places 1 and 2 and set place 3 INVISIBLE, so
                        // the layout keeps its space.
                        binding.rlHallFame1.visibility = if (subList.size > 0) View.VISIBLE else View.INVISIBLE
                        binding.rlHallFame2.visibility = if (subList.size > 1) View.VISIBLE else View.INVISIBLE
                        binding.rlHallFame3.visibility = if (subList.size > 2) View.VISIBLE else View.INVISIBLE
                        // Any settle_status other than "success", including null, counts as
                        // unsettled and shows tvTips. After settlement, tvTips1 is shown instead.
                        if (settle_status != "success") {
                            binding.tvTips1.visibility = View.GONE
                            binding.tvTips.visibility = View.VISIBLE
                        } else {
                            binding.tvTips1.visibility = View.VISIBLE
                            binding.tvTips.visibility = View.GONE

                        }

                        // A user whose is_real is "1" sees their own rank card. Otherwise the
                        // verification prompt appears, but only while the period is unsettled.
                        if ("1" == is_real) {
                            binding.rlHallFameReal.visibility = View.GONE
                            binding.rlHallFameUser.visibility = View.VISIBLE
                        } else {
                            binding.rlHallFameUser.visibility = View.GONE
                            if (settle_status != "success") {
                                binding.rlHallFameReal.visibility = View.VISIBLE
                            } else {
                                binding.rlHallFameReal.visibility = View.GONE
                            }
                        }

                        // The adapter receives the status as a string, so a null settle_status
                        // arrives as "null" and counts as unsettled there too.
                        hallFameAdapter.setStatus(settle_status.toString())
                        // The no-more-data flag is cleared so that load-more works again after a
                        // refresh that follows an exhausted list.
                        binding.refresh.setNoMoreData(false)


                        // getOrNull gives a null receiver for a missing place, and every this?.
                        // access then yields null. The views are still written, but that place was
                        // hidden above.
                        subList?.getOrNull(0).apply {
                            ImageUtils.showAvatarImage(
                                this@HallFameActivity,
                                binding.ivAvatar1, this?.user_avatar
                            )
                            // Before settlement, the place shows the pending amount and a follow
                            // button, unless the entry is the user's own. After settlement, the
                            // button is hidden and the amount is shown as awarded.
                            if (settle_status != "success") {
                                binding.tvHallFameAmount1.text = "待奖励" + this?.reward_price + "元"
                                if (this?.is_self == "1") {
                                    binding.tvHallFameConcern1.visibility = View.GONE
                                } else {
                                    binding.tvHallFameConcern1.visibility = View.VISIBLE
                                    // An is_follow value of "1" styles the button as already
                                    // followed. Anything else styles it as a follow action with
                                    // this place's own background.
                                    if (this?.is_follow == "1") {
                                        binding.tvHallFameConcern1.text = "已关注"
                                        binding.tvHallFameConcern1.setTextColor(resources.getColor(R.color.color_000000))
                                        binding.tvHallFameConcern1.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                                    } else {
                                        binding.tvHallFameConcern1.text = "关注"
                                        binding.tvHallFameConcern1.setTextColor(resources.getColor(R.color.white))
                                        binding.tvHallFameConcern1.setBackgroundResource(R.drawable.bg_round_15dp_theme_f92a2a)

                                    }
                                }

                            } else {
                                binding.tvHallFameConcern1.visibility = View.GONE
                                binding.tvHallFameAmount1.text = "已奖励" + this?.reward_price + "元"
                            }
                            binding.tvHallFameName1.text = this?.nickname
                            binding.tvHallFameFens1.text = "粉丝量：${this?.fans_count}"
                        }


                        // The second place follows the same rules as the first and differs only in
                        // its views and the unfollowed background.
                        subList?.getOrNull(1).apply {
                            ImageUtils.showAvatarImage(
                                this@HallFameActivity,
                                binding.ivAvatar2, this?.user_avatar
                            )
                            if (settle_status != "success") {
                                binding.tvHallFameAmount2.text = "待奖励" + this?.reward_price + "元"
                                if (this?.is_self == "1") {
                                    binding.tvHallFameConcern2.visibility = View.GONE
                                } else {
                                    binding.tvHallFameConcern2.visibility = View.VISIBLE
                                    if (this?.is_follow == "1") {
                                        binding.tvHallFameConcern2.text = "已关注"
                                        binding.tvHallFameConcern2.setTextColor(resources.getColor(R.color.color_000000))
                                        binding.tvHallFameConcern2.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                                    } else {
                                        binding.tvHallFameConcern2.text = "关注"
                                        binding.tvHallFameConcern2.setTextColor(resources.getColor(R.color.white))
                                        binding.tvHallFameConcern2.setBackgroundResource(R.drawable.bg_round_15dp_theme_ff7523)

                                    }
                                }

                            } else {
                                binding.tvHallFameConcern2.visibility = View.GONE
                                binding.tvHallFameAmount2.text = "已奖励" + this?.reward_price + "元"
                            }

                            binding.tvHallFameName2.text = this?.nickname
                            binding.tvHallFameFens2.text = "粉丝量：${this?.fans_count}"
                        }


                        // The third place follows the same rules with its own views and
                        // background.
                        subList?.getOrNull(2).apply {
                            ImageUtils.showAvatarImage(
                                this@HallFameActivity,
                                binding.ivAvatar3, this?.user_avatar
                            )
                            if (settle_status != "success") {
                                binding.tvHallFameAmount3.text = "待奖励" + this?.reward_price + "元"
                                if (this?.is_self == "1") {
                                    binding.tvHallFameConcern3.visibility = View.GONE
                                } else {
                                    binding.tvHallFameConcern3.visibility = View.VISIBLE
                                    if (this?.is_follow == "1") {
                                        binding.tvHallFameConcern3.text = "已关注"
                                        binding.tvHallFameConcern3.setTextColor(resources.getColor(R.color.color_000000))
                                        binding.tvHallFameConcern3.setBackgroundResource(R.drawable.bg_round_20dp_theme_line_dfdfdf_1)
                                    } else {
                                        binding.tvHallFameConcern3.text = "关注"
                                        binding.tvHallFameConcern3.setTextColor(resources.getColor(R.color.white))
                                        binding.tvHallFameConcern3.setBackgroundResource(R.drawable.bg_round_15dp_theme_ffb832)

                                    }
                                }

                            } else {
                                binding.tvHallFameConcern3.visibility = View.GONE
                                binding.tvHallFameAmount3.text = "已奖励" + this?.reward_price + "元"

                            }

                            binding.tvHallFameName3.text = this?.nickname
                            binding.tvHallFameFens3.text = "粉丝量：${this?.fans_count}"
                        }

                        // The adapter gets every entry from the fourth on. A page with three or
                        // fewer entries gives it an empty list.
                        hallFameAdapter.submitList(list.orEmpty().drop(3))

                    } else {
                        // For later pages, a non-empty list is appended. An empty or null list
                        // marks the end, and the footer switches to the no-more-data state.
                        if (!list.isNullOrEmpty()) {
                            hallFameAdapter.addAll(list!!)
                            // The whole list is redrawn after the append.
                            hallFameAdapter.notifyDataSetChanged()

                        } else {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                            binding.refresh.setNoMoreData(true)
                        }

                    }
                }
            } else {
                // A failed load-more rolls page back, so the next load-more asks for the same page
                // again. A failed page-1 load leaves page at 1.
                if (page > 1) page--
                toast(response.msg)
            }
            // Closes the loading dialog opened in initData. It runs for both the success and the
            // error branch.
            hideDialog()
        }


        // A successful follow reloads page 1, so the podium and list show the new is_follow
        // values. A failure only shows the message.
        mineViewModel.addFollowResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
                loadData()
            } else {
                toast(response.msg)
            }
        }

        // A successful unfollow also reloads page 1. This observer receives the results of
        // requests confirmed in cancelFollow.
        mineViewModel.cancelFollowResponse.observe(this) { response ->
            if (response.code == 1) {
                toast(response.msg)
                loadData()
            } else {
                toast(response.msg)
            }
        }

        mineViewModel.wxShareResponse.observe(this@HallFameActivity) { response ->
            if (response.code == 1) {
                response.data?.apply {
                    // Only type "3" fills the share fields, which matches the wxShare("3") request
                    // in initData.
                    if (type == "3") {
                        // The image loads in the background, while title, content and url are set
                        // at once below. A share made before the load completes passes a null
                        // bitmap.
                        Glide.with(this@HallFameActivity)
                            .asBitmap()
                            .load(image!!)
                            .into(object : SimpleTarget<Bitmap>() {

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    bitmap = resource

                                }
                            })
                        this@HallFameActivity.title = this.title!!
                        this@HallFameActivity.content = this.content!!
                        this@HallFameActivity.url = this.url!!
                    }

                }
            } else {
                toast(response.msg)
            }
        }
    }

    override fun initView() {
        // The instance is stored in the static field that both share listeners call through.
        WeChatShareUtil.weChatShareUtil = WeChatShareUtil.getInstance(this)
        shareDialog =
            ShareDialog.Builder(this).setOnShareListener(object : ShareDialog.OnShareListener {
                override fun onShareClick() {
                    // The last argument picks the share target: 0 for the plain share button and 1
                    // for the circle button.
                    WeChatShareUtil.weChatShareUtil
                        .shareUrl(url, title, bitmap, content, 0)

                }

                override fun onShareCircleClick() {
                    WeChatShareUtil.weChatShareUtil
                        .shareUrl(url, title, bitmap, content, 1)

                }
            })



        // The left button closes the screen, and the right button opens the share dialog built
        // above.
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {
                shareDialog.show()
            }

        })

        SingleClickUtil.onSingleClick(binding.tvHallFameReal) {
            startActivity(AuthenticationActivity::class.java)
        }

        // Shows the rules text saved from the latest page-1 response.
        SingleClickUtil.onSingleClick(binding.tvRightTips) {

            PrecautionsTxtDialog.Builder(this)
                .setMessage(txt)
                .show()
        }

        // Each podium follow button acts on the subList entry at the same index. An entry already
        // followed goes through the confirmation in cancelFollow, and any other entry is followed
        // at once.
        SingleClickUtil.onSingleClick(binding.tvHallFameConcern1) {
            subList?.get(0).apply {
                if (this?.is_follow == "1") {
                    cancelFollow(this?.id.toString())
                } else {
                    mineViewModel.addFollow(FollowRequest(this?.id.toString()))
                }

            }
        }
        SingleClickUtil.onSingleClick(binding.tvHallFameConcern2) {
            subList?.get(1).apply {
                if (this?.is_follow == "1") {
                    cancelFollow(this?.id.toString())
                } else {
                    mineViewModel.addFollow(FollowRequest(this?.id.toString()))
                }

            }
        }
        SingleClickUtil.onSingleClick(binding.tvHallFameConcern3) {
            subList?.get(2).apply {
                if (this?.is_follow == "1") {
                    cancelFollow(this?.id.toString())
                } else {
                    mineViewModel.addFollow(FollowRequest(this?.id.toString()))
                }

            }
        }

        SingleClickUtil.onSingleClick(binding.rlHallFame1) {
            subList?.get(0).apply {

            }
        }
        SingleClickUtil.onSingleClick(binding.rlHallFame2) {
            subList?.get(1).apply {

            }
        }
        SingleClickUtil.onSingleClick(binding.rlHallFame3) {
            subList?.get(2).apply {
            }
        }

        // The adapter must be created here because the hallListResponse observer and the
        // child-click setup both use it.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        hallFameAdapter = HallFameAdapter()
        binding.recyclerView.adapter = hallFameAdapter

        // A pull-to-refresh resets page to 1 and requests it after a 1000 ms delay. Load-more goes
        // through the isLoadingMore guard.
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                postDelayed({
                    mineViewModel.ranksList(page)
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

        })


        // Tapping the state view in a row toggles the follow state of that row's item, using the
        // same rules as the podium buttons. Repeated taps on the view within the 1000 ms interval
        // are handled by determineTriggerSingleClick.
        hallFameAdapter.addOnItemChildClickListener(
            R.id.tv_hall_fame_user_state,
            object :
                BaseQuickAdapter.OnItemChildClickListener<HallFameResponse.FameList> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<HallFameResponse.FameList, *>,
                    view: View,
                    position: Int
                ) {
                    SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                        adapter.getItem(position).apply {
                            if (this?.is_follow == "1") {
                                cancelFollow(this?.id.toString())
                            } else {
                                mineViewModel.addFollow(FollowRequest(this?.id.toString()))
                            }

                        }
                    }

                }
            })

        hallFameAdapter.setOnItemClickListener { adapter, view, position ->
            SingleClickUtil.determineTriggerSingleClick(view, 1000) {
                adapter.getItem(position).apply {

                }
            }
        }

    }

    /**
     * Opens the loading dialog, which the ranking observer closes, starts the periodic reload and
     * requests the share data of type "3".
     */
    override fun initData() {
        showDialog()
        startTimer()
        mineViewModel.wxShare("3")

    }

    /**
     * Prevents overlapping load-more requests. It is set here and cleared only by the
     * hallListResponse observer.
     */
    private var isLoadingMore = false
    fun loadMore() {
        if (!isLoadingMore) {
            isLoadingMore = true
            // page is advanced before the request, and the observer rolls it back if the response
            // reports an error.
            page++
            mineViewModel.ranksList(page)
        }

    }

    /**
     * The screen reloads page 1 every time it returns to the foreground, for example after the
     * verification screen closes.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Resets to page 1, so the observer redraws the podium and replaces the adapter list. It is
     * called from onResume, the timer and both follow observers.
     */
    fun loadData() {
        page = 1
        mineViewModel.ranksList(page)
    }

    private var timer: CountDownTimer? = null

    /**
     * Cancelling the timer stops onFinish from reloading and starting a new timer after the screen
     * is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun startTimer() {
        // 600000 ms is ten minutes, and the 1000 ms ticks are not used. onFinish reloads page 1
        // and starts a fresh timer that replaces this field, so the ranking refreshes every ten
        // minutes.
        timer = object : CountDownTimer(600000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                loadData()
                startTimer()
            }
        }.start()
    }

    /**
     * Asks for confirmation first, and only the confirm action sends the unfollow request. The
     * cancelFollowResponse observer then shows the result and reloads.
     */
    private fun cancelFollow(id: String){
        ShowDialog.Builder(this).setContent("不再关注该作者?")
            .setSureBtn("不再关注")
            .setTitle("")
            .setListener {
                mineViewModel.cancelFollow(FollowRequest(id))
            }.show()
    }

}

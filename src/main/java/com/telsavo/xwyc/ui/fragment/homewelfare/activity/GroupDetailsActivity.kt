/*
 * Shows one group-buy group: its description, leader, joined members as a grid, a countdown and a
 * QR code image for that group. The group id arrives as an Intent extra from start(), and the QR
 * URL is built from it once in initView. onResume and the title bar's right button ask the view
 * model for details. The LiveData observer then fills the views, rebuilds the member grid,
 * restarts the countdown and may open the red-packet dialog. When the countdown ends, the details
 * are fetched again, so the screen keeps refreshing until the activity is destroyed.
 */
package com.telsavo.xwyc.ui.fragment.homewelfare.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.taylorzhang.singleclick.determineTriggerSingleClick
import cc.taylorzhang.singleclick.onSingleClick
import com.hjq.bar.OnTitleBarListener
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.app.base.BaseDialog
import com.telsavo.xwyc.databinding.ActivityGroupDetailsBinding
import com.telsavo.xwyc.dialog.EnveLopeShowDialog
import com.telsavo.xwyc.http.response.GroupDetailResponse
import com.telsavo.xwyc.ui.adapter.GroupDetailRecyclerAdapter
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.viewmodel.GroupActivitiesViewModel

class GroupDetailsActivity : AppActivity() {
    private lateinit var binding: ActivityGroupDetailsBinding
    private lateinit var groupDetailAdapter: GroupDetailRecyclerAdapter
    private lateinit var groupsViewModel: GroupActivitiesViewModel
    /**
     * Set in initView only when the group id extra exists; the QR image and both save paths use
     * it.
     */
    var imageurl:String? = null
    /**
     * Working list for the member grid, rebuilt from scratch on every detail response.
     */
    val mData:MutableList<GroupDetailResponse.Users> = mutableListOf()
    companion object {
        // Puts the group id under the key that initView and initGroupDetail read back.
        fun start(context: Context,user_group_id:String) {
            val intent = Intent(context, GroupDetailsActivity::class.java)
            intent.putExtra("user_group_id",user_group_id)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding() {
        binding = ActivityGroupDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        groupsViewModel = ViewModelProvider(this).get(GroupActivitiesViewModel::class.java)
        // Runs on each detail response; showDialog() before a refresh is matched by the
        // hideDialog() here.
        groupsViewModel.groupDetailResponse.observe(this){
            hideDialog()
            // Any code other than 1 shows the server message and closes the screen.
            if (it.code == 1){
                it.data?.let { data ->
                    binding.groupContentTv.text = data.content
                    binding.groupDetailLeaderTitleTv.text = data.title
                    ImageUtils.showAvatarImage(this,binding.groupDetailAvatarLeaderImg,data.create_user!!.avatar)
                    binding.progressView.initData(data.num!!,data.users!!.size)
                    data.countdown?.let { it1 -> startTimer(it1) }
                    // Grid items: joined members, then empty slots; groups over 15 are capped and end with a count item
                    mData.clear()
                    // With num 20 and 17 users this gives the first 14 users, a type "2" item and
                    // a type "3" item reading "17/20". With num 20 and 5 users it gives 5 users, 9
                    // type "1" slots and "5/20". With num 5 and 2 users it gives 2 users and 3
                    // type "1" slots.
                    if (data.num!! > 15){
                        if (data.users!!.size > 15){
                            mData.addAll(data.users!!.subList(0,14))
                            mData.add(GroupDetailResponse.Users("2"))
                            mData.add(GroupDetailResponse.Users("3","${data.users!!.size}/${data.num}"))
                        }else{
                            mData.addAll(data.users!!)
                            if (data.users!!.size < 14){
                                // The inclusive range adds 14 minus the user count slots, so users
                                // and slots together fill 14 items before the count item.
                                for (user in data.users!!.size..13){
                                    mData.add(GroupDetailResponse.Users("1"))
                                }
                            }
                            mData.add(GroupDetailResponse.Users("3","${data.users!!.size}/${data.num}"))
                        }
                    }else{
                        mData.addAll(data.users!!)
                        if (data.users!!.size<data.num!!){
                            for (i in data.users!!.size until data.num!!){
                                mData.add(GroupDetailResponse.Users("1"))
                            }
                        }
                    }
                    // toList() hands the adapter its own copy, so the next mData.clear() cannot
                    // change what is on screen.
                    groupDetailAdapter.submitList(mData.toList())
                    // A positive money value opens the envelope dialog. Closing that dialog moves
                    // on to the packet details screen and finishes this one.
                    if (data.money!!.toDouble() > 0.00){
                        EnveLopeShowDialog.Builder(this)
                            .addOnDismissListener(object :BaseDialog.OnDismissListener{
                                override fun onDismiss(dialog: BaseDialog?) {
                                    PacketDetailsActivity.start(this@GroupDetailsActivity,getString("user_group_id"))
                                    finish()
                                }
                            })
                            .show()
                    }

                }
            }else{
                toast(it.msg)
                finish()
            }
        }
    }

    override fun initView() {
        // Five columns, so a capped grid of 15 items fills three rows.
        val layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        binding.groupDetailRv.layoutManager = layoutManager
        groupDetailAdapter = GroupDetailRecyclerAdapter()
        binding.groupDetailRv.adapter = groupDetailAdapter
        groupDetailAdapter.submitList(mData.toList())
        groupDetailAdapter.addOnItemChildClickListener(R.id.member_portrait_iv){adapter,view,position ->
            view.determineTriggerSingleClick(1000) {
                val item = adapter.getItem(position)
                // Only empty slots (type "1") react to a tap, opening the QR save screen.
                if (item?.type =="1"){
                    SaveGroupCodeActivity.start(this,imageurl!!)
                }
            }
        }
        binding.groupDetailTb.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                view?.determineTriggerSingleClick(1000) {
                    finish()
                }
            }

            override fun onTitleClick(view: View?) {
            }

            override fun onRightClick(view: View?) {
                view?.determineTriggerSingleClick(1000) {
                    showDialog()
                    initGroupDetail()
                }
            }

        })
        val user_group_id = intent.getStringExtra("user_group_id")
        user_group_id?.let {
            // The base URL comes from a system property with a built-in default, and the group id
            // is appended as a query parameter.
            imageurl = System.getProperty("xwyc.baseUrl", "https://backend.example/") + "api/activity/activity_group/getQrCode?user_group_id=$it"
            ImageUtils.showImage(this, binding.groupDetailScanImg, imageurl)
        }
        binding.tvSaveBtn.onSingleClick {
            if (imageurl!= null){
                SaveGroupCodeActivity.start(this,imageurl!!)
            }
        }
    }

    /**
     * Reloads on every return to the screen, so changes made on screens opened from here show up.
     */
    override fun onResume() {
        super.onResume()
        initGroupDetail()
    }

    /**
     * Turns seconds into zero-padded hours:minutes:seconds. For example, 3725 gives "01:02:05".
     * Hours above 99 print with more digits.
     */
    fun transfom(time: Long): String {
        val hour = time / 60 / 60
        val minute = time % (60 * 60) / 60
        val second = time % 60
        return "${if (hour < 10) "0$hour" else hour}:${
            if (minute < 10) "0$minute" else minute
        }:${if (second < 10) "0$second" else second}"
    }

    private fun initGroupDetail(){
        val user_group_id = intent.getStringExtra("user_group_id")
        user_group_id?.let { groupsViewModel.groupDetail(it) }
    }

    /**
     * Only one countdown is kept. Each new response cancels the old one before starting another.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling here stops ticks and the refetch in onFinish after the views are gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun startTimer(time:String){
        timer?.cancel()
        // The countdown value is in seconds; it is converted to milliseconds with one tick per
        // second.
        timer = object :CountDownTimer(time.toLong()*1000,1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.groupDetailTimeTv.text = transfom(millisUntilFinished / 1000) + "后未达成，本轮拼团将失效"
            }
            override fun onFinish() {
                // When time runs out, the group details are fetched again to get the new state.
                initGroupDetail()
            }
        }.start()
    }

    override fun initData() {

    }
}

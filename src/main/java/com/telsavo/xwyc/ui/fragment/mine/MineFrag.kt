/*
 * Shows the "Mine" tab with the signed-in user's profile, points and voucher totals, and sends
 * taps on its rows to order, address, support, settings and update screens. initView first binds
 * both view models and registers their observers, then attaches click handlers. initData builds
 * the three-entry order grid and the settings rows. onResume requests user info on every resume,
 * and the observer copies point and voucher values into fields that later click handlers pass on
 * as extras.
 */
package com.telsavo.xwyc.ui.fragment.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import cc.taylorzhang.singleclick.onSingleClick

import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.TitleBarFragment
import com.telsavo.xwyc.databinding.Fragment2mineBinding
import com.telsavo.xwyc.entiy.OrderMenu
import com.telsavo.xwyc.http.response.UserInfoResponse
import com.telsavo.xwyc.http.response.VersionResponse
import com.telsavo.xwyc.ui.activity.HomeActivity
import com.telsavo.xwyc.ui.adapter.OrderMineAdapter
import com.telsavo.xwyc.ui.fragment.mine.activity.AddressManageActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.LineServiceActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.SettingActivity
import com.telsavo.xwyc.ui.fragment.mine.activity.UserInfoActivity
import com.telsavo.xwyc.ui.fragment.mine.order.IntegralOrderActivity
import com.telsavo.xwyc.ui.fragment.welfare.MyPointsActivity
import com.telsavo.xwyc.ui.fragment.welfare.UserMyVoucherActivity
import com.telsavo.xwyc.util.Callback
import com.telsavo.xwyc.util.ImageUtils
import com.telsavo.xwyc.util.Utils
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel

/**
 * 我  页面
 */
class MineFrag : TitleBarFragment<HomeActivity>()  {
    /**
     * Held in the companion object, so it is one mutable value shared by every instance and reader
     * in the process.
     */
    companion object {
        // 小店统计类型（coreData 的 type），进入小店前赋值
        var M_STORE_TYPE = ""
    }



    /**
     * Assigned only in getRootView, so any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: Fragment2mineBinding

    /**
     * onResume reads this, so initViewModel must have run before the first resume or the lateinit
     * access throws.
     */
    private lateinit var mineViewModel: MineViewModel

    private lateinit var loginViewModel: LoginViewModel
    private var isReal = false;

    private var gender:String = ""
    private var username: String = ""
    private var nickname: String = ""
    private var birthday: String = ""
    private var avatarImage = ""

    /**
     * Stays empty until the first successful user info response, so a tap before then passes an
     * empty string.
     */
    private var frozen_point = ""
    private var my_point = ""
    private var my_voucher = ""

    /**
     * orderIcon and orderText are parallel arrays read at the same index, so they must keep the
     * same length and order.
     */
    private val orderIcon = arrayOf( R.mipmap.ig_mine_dfk,R.mipmap.ig_mine_dfh,
        R.mipmap.ig_mine_dsh)
    private val orderText = arrayOf( R.string.wait_send, R.string.wait_receive,
        R.string.order_finish)


    override  fun getRootView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The !! throws if the inflater is null; attachToParent is false because the returned root
        // is attached by the fragment machinery.
        binding = Fragment2mineBinding.inflate(inflater!!,container,false)
        return binding.root
    }


    override fun initView() {
        initViewModel()


        // 今日购物 全部
        binding.llOrderAll.onSingleClick {
            // Opens the order list at index 0, while the grid cells open indexes 1 to 3.
            IntegralOrderActivity.start(attachActivity,0)
        }

        binding.igMinesetting.onSingleClick {
            startActivity(SettingActivity::class.java)
        }

        binding.igMinesetting.onSingleClick {
            startActivity(SettingActivity::class.java)
        }

        binding.llUserData.onSingleClick {
            startActivity(UserInfoActivity::class.java)
        }

        // 我的积分
        binding.llMyPoints.onSingleClick {
            // Passes the values stored by the last successful user info response.
            val intent = Intent(context, MyPointsActivity::class.java)
            intent.putExtra("frozen_point",frozen_point)
            intent.putExtra("my_point",my_point)
            startActivity(intent)

        }

        // 优惠券
        binding.llMyVoucher.onSingleClick {
            UserMyVoucherActivity.start(attachActivity,my_voucher)
        }
    }

    override fun initData() {
        initOrderGv()
        initSetting()
    }

    private fun initSetting() {
        // 收货地址
        binding.mineSetting1.onSingleClick {
            startActivity(AddressManageActivity::class.java)
        }

        //联系客服
        binding.mineSetting2.onSingleClick {
            startActivity(LineServiceActivity::class.java)
        }
        //版本更新
        binding.mineSetting3.onSingleClick {
            // Comparison ignores case, so "Huawei" or "honor" also take the Huawei update client
            // path.
            if (Build.MANUFACTURER.equals("HONOR",true) || Build.MANUFACTURER.equals("HUAWEI",true)){
                // 华为
                val appUpdateClient =
                    JosApps.getAppUpdateClient(activity as Activity?)
                appUpdateClient.checkAppUpdate(activity as Context?,
                    Callback(activity as Context) as CheckUpdateCallBack?
                )
            }else{
                // The installed version code is sent as a string, and the server's answer arrives
                // through the versionResponse observer.
                val versionCode = attachActivity.packageManager.getPackageInfo(attachActivity.packageName, 0).versionCode.toString()
                loginViewModel.getNewVersion(versionCode)
            }
        }
        //关于我们
        binding.mineSetting4.onSingleClick {
            startActivity(SettingActivity::class.java)
        }
    }

    private fun initOrderGv() {
        val list: MutableList<OrderMenu> = ArrayList()

        // For example, i = 1 pairs the wait_receive label with the ig_mine_dfh icon.
        for ( i in orderIcon.indices){
            val menu = OrderMenu()
            menu.name = resources.getString(orderText[i])
            menu.icon = orderIcon[i]
            list.add(menu)
        }

        val adapter =  OrderMineAdapter(attachActivity, list)
        binding.gvOrder.setAdapter(adapter)
        // Grid position i opens order index i + 1, so 0 opens 1 and 2 opens 3; any other position
        // does nothing.
        binding.gvOrder.setOnItemClickListener { adapterView, view, i, l ->
            when(i){
                0 -> IntegralOrderActivity.start(attachActivity, 1)
                1 -> IntegralOrderActivity.start(attachActivity, 2)
                2 -> IntegralOrderActivity.start(attachActivity, 3)
            }
        }
    }



    /**
     * 初始化功能
     */
    private fun initViewModel() {
        // Scoped to this fragment, so both view models outlive a recreation of its views.
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        val userInfoResponse = mineViewModel.userInfoResponse
        userInfoResponse.observe(this) { response: UserInfoResponse ->
            if (response.code == 1){

                // Even when code is 1, a null data object or a null field makes these !! calls
                // throw NullPointerException.
                frozen_point = response.data?.frozen_point!!
                my_point = response.data?.consumption_point!!
                my_voucher = response.data?.add_voucher!!

                binding.tvMyTransitPoints.text = response.data?.score
                binding.tvActValue.text = response.data?.point
                binding.tvName.text = response.data?.nickname
                // Hides the middle four digits of an 11-digit run, so "13812345678" becomes
                // "138****5678"; a shorter number is left unchanged.
                binding.tvMoble.text = response.data?.mobile?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                // If avatar or data is null, toString() yields the literal text "null", and the
                // same holds for the four profile fields below.
                avatarImage = response.data?.avatar.toString()

                // True only when is_real equals the string "1"; null or any other value gives
                // false.
                isReal = if ("1" == response.data?.is_real) true else false

                gender = response.data?.gender.toString()
                username = response.data?.username.toString()
                nickname = response.data?.nickname.toString()
                birthday = response.data?.birthday.toString()

                binding.tvMyPoints.text = response.data?.total_point
                binding.tvMyVoucher.text = response.data?.add_voucher

                ImageUtils.showAvatarImage(attachActivity, binding.ivAvatar, avatarImage)
            }else{
                toast(response.msg)
            }
        }

        val versionResponse = loginViewModel.versionResponse
        versionResponse.observe(this) { response: VersionResponse ->
            if (response.code == 1){
                // A success code with null data shows nothing at all.
                if (response.data != null){
                    val versionCode = Utils.getVersionCode(attachActivity)
                    val newversion = response.data!!.newversion!!
                    // The download starts only when the server version is greater than the local
                    // one; an equal or lower version shows the up-to-date toast.
                    if (newversion > versionCode){
                        Utils.downLoadNewVersion(attachActivity, response.data)
                    }else{
                        toast("当前已是最新版本")
                    }
                }
            }else{
                toast(response.msg)
            }
        }
    }

    override fun onResume() {
        // Asks for fresh user info before the base class resumes, and the result reaches the UI
        // through the observer set up in initViewModel.
        mineViewModel.getUserInfo()
        super.onResume()
    }
}

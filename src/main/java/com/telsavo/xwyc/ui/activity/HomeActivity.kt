/*
 * Hosts the five main tabs in a single container and switches between them by hiding and showing,
 * so a tab added once keeps its fragment instance. Bottom navigation clicks and MyEventPosition
 * events from EventBus both go through setFragmentPosition, which remembers the visible tab in
 * lastIndex. User info is requested on every resume, and the first successful reply is kept in
 * userInfo and saved to MMKV under "userBean". A version reply whose newversion is higher than the
 * installed version code starts the download helper. EventBus is registered at the end of initView
 * and unregistered in onDestroy.
 */
package com.telsavo.xwyc.ui.activity

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.telsavo.xwyc.R
import com.telsavo.xwyc.app.AppActivity
import com.telsavo.xwyc.databinding.ActivityHomeBinding
import com.telsavo.xwyc.dialog.HallFameDialog
import com.telsavo.xwyc.entiy.MyEventPosition
import com.telsavo.xwyc.entiy.UserInfo
import com.telsavo.xwyc.ui.fragment.life.LifeFragment
import com.telsavo.xwyc.ui.fragment.mine.MineFrag
import com.telsavo.xwyc.ui.fragment.order.OrderFragment
import com.telsavo.xwyc.ui.fragment.shop.ShopFragment
import com.telsavo.xwyc.ui.fragment.welfare.WelfareNewFragment
import com.telsavo.xwyc.util.MMKVUtils
import com.telsavo.xwyc.util.Utils
import com.telsavo.xwyc.viewmodel.BlackListViewModel
import com.telsavo.xwyc.viewmodel.LoginViewModel
import com.telsavo.xwyc.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : AppActivity() {

    private lateinit var binding: ActivityHomeBinding
    /**
     * The list index is the tab position, so this order must match the navigation ids mapped in
     * initView (0 shop through 4 mine).
     */
    private val startFragments: MutableList<Fragment> = ArrayList()
    /**
     * It starts at 0, so the first setFragmentPosition(0) call hides and then shows the same
     * fragment.
     */
    private var lastIndex = 0

    private lateinit var mineViewModel: MineViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var blackListViewModel: BlackListViewModel

    var userInfo: UserInfo? = null
    var load = MutableLiveData<Boolean>()
    private lateinit var hallDialog: HallFameDialog.Builder
    override fun initViewBinding() {
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModel() {
        mineViewModel = ViewModelProvider(this)[MineViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        blackListViewModel = ViewModelProvider(this)[BlackListViewModel::class.java]
        mineViewModel.userInfoResponse.observe(this) {
            if (it.code == 1) {
                // Once userInfo is set, later successful replies from repeated resumes are neither
                // stored in the field nor saved to MMKV.
                if (userInfo == null) {
                    userInfo = it.data
                    MMKVUtils.putBean("userBean", userInfo)
                }
            }
        }
        loginViewModel.versionResponse.observe(this) {
            if (it.code == 1) {
                var newversion = it.data?.newversion
                // For example, a server newversion of 12 against an installed 11 downloads the
                // update. An equal or lower value, or a null one, does nothing.
                if (newversion != null && newversion > Utils.getVersionCode(activity)) {
                    Utils.downLoadNewVersion(this, it.data)
                }
            }
        }
    }

    override fun initView() {
        hallDialog = HallFameDialog.Builder(this);

        startFragments.add(ShopFragment())
        startFragments.add(LifeFragment())
        startFragments.add(WelfareNewFragment())
        startFragments.add(OrderFragment())
        startFragments.add(MineFrag())

        // Clearing the tint list lets the menu icons show their own drawable colors.
        binding.bottomNav.itemIconTintList = null
        // Returning true marks the tapped item as selected, while unknown ids return false and
        // leave the selection unchanged.
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.homeFragment -> {
                    setFragmentPosition(0)
                    return@setOnNavigationItemSelectedListener true

                }

                R.id.logcalFragment -> {
                    setFragmentPosition(1)
                    return@setOnNavigationItemSelectedListener true

                }

                R.id.walfareFragment -> {
                    setFragmentPosition(2)
                    return@setOnNavigationItemSelectedListener true

                }

                R.id.orderFragment -> {
                    setFragmentPosition(3)
                    return@setOnNavigationItemSelectedListener true

                }

                R.id.mineFragment -> {
                    setFragmentPosition(4)
                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
        }
        // Shows the first tab before the user taps anything.
        setFragmentPosition(0)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: MyEventPosition) {
        // Only position 1 is handled. The tab switches at once, and 100 ms later the bottom bar is
        // set to the life item so its highlight matches. Setting selectedItemId also triggers the
        // listener, which calls setFragmentPosition(1) again; with lastIndex already 1, that call
        // just hides and shows the same fragment.
        if (event.data == 1) {
            setFragmentPosition(event.data)
            Handler().postDelayed({
                binding.bottomNav.selectedItemId = R.id.logcalFragment
            }, 100)
        }
    }

    // Hides the previously shown tab and shows the selected one, adding it on first use
    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = startFragments[position]
        val lastFragment = startFragments[lastIndex]
        // lastIndex is updated before committing so the next call hides this tab.
        lastIndex = position
        ft.hide(lastFragment)
        // On the first visit the fragment is added to fl_container, and later visits only show it.
        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(currentFragment).commit()
            ft.add(R.id.fl_container, currentFragment)
        }
        ft.show(currentFragment)
        // Hide, add and show commit together, and this commit is allowed even after the activity
        // state has been saved.
        ft.commitAllowingStateLoss()
    }

    override fun initData() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0);
        // Saves the installed versionCode as a string under "version".
        MMKVUtils.putString("version", packageInfo.versionCode.toString())
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Requesting on every resume triggers the userInfoResponse observer, which stores only the
        // first success.
        mineViewModel.getUserInfo()
    }

}

/*
 * Hosts the main screen: a ViewPager2 holding four child pages, linked to a tab bar, that switches
 * page when the shared view model's page LiveData emits one of their classes. The back press is
 * always consumed. While the splash ad shows, it asks for the ad to close. Otherwise two presses
 * within two seconds exit the app. Data setup loads the list of non-system installed apps on a
 * background executor.
 */
package com.tornebex.vcs.live.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import app.media.MediaPlayerConnector
import e.c.a.j.state.AppState
import com.tornebex.common.ext.bindFragments
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.FragmentMainBinding
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.blankj.utilcode.util.AppUtils
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tiamosu.fly.ext.observe
import app.util.thread.executor.ThreadExecutor
import com.tiamosu.databinding.page.DataBindingConfig
import io.reactivex.rxjava3.functions.Action

/**
 * 描述：主页
 */
class MainFragment : BaseFragment() {

    companion object {
        /**
         * It lives in the companion object, so the timestamp is shared across instances and
         * outlives recreation of this fragment within the process.
         */
        private var lastBackPressTime = 0L //上次返回键时间戳

        private const val BACK_PRESS_INTERVAL = 2000L //返回键触发退出的间隔时间

    }

    private val dataBinding: FragmentMainBinding by lazyDataBinding()

    /**
     * List order defines each page's index, which createObserver uses to map a class to a page, so
     * reordering changes which tab each class selects.
     */
    private val fragments: ArrayList<Class<out Fragment>> by lazy {
        arrayListOf<Class<out Fragment>>().apply {
            add(HomeFragment::class.java)
            add(VcsFragment::class.java)
            add(CollectFragment::class.java)
            add(MyFragment::class.java)
        }
    }

    private fun setupViewPager() {
        val viewPager = dataBinding.mainViewPager.bindFragments(this, fragments, isUserInputEnabled = true)
        dataBinding.tabBarLayout.setViewPager2(viewPager)
    }

    override fun onBackPressed(): Boolean {
        // While the splash ad shows, back presses go to backPressEvent observers, and the
        // double-press exit never runs.
        if (AppState.isSplashAdShowing) {
            sharedViewModel.closeSplashAd.value = true
            return true
        }

        // Example: the first press at 10000 ms stores the time. A second press at 11500 ms gives
        // 1500 < 2000, so the app exits. A press at 12500 ms instead resets the time and shows the
        // toast again.
        if (System.currentTimeMillis() - lastBackPressTime < BACK_PRESS_INTERVAL) {
            AgentEvent.trackEvent10116()
            AppUtils.exitApp()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            showToast("再按一次退出")
        }
        return true
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_main)
    }

    override fun initView(rootView: View?) {
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerConnector.unbindPlayer(context)
    }

    override fun createObserver() {
        observe(sharedViewModel.pageLiveData) {
            fragments.forEachIndexed { index, aClass ->
                if (it == aClass) {
                    dataBinding.mainViewPager.setCurrentItem(index)
                }
            }
        }
    }

    override fun initData() {
        ThreadExecutor.execute(LoadAppsTask)
    }

    /**
     * The results replace AppState.orderList as a whole on each run rather than being appended.
     */
    object LoadAppsTask : Action {
        override fun run() {
            //只保留非系统应用
            AppState.orderList = AppUtils.getAppsInfo().filter { !it.isSystem }.toMutableList()
        }
    }

}

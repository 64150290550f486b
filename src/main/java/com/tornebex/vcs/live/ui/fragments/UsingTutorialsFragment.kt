/*
 * Shows a fixed list of tutorial titles in a recycler view and opens a web page for the tapped
 * one. initView attaches the adapter with a 10 dp divider, initData fills it from mTitles, and
 * initEvent sets up the title bar and item clicks. Each click builds a course URL from the tapped
 * position and takes the page title from mTitles at that same index, so the adapter's rows must
 * stay in mTitles order.
 */
package com.tornebex.vcs.live.ui.fragments

import android.view.View
import com.tiamosu.databinding.delegate.lazyDataBinding
import com.tornebex.common.ext.itemClick
import com.tornebex.common.ext.dp2px
import com.tornebex.common.ext.setup
import com.tornebex.common.ext.initTitleBar
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.databinding.FragmentUsingTutorialsBinding
import com.tornebex.vcs.live.ext.openWebActivity
import com.tornebex.vcs.live.helper.AgentEvent
import com.tornebex.vcs.live.ui.adapter.UsingTutorialsAdapter
import com.tornebex.vcs.live.ui.base.BaseFragment
import com.tiamosu.databinding.page.DataBindingConfig
import com.tiamosu.fly.http.utils.FlyHttpUtils

class UsingTutorialsFragment : BaseFragment() {

    private val dataBinding: FragmentUsingTutorialsBinding by lazyDataBinding<FragmentUsingTutorialsBinding>()
    private val adapter: UsingTutorialsAdapter by lazy { UsingTutorialsAdapter() }
    /**
     * A title's index here sets both the course id it requests and the title it shows, so
     * reordering entries changes which course each title opens.
     */
    private val mTitles: List<String> = listOf(
        "没有声音无法播放",
        "如何在QQ、微信使用",
        "如何在其他软件使用",
        "悬浮窗设置",
        "悬浮窗播放使用教程",
        "无悬浮窗解决方案",
    )

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_using_tutorials)

    override fun initView(rootView: View?) {
        dataBinding.usingTutorialsRv.setup(adapter = adapter, itemDecoration = CustomDivider(dp2px(10)))
    }

    override fun initData() {
        super.initData()

        adapter.setList(mTitles)
    }

    override fun initEvent() {
        dataBinding.usingTutorialsTitleBar.initTitleBar()

        // For example, tapping the first row (position 0) requests id 1 and uses mTitles[0] as the
        // page title.
        adapter.itemClick(block = { _, _, position ->
            openWebActivity(
                url = FlyHttpUtils.createUrlFromParams(
                    "http://tutorials.example:9090/app/course",
                    // Tutorial ids are 1-based
                    mapOf<String, Any>("id" to (position + 1).toString()),
                ),
                title = mTitles[position],
            )
        })
    }

    override fun onPageVisible() {
        super.onPageVisible()
        // Runs on every onPageVisible call, not only on the first.
        AgentEvent.trackEvent10016()
    }

    override fun createObserver() {}
}

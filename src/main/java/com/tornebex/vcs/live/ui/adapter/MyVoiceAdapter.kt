/*
 * Lists the user's recorded voices with name and duration, and shows a horizontal strip of
 * sharing-app icons on rows whose share menu is open. The strip's entries are built once in init:
 * QQ and WeChat first, then preferred apps from PrefsStore that also appear in AppState's order
 * list, then a trailing "more" item. addApp inserts further apps ahead of that item. A tap on an
 * icon either runs the more action, or launches the package and passes the row's url to the
 * callbacks from setAppClickListener, which are read only when a tap happens.
 */
package com.tornebex.vcs.live.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import e.c.a.j.state.AppState
import app.store.PrefsStore
import app.store.TimeFormatter
import com.tornebex.common.utils.ToastUtils2
import com.tornebex.common.ext.setup
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.ItemMyVoiceBinding
import com.tornebex.vcs.live.ext.createMoreAppItem
import com.tornebex.vcs.live.ext.createQqAppItem
import com.tornebex.vcs.live.ext.createWeChatAppItem
import com.tornebex.vcs.live.ext.launchPackage
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 我的语音适配器
 */
class MyVoiceAdapter :
    BaseQuickAdapter<VoicesEntity, BaseDataBindingHolder<ItemMyVoiceBinding>>(R.layout.item_my_voice) {

    /**
     * Defaults are no-ops, so a tap before setAppClickListener only launches the app.
     */
    private var iconClickAction: (String) -> Unit = {}
    private var moreIconAction: () -> Unit = {}

    /**
     * Every open row reads this list when it binds, and its last entry is expected to be the
     * "more" item.
     */
    private var appList = mutableListOf<AppUtils.AppInfo>()

    init {
        // Play, delete and share are child-click targets, handled by the owner through the
        // child-click listener.
        addChildClickViewIds(
            R.id.itemVoiceTvPlay,
            R.id.itemVoiceTvDelete,
            R.id.itemMyVoiceTvShare
        )

        val list = mutableListOf(
            createQqAppItem(),
            createWeChatAppItem()
        )
        // Both lists must be non-empty. Apps go in PrefsStore order, once for each matching
        // order-list entry, so prefs [a, b] give QQ, WeChat, a, b, more, and a package repeated in
        // the order list gives a repeated icon.
        if (PrefsStore.otherAppList.isNotEmpty() && AppState.orderList.isNotEmpty()) {
            PrefsStore.otherAppList.forEach { packName ->
                AppState.orderList.forEach { appInfo ->
                    if (packName == appInfo.packageName) {
                        list.add(appInfo)
                    }
                }
            }
        }
        list.add(createMoreAppItem())
        appList = list
    }

    fun addApp(appInfo: AppUtils.AppInfo) {
        // Duplicates are matched by package name; a match shows a toast and returns without
        // refreshing.
        appList.forEach {
            if (it.packageName == appInfo.packageName) {
                ToastUtils2.show("无法添加已存在的应用")
                return
            }
        }
        // 插入到末尾的“更多”项之前
        if (appList.size >= 3) {
            // Index size - 1 keeps "more" last: [QQ, WeChat, more] becomes [QQ, WeChat, new,
            // more].
            appList.add(appList.size - 1, appInfo)
        }
        // A full refresh rebinds every open row, so each strip picks up the new app.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMyVoiceBinding>,
        item: VoicesEntity
    ) {
        holder.dataBinding?.run {
            itemMyVoiceTvName.text = item.title
            // The time is divided by 1000 before formatting, so 65000 reaches the formatter as 65.
            val time = TimeFormatter.formatTime(item.time / 1000)
            itemMyVoiceTvTime.text = "$time"

            // shareMenuOpen is stored on each item, so the strip appears or hides only when that
            // row is rebound.
            if (item.shareMenuOpen) {
                itemMyVoiceLlAppIcon.visibility = View.VISIBLE
                // Each open row gets an icon adapter of its own, so a tap shares that row's url.
                val iconAdapter = AppIconAdapter()
                itemMyVoiceRvAppIcon.setup(
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                    iconAdapter,
                    null,
                    false
                )
                iconAdapter.setOnItemClickListener { adapter, _, position ->
                    val appInfo = adapter.data[position] as AppUtils.AppInfo
                    // The "more" entry is recognised by the package name "more", not by its
                    // position.
                    if (appInfo.packageName == "more") {
                        moreIconAction()
                        return@setOnItemClickListener
                    }

                    // Only a successful launch passes the row's url to iconClickAction; a failed
                    // launch shows a toast naming the app.
                    val isSuccess = launchPackage(appInfo.packageName)
                    if (isSuccess) {
                        iconClickAction(item.url)
                        return@setOnItemClickListener
                    }
                    ToastUtils2.show("${appInfo.name}无法打开/不存在")
                }

                iconAdapter.setList(appList)
            } else {
                itemMyVoiceLlAppIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Both parameters default to no-ops, so passing only one of them resets the other to do
     * nothing.
     */
    fun setAppClickListener(
        iconClickAction: (String) -> Unit = {},
        moreIconAction: () -> Unit = {}
    ) {
        this.iconClickAction = iconClickAction
        this.moreIconAction = moreIconAction
    }

}

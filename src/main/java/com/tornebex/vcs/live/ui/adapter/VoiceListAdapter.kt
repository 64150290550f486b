/*
 * Lists VoicesEntity rows with a 1-based number, title, formatted time and collect icon, and opens
 * a per-row share strip when shareMenuOpen is set. The strip is one shared AppIconAdapter fed with
 * appInfos, a list built in init: two fixed items, then saved packages that also appear in
 * AppState.orderList, then a trailing more item. Tapping a strip icon either calls moreIconAction
 * or launches that package and, on success, passes the row's url to iconClickAction. Both
 * callbacks come from setAppClickListener and do nothing until it is called.
 */
package com.tornebex.vcs.live.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import e.c.a.j.state.AppState
import app.store.PrefsStore
import app.store.TimeFormatter
import com.tornebex.common.utils.ToastUtils2
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setup
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.data.bean.VoicesEntity
import com.tornebex.vcs.live.databinding.ItemVoiceListBinding
import com.tornebex.vcs.live.ext.createMoreAppItem
import com.tornebex.vcs.live.ext.createQqAppItem
import com.tornebex.vcs.live.ext.createWeChatAppItem
import com.tornebex.vcs.live.ext.launchPackage
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VoiceListAdapter : BaseQuickAdapter<VoicesEntity, BaseDataBindingHolder<ItemVoiceListBinding>>
    (R.layout.item_voice_list) {

    /**
     * Created when the first strip opens, then reattached to each open row's list on bind.
     */
    private val appIconAdapter: AppIconAdapter by lazy { AppIconAdapter() }

    private var iconClickAction: (url: String) -> Unit = {}
    private var moreIconAction: () -> Unit = {}
    private var appInfos: MutableList<AppUtils.AppInfo> = arrayListOf()

    init {
        addChildClickViewIds(R.id.itemVoiceListPlay, R.id.itemVoiceListCollect, R.id.itemVoiceListShare)

        // The order follows PrefsStore.otherAppList: with saved [a, b] and orderList [b, c, a],
        // appInfos becomes the two fixed items, then a, b, then the more item.
        val mutableListOf = mutableListOf(createQqAppItem(), createWeChatAppItem())
        if (PrefsStore.otherAppList.isNotEmpty() && AppState.orderList.isNotEmpty()) {
            for (packageName in PrefsStore.otherAppList) {
                for (appInfo in AppState.orderList) {
                    if (packageName == appInfo.packageName) {
                        mutableListOf.add(appInfo)
                    }
                }
            }
        }
        mutableListOf.add(createMoreAppItem())
        appInfos = mutableListOf
    }

    /**
     * 可以增加分享程序接口
     */
    fun addAppInfo(appInfo: AppUtils.AppInfo) {
        appInfos.forEach {
            if (it.packageName == appInfo.packageName) {
                ToastUtils2.show("无法添加已存在的应用")
                return
            }
        }
        // Init always leaves at least three entries, so the new app is inserted just before the
        // last one, keeping the more item at the end.
        if (appInfos.size >= 3) {
            appInfos.add(appInfos.size - 1, appInfo)
        }
        // Rebinding all rows makes any open strip refresh from appInfos.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemVoiceListBinding>, item: VoicesEntity) {
        val dataBinding = holder.dataBinding ?: return

        dataBinding.run {
            // Position 0 is shown as "1.".
            itemVoiceListTvNum.text = "${(holder.adapterPosition + 1)}."
            if (item.is_collection == 1) {
                itemVoiceListCollect.loadImage(R.drawable.icon_collect_violet)
            } else {
                itemVoiceListCollect.loadImage(R.drawable.icon_collect_black)
            }
            itemVoiceListTvName.text = item.title
            itemVoiceListTvTime.text = TimeFormatter.formatTime(item.time)

            if (item.shareMenuOpen) {
                itemVoiceListLlAppIcon.visibility = View.VISIBLE
                dataBinding.itemVoiceListRvAppIcon.setup(
                    LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    ), appIconAdapter, isNestedScrollingEnabled = false
                )
                // The listener is replaced on every open bind and captures this row's item, whose
                // url is sent on a successful launch.
                appIconAdapter.setOnItemClickListener { adapter, _, position ->
                    val appInfo = adapter.data[position] as AppUtils.AppInfo
                    if (appInfo.packageName == "more") {
                        moreIconAction()
                    } else {
                        val packageName = appInfo.packageName
                        // When launchPackage returns false, only a toast is shown and
                        // iconClickAction is skipped.
                        if (launchPackage(packageName)) {
                            iconClickAction(item.url)
                        } else {
                            ToastUtils2.show("${appInfo.name}无法打开/不存在")
                        }
                    }
                }
                appIconAdapter.setList(appInfos)
            } else {
                itemVoiceListLlAppIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Both callbacks default to no-ops, so calling with one argument clears any earlier
     * moreIconAction.
     */
    fun setAppClickListener(
        iconClickAction: (url: String) -> Unit = { },
        moreIconAction: () -> Unit = { }
    ) {
        this.iconClickAction = iconClickAction
        this.moreIconAction = moreIconAction
    }
}

/*
 * Builds the inside of an EasyFloat floating window. It wires the close and down buttons, fills
 * one shared RecyclerView from either the vcs list or the collect list, and switches between those
 * two tabs. The playing flag lives in a Ref.BooleanRef shared with whoever created this object.
 * That flag and the countdown timer are exposed through ContentFloatDialogState, so the item click
 * handler can read and change them. The local tabIndex is captured by the click lambdas, so the
 * add button reports whichever tab was chosen last.
 */
package com.tornebex.vcs.live.helper

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setup
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.vcs.live.R
import com.tornebex.vcs.live.ui.adapter.ContentFloatAdapter
import com.lzf.easyfloat.interfaces.OnInvokeView
import kotlin.jvm.internal.Ref
import com.tornebex.common.ext.colorOf
import com.tornebex.common.ext.itemClick
import com.tiamosu.fly.ext.click
import com.tornebex.vcs.live.data.bean.FloatEntity

class ContentFloatOnInvokeView(
    private val onViewInvoked: (View) -> Unit,
    private val onClose: () -> Unit,
    private val onDown: () -> Unit,
    private val adapter: ContentFloatAdapter,
    private val list: List<FloatEntity>,
    private val onAdd: (Int) -> Unit,
    private val onVipTimeOut: () -> Unit,
    private val isPlaying: Ref.BooleanRef,
    private val timer: CountDownTimer,
    private val collectList: List<FloatEntity>
) : OnInvokeView, ContentFloatDialogState {

    /** A locked item asks for a VIP renewal (the float's VIP-timeout action). */
    override fun onLocked() = onVipTimeOut()

    /**
     * Reads and writes the shared BooleanRef, so a change made here is seen by every other holder
     * of the same Ref, and theirs are seen here.
     */
    override var playingFlag: Boolean
        get() = isPlaying.element
        set(value) {
            isPlaying.element = value
        }

    override val countDownTimer: CountDownTimer
        get() = timer

    /**
     * EasyFloat calls this with the inflated float view. All views are looked up by id, so the
     * layout must contain every one of them. onViewInvoked runs first, so the caller gets the root
     * view before any wiring.
     */
    override fun invoke(view: View) {
        onViewInvoked(view)
        // 0 = vcs tab, 1 = collect tab
        var tabIndex = 0

        val close = view.findViewById<AppCompatTextView>(R.id.contentFloatTvClose)
        close.click {
            onClose.invoke()
        }

        val down = view.findViewById<AppCompatTextView>(R.id.contentFloatTvDown)
        down.click {
            onDown.invoke()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.contentFloatRecyclerview)
        val singleIvLeft = view.findViewById<AppCompatImageView>(R.id.collectSingleIvLeft)
        val singleTvLeft = view.findViewById<AppCompatTextView>(R.id.collectSingleTvLeft)
        val singleIvRight = view.findViewById<AppCompatImageView>(R.id.collectSingleIvRight)
        val singleTvRight = view.findViewById<AppCompatTextView>(R.id.collectSingleTvRight)
        val llVcs = view.findViewById<LinearLayoutCompat>(R.id.contentFloatLlVcs)
        val llCollect = view.findViewById<LinearLayoutCompat>(R.id.collectSingleLlCollect)
        val countdownTime = view.findViewById<AppCompatTextView>(R.id.contentFloatTvCountDownTime)
        val llAdd = view.findViewById<LinearLayoutCompat>(R.id.contentFloatLlAdd)
        val add = view.findViewById<AppCompatImageView>(R.id.contentFloatIvAdd)


        // A single adapter serves both tabs. Switching tabs replaces its data with setList instead
        // of swapping adapters.
        recyclerView.setup(
            adapter = adapter,
            itemDecoration = CustomDivider(0.5f, R.color.color_70ffffff),
            hasFixedSize = false
        )

        // `list` is non-null, so this only checks for empty. The add listener is attached for
        // either tab and reads `tabIndex` when clicked, so it reports whichever tab is selected at
        // that moment.
        add.click {
            onAdd.invoke(tabIndex)
        }
        // An empty list shows the add prompt and hides the list with INVISIBLE, which keeps its
        // space, while llAdd is removed with GONE. The adapter is left untouched in that case.
        if (list.isNullOrEmpty()) {
            llAdd.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
        } else {
            llAdd.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter.setList(list)
        }

        // An item tap counts down, then plays the recording or voice (ContentFloatItemClick).
        adapter.itemClick(ContentFloatItemClick(this, countdownTime))

        // Vcs tab: logs the event, sets tabIndex to 0, highlights the left icon and text, dims the
        // right ones, then repeats the initial empty or non-empty check.
        llVcs.click {
            AgentEvent.trackEvent10091()
            tabIndex = 0

            singleIvLeft.loadImage(R.drawable.icon_vcs_sel_white)
            singleTvLeft.setTextColor(colorOf(R.color.white))
            singleIvRight.loadImage(R.drawable.icon_collect_unsel)
            singleTvRight.setTextColor(colorOf(R.color.color_C5C6CB))

            if (list.isNullOrEmpty()) {
                llAdd.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            } else {
                llAdd.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                adapter.setList(list)
            }

        }

        // Collect tab: the mirror of the vcs tab with tabIndex 1. If collectList is empty, the
        // adapter still holds the earlier vcs items, only hidden. Tapping add then reports 1.
        llCollect.click {
            AgentEvent.trackEvent10093()
            tabIndex = 1
            singleIvLeft.loadImage(R.drawable.icon_vcs_unsel)
            singleTvLeft.setTextColor(colorOf(R.color.color_C5C6CB))
            singleIvRight.loadImage(R.drawable.icon_collect_sel_white)
            singleTvRight.setTextColor(colorOf(R.color.white))
            if (collectList.isNullOrEmpty()) {
                llAdd.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            } else {
                llAdd.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                adapter.setList(collectList)
            }
        }
    }
}

/*
 * Shows a fixed list of five string options on a wheel and reports the chosen one. Construction
 * fills the list, selects index 0 without animation, and installs a wheel listener that forwards
 * each selected item to the optional ConstellationSelectedListener; selections made before
 * setOnSelectedListener is called reach no one.
 */
package com.tornebex.common.vcs.ui.picker

import android.content.Context
import android.util.AttributeSet

class ConstellationPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WheelPicker<String>(context, attrs, defStyleAttr) {

    private var selectedIndex = 0
    private var onSelectedListener: ConstellationSelectedListener? = null

    init {
        populateConstellations()
        // Runs after the list is filled, so index 0 refers to "2S".
        selectIndex(selectedIndex, false)
        setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                onSelectedListener?.onConstellationSelected(item)
            }
        })
    }

    private fun populateConstellations() {
        val dataListTmp = ArrayList<String>()
        dataListTmp.add("2S")
        dataListTmp.add("3S")
        dataListTmp.add("5S")
        dataListTmp.add("7S")
        dataListTmp.add("10S")
        dataList = dataListTmp
    }

    fun selectIndex(selectedConstellation: Int, smoothScroll: Boolean) {
        selectedIndex = selectedConstellation
        setCurrentPosition(selectedConstellation, smoothScroll)
    }

    val defaultConstellation: String
        get() = if (selectedIndex >= 0 && selectedIndex < dataList.size) {
            dataList[selectedIndex]
        } else {
            ""
        }

    fun setConstellation(constellation: String) {
        // Compares by exact string equality; a value not in the list leaves the current selection
        // unchanged.
        for (i in dataList.indices) {
            if (dataList[i] == constellation) {
                selectIndex(i, false)
                break
            }
        }
    }

    fun setOnSelectedListener(onConstellationSelectedListener: ConstellationSelectedListener) {
        onSelectedListener = onConstellationSelectedListener
    }

    fun interface ConstellationSelectedListener {
        fun onConstellationSelected(constellation: String)
    }

}

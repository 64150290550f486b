/*
 * Holds a location string and returns one pair whose label reports that microphone permission was
 * granted there.
 */
package com.tornebex.vcs.live.helper

/**
 * 麦克风权限获取成功，位置：{location}
 *
 * Microphone_permission_obtained_successfully
 */
internal class Event10110Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * The label uses an ASCII comma before "位置" and a full-width colon before the location text.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Microphone_permission_obtained_successfully" to "麦克风权限获取成功,位置：${location}",
    )
}

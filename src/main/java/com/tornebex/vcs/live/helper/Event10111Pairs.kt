/*
 * Holds a location string and returns one pair whose label reports that microphone permission was
 * refused there.
 */
package com.tornebex.vcs.live.helper

/**
 * 麦克风权限获取失败，位置：{location}
 *
 * Failed_to_obtain_microphone_permission
 */
internal class Event10111Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * The location is interpolated on each call, so "call" gives a label ending "位置：call".
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Failed_to_obtain_microphone_permission" to "麦克风权限获取失败,位置：${location}",
    )
}

/*
 * Holds a location string and returns one pair whose label reports that phone permission was
 * refused there.
 */
package com.tornebex.vcs.live.helper

/**
 * 电话权限获取失败，位置：{location}
 *
 * Failed_to_obtain_phone_permission
 */
internal class Event10113Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * An empty location leaves nothing after the colon in the label.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Failed_to_obtain_phone_permission" to "电话权限获取失败,位置：${location}",
    )
}

/*
 * Holds a location string and returns one pair whose label reports that phone permission was
 * granted there.
 */
package com.tornebex.vcs.live.helper

/**
 * 电话权限获取成功，位置：{location}
 *
 * Phone_permission_is_successfully_obtained
 */
internal class Event10112Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * The English key stays fixed, and only the Chinese label varies with the location.
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Phone_permission_is_successfully_obtained" to "电话权限获取成功,位置：${location}",
    )
}

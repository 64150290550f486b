/*
 * Holds a location string and returns one pair whose label reports that storage permission was
 * granted at that location.
 */
package com.tornebex.vcs.live.helper

/**
 * 存储权限获取成功，位置：{location}
 *
 * Storage_permission_is_successfully_obtained
 */
internal class Event10108Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * The location is appended verbatim after the full-width colon, so "home" gives a label ending
     * "位置：home".
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Storage_permission_is_successfully_obtained" to "存储权限获取成功,位置：${location}",
    )
}

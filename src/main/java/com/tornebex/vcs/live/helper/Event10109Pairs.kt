/*
 * Holds a location string and returns one pair whose label reports that storage permission was
 * refused at that location.
 */
package com.tornebex.vcs.live.helper

/**
 * 存储权限获取失败，位置：{location}
 *
 * Failed_to_obtain_storage_permission
 */
internal class Event10109Pairs(
    private val location: String
) : () -> Array<Pair<String, String>> {
    /**
     * The location is copied as given, so an empty string leaves the label ending in "位置：".
     */
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Failed_to_obtain_storage_permission" to "存储权限获取失败,位置：${location}",
    )
}

package com.tornebex.common.vcs.ext

import android.os.Build
import android.view.View
import com.tornebex.common.vcs.config.Configurator

// 检测当前设备是否为华为(使用委托，不去频繁调用，只加载一次即可)
val isHuaWei by lazy {
    // "huawei" and "honor" both count, compared after lowercasing, so brand case does not matter.
    Build.BRAND != null && (Build.BRAND.lowercase() == "huawei" || Build.BRAND.lowercase() == "honor")
}


/**
 * 获取配置信息
 */
inline fun <reified T> lazyConfig(key: String) = lazy {
    // The lookup runs once, on first access, and its result is cached.
    Configurator.getConfiguration<T>(key)
}

// 快速修改View的高度
inline fun View.setLayoutHeight(height: Int) {
    layoutParams.height = height
}

/** The height in this view's layout params (setting it also asks for a new layout). */
var View.layoutHeight: Int
    get() = layoutParams.height
    @JvmName("updateLayoutHeight")
    set(value) {
        layoutParams = layoutParams.apply { height = value }
    }

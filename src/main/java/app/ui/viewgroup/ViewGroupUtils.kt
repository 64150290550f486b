package app.ui.viewgroup

import android.view.View
import android.view.ViewGroup

/**
 * 替换 ViewGroup 中的子 View，先移除所有，再将当前的 View 添加到 ViewGroup 中
 */
fun ViewGroup?.replaceChildView(view: View?) {
    // The given view ends up the only child, even if it was one before.
    removeAllChildren()
    addViewIfAbsent(view)
}

/**
 * 将 View 添加到 ViewGroup 中，前提是，之前 ViewGroup 不含有当前添加的 View
 *
 * @param params layoutParams，如果为空将使用默认 params
 */
fun ViewGroup?.addViewIfAbsent(view: View?, params: ViewGroup.LayoutParams? = null) {
    if (view != null && this != null) {
        if (indexOfChild(view) == -1) {
            params?.let { addView(view, it) } ?: addView(view)
        }
    }
}

/**
 * 将 ViewGroup 中的所有 View 全部移除
 */
fun ViewGroup?.removeAllChildren() {
    if (this != null && childCount != 0) {
        removeAllViews()
    }
}

/**
 * 将当前的 View 从父布局中移除
 */
fun View?.removeFromParent() {
    val parent = this?.parent
    // Null views and parents that are not a ViewGroup are left unchanged.
    if (parent != null && parent is ViewGroup) {
        parent.removeView(this)
    }
}

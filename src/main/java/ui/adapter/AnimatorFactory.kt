package ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

import e.g.a.c.a.j.a
import e.g.a.c.a.j.b
import e.g.a.c.a.j.c

/**
 * @desc：为适配器创建功能模块
 */
interface AnimatorFactory {

    fun createAnimationModule(baseQuickAdapter: BaseQuickAdapter<*, *>): a {
        return a(baseQuickAdapter)
    }

    fun createSwipeModule(baseQuickAdapter: BaseQuickAdapter<*, *>): b {
        return b(baseQuickAdapter)
    }

    fun createDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): c {
        return c(baseQuickAdapter)
    }
}

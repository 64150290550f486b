package ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

import com.chad.library.adapter.base.module.BaseLoadMoreModule as a
import com.chad.library.adapter.base.module.BaseUpFetchModule as b
import com.chad.library.adapter.base.module.BaseDraggableModule as c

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

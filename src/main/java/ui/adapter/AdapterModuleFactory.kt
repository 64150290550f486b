/*
 * Gives a BaseQuickAdapter its load-more, up-fetch and drag modules. Each default method builds a
 * new module bound to the adapter it is passed, so an implementer can override any one of them to
 * supply its own module.
 */
package ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * @desc：为适配器创建功能模块
 */
interface AdapterModuleFactory {

    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    fun createUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }

    fun createDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}

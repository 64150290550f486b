package shared.module.core.view

/** A page that handles the [shared.module.core.model.ViewEvent]s of its view models one by one. */
interface ViewEventHandler {
    fun onData(data: Any?)
    fun onError(error: Throwable?)
    fun showLoading()
    fun dismissLoading()
    fun onRefresh()
    fun onClose()
    fun onReset()
}

package shared.module.core.model

/** What a CommonViewModel tells its page (CommonViewModel.viewEvent). */
sealed class ViewEvent {
    /** Data loaded. */
    data class Success(val data: Any? = null) : ViewEvent()

    /** Loading failed. */
    data class Failure(val error: Throwable? = null) : ViewEvent()

    object Loading : ViewEvent()

    object Dismiss : ViewEvent()

    object Refresh : ViewEvent()

    object Close : ViewEvent()

    object Reset : ViewEvent()
}

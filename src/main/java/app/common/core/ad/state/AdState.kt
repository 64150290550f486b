package app.common.core.ad.state

/** Ad state of this run, set by the splash page from the server answers. */
object AdState {

    /** The ad switch answered "show" (ads may be shown). */
    var isShowAd = false

    /** The version check answered "under review". */
    var isAudit = false
}

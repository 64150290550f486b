package com.tornebex.common.app.config

/** Whether paying needs a signed-in user. */
object LoginConfig {

    /** No remote setting asks for it (the app config carries no login flag), so guests may pay. */
    fun isLoginRequired(): Boolean = false
}

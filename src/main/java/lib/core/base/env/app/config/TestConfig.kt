package lib.core.base.env.app.config

/** Test-build switch read by User.isVip. Always false: no build or setting makes a user VIP by it. */
object TestConfig {
    fun isTest(): Boolean = false
}

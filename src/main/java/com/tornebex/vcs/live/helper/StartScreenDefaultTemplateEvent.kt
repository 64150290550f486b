/*
 * Singleton whose invoke declares its return type explicitly and always yields one constant
 * key-label pair.
 */
package com.tornebex.vcs.live.helper

object StartScreenDefaultTemplateEvent : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> = arrayOf(
        "Start_screen_default_subscription_template_display" to "启动屏_默认订阅模板展示"
    )
}

package com.tornebex.vcs.live.helper

/**
 * Ignores the string it receives, so it fits any (String) -> Unit callback slot where nothing
 * should happen.
 */
object DelayPlayNoOpListener : (String) -> Unit {
    override fun invoke(value: String) = Unit
}

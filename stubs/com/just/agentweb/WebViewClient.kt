/*
 * Stand-in for AgentWeb's com.just.agentweb.WebViewClient (not served by any registry): the page
 * client the app subclasses, here simply Android's own android.webkit.WebViewClient.
 */
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()

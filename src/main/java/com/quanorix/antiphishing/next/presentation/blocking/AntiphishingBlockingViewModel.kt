package com.quanorix.antiphishing.next.presentation.blocking

import androidx.lifecycle.ViewModel
import unnamed.WebServer

/**
 * The blocking page's model: which addresses are the blocking page's own, served by the local web
 * server, and stay in the page's WebView; any other opens in a browser.
 */
class AntiphishingBlockingViewModel(private val webServer: WebServer) : ViewModel() {

    fun isBlocked(wholeUrl: String): Boolean {
        val port = webServer.localPort ?: return false
        return wholeUrl.startsWith("http://127.0.0.1:$port/")
    }
}

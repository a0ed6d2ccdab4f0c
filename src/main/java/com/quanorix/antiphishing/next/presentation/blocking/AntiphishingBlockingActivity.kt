/*
 * Shows a blocked URL in a full-screen WebView whose client receives this activity, loading the
 * URL from the intent extra and closing when none is given.
 */
package com.quanorix.antiphishing.next.presentation.blocking

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AntiphishingBlockingBaseActivity
import unnamed.AntiphishingWebViewClient

@AndroidEntryPoint
class AntiphishingBlockingActivity : AntiphishingBlockingBaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[AntiphishingBlockingViewModel::class.java] }

    private lateinit var webView: WebView

    /**
     * Delegates to the view model, which the lazy delegate creates on first use.
     */
    fun isUrlBlocked(wholeUrl: String): Boolean = viewModel.isBlocked(wholeUrl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = AntiphishingWebViewClient(this)
        setContentView(webView)
        // With no extra, the activity finishes right after installing an empty WebView.
        val url = intent.getStringExtra(ANTIPHISHING_BLOCKED_URL)
        if (url != null) {
            webView.loadUrl(url)
        }
        if (url == null) {
            finish()
        }
    }

    /**
     * A reused instance loads the new URL into the existing WebView, or finishes when the extra is
     * missing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val url = intent.getStringExtra(ANTIPHISHING_BLOCKED_URL)
        if (url == null) {
            finish()
        } else {
            webView.loadUrl(url)
        }
    }

    companion object {
        private const val ANTIPHISHING_BLOCKED_URL = "ANTIPHISHING_BLOCKED_URL"
    }
}

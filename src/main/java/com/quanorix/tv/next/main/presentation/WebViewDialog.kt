/*
 * Shows a titled web page in a dialog-styled fragment, with the title and URL taken from the
 * navigation arguments. onViewCreated binds the header and web view, then hands the URL to
 * loadUrl. loadUrl first applies the view model's locale. It then either loads an asset URL as
 * HTML text read from a raw resource, or passes any other URL straight to the WebView.
 */
package com.quanorix.tv.next.main.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.HiltFragment
import unnamed.LocaleAwareViewModel
import unnamed.R
import unnamed.ResourceUtils
import unnamed.WebViewDialogArgs

@AndroidEntryPoint
class WebViewDialog : HiltFragment(R.layout.dialog_frag_web_view) {

    private val viewModel: LocaleAwareViewModel by viewModels()

    lateinit var headerView: TextView
    lateinit var webView: WebView

    val args by navArgs<WebViewDialogArgs>()

    /**
     * With a client set and its default behavior kept, links the page follows load inside this
     * WebView instead of being passed to another app.
     */
    private val webViewClient = WebViewClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(R.id.dfwv_header)
        headerView.text = args.title
        webView = view.findViewById(R.id.dfwv_web_view)
        webView.webViewClient = webViewClient
        loadUrl(args.url)
    }

    private fun loadUrl(url: String) {
        applyLocale()
        if (url.startsWith("file:///android_asset/")) {
            val assetName =
                url
                    .substring(22)
                    .replace(".htm", "")
            val assetText = String(ResourceUtils.loadRawRes(assetName))
            // Using the asset folder as the base URL lets relative links and images in the page
            // resolve against assets. The original URL becomes the history entry.
            webView.loadDataWithBaseURL(
                "file:///android_asset/",
                assetText,
                "text/html",
                "utf-8",
                url,
            )
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * Runs before every load, so the page is read with the locale from the view model. It changes
     * both the JVM default Locale and this fragment's resources configuration.
     */
    private fun applyLocale() {
        val locale = viewModel.getLocale()
        Locale.setDefault(locale)
        resources.configuration.setLocale(locale)
    }
}

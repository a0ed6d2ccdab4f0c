package com.quanorix.tv.next.feature.antiphishing.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AntiphishingBrowserInfo
import unnamed.AntiphishingSettingsViewModel
import unnamed.BaseFragment

/**
 * The browsers that anti-phishing protects, each with the pages it checked in it, and the
 * installed browsers that it does not protect, as the browsers' configurations tell them apart.
 */
@AndroidEntryPoint
class ProtectedBrowsersScreen : BaseFragment(
    R.layout.protected_browsers_screen,
    R.layout.protected_browsers_title,
) {

    private val viewModel: AntiphishingSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val protectedList = view.findViewById<LinearLayout>(R.id.protected_browsers)
        val unprotectedList = view.findViewById<LinearLayout>(R.id.unprotected_browsers)
        viewModel.getProtectedBrowsersFlow().observe(viewLifecycleOwner) { browsers ->
            show(protectedList, (browsers as List<*>).map {
                val browser = it as AntiphishingBrowserInfo
                resources.getQuantityString(R.plurals.protected_browsers_scanned_pages, browser.numberOfScannedPages, browser.name, browser.numberOfScannedPages)
            })
        }
        viewModel.getUnprotectedBrowsersFlow().observe(viewLifecycleOwner) { browsers ->
            show(unprotectedList, (browsers as List<*>).map { (it as AntiphishingBrowserInfo).name })
        }
    }

    private fun show(list: LinearLayout, lines: List<String>) {
        list.removeAllViews()
        for (line in lines.ifEmpty { listOf(getString(R.string.protected_browsers_none)) }) {
            list.addView(TextView(list.context).apply {
                text = line
                setTextColor(resources.getColor(R.color.dashboard_text_secondary, null))
            })
        }
    }
}

/*
 * Fragment screen that shows product, version and footer information and routes taps to further
 * destinations. onViewCreated first fills the text views from SettingsViewModel, InfoViewModel and
 * AboutFooterText, then attaches the click listeners. The EULA and licenses handlers both open one
 * shared web-view destination, passing a bundled asset URL and a localized title. The menu item
 * navigates to a destination of its own.
 */
package com.quanorix.tv.next.feature.settings.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.view.MenuTextItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AboutFooterText
import unnamed.AppStrings
import unnamed.BaseFragment
import unnamed.InfoViewModel
import unnamed.ResourceUtils
import unnamed.SettingsViewModel
import unnamed.StringResources2
import unnamed.WebViewArgs

@AndroidEntryPoint
class AboutScreen : BaseFragment(layoutResId = R.layout.l0, screenName = R.layout.J) {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * the fragment does.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val infoViewModel: InfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled before the listeners are attached, and both steps rely on the layout
        // already being inflated into view.
        bindViews(view)
        setupClickListeners(view)
    }

    override fun bindViews(view: View) {
        view.findViewById<TextView>(R.id.O2).text = ResourceUtils.formattedText(
            StringResources2.Z3,
            settingsViewModel.productInfo().displayName()
        )

        // This same menu item also gets its click listener in setupClickListeners.
        view.findViewById<MenuTextItemView>(R.id.D)
            .setDescription(buildVersionText())

        view.findViewById<TextView>(R.id.r0).text =
            AboutFooterText.build(requireContext())
    }

    // \u200e is a left-to-right mark placed before the version numbers
    fun buildVersionText() =
        ResourceUtils.getString(AppStrings.versionLabel) + " \u200e" +
            settingsViewModel.versionName() + "-" +
            infoViewModel.buildInfo().number()

    fun setupClickListeners(view: View) {
        view.findViewById<MenuTextItemView>(R.id.D).setOnClickListener { onMenuItemClick(it) }
        view.findViewById<View>(R.id.k).setOnClickListener { openEula(it) }
        view.findViewById<View>(R.id.A).setOnClickListener { openLicenses(it) }
    }

    private fun onMenuItemClick(view: View) {
        findNavController().navigate(R.id.u2)
    }

    /**
     * The title is resolved from the activity at click time, so requireActivity throws if the
     * fragment is no longer attached.
     */
    private fun openEula(view: View) {
        val title = requireActivity().getString(StringResources2.e5)
        findNavController().navigate(
            R.id.B2,
            WebViewArgs(
                url = "file:///android_asset/eula.htm",
                title = title
            ).toBundle()
        )
    }

    /**
     * Goes to the same destination as openEula, and only the asset file and title differ.
     */
    private fun openLicenses(view: View) {
        val title = requireActivity().getString(StringResources2.A6)
        findNavController().navigate(
            R.id.B2,
            WebViewArgs(
                url = "file:///android_asset/licenses.htm",
                title = title
            ).toBundle()
        )
    }
}

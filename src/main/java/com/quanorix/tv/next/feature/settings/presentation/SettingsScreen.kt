package com.quanorix.tv.next.feature.settings.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.CeipViewModel
import unnamed.LocaleAwareViewModel
import unnamed.ResourceUtils
import unnamed.StringResources2

@AndroidEntryPoint
class SettingsScreen : BaseFragment(R.layout.l0, R.layout.m0) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views must be assigned before initViews and setupListeners run, because those read
        // the lateinit fields and would throw otherwise.
        ceipSwitch = view.findViewById(R.id.P2)
        languageDescription = view.findViewById(R.id.w1)
        initViews(view)
        setupListeners(view)
        // Any language event refreshes the label; the payload is ignored. Observing on
        // viewLifecycleOwner stops updates once the view is destroyed.
        languageViewModel.events.observe(viewLifecycleOwner) { updateLanguageDescription() }
    }

    private fun setupListeners(view: View) {
        ceipSwitch.setOnClickListener {
            ceipViewModel.toggleCeip()
            // The switch is redrawn from the view model after toggling, so it shows the stored
            // value rather than the click's own state.
            updateCeipSwitch()
        }

        view.findViewById<View>(R.id.p).setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.p2)
        }

        view.findViewById<View>(R.id.aboutItem).setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.aboutScreen)
        }
    }

    private val ceipViewModel by viewModels<CeipViewModel>()
    private val languageViewModel by viewModels<LocaleAwareViewModel>()

    fun initViews(view: View) {
        view.findViewById<TextView>(R.id.s3).setText(ResourceUtils.getString(StringResources2.W5))
        view.findViewById<TextView>(R.id.O2).visibility = View.GONE

        languageDescription.text = languageViewModel.languageEnum.toString()

        updateCeipSwitch()

        updateLanguageDescription()
    }

    fun updateCeipSwitch() {
        ceipSwitch.setChecked(ceipViewModel.ceipEnabled)
    }

    lateinit var ceipSwitch: MenuSwitchItemView
    lateinit var languageDescription: TextView

    private fun updateLanguageDescription() {
        languageDescription.text = languageViewModel.languageEnum.toString()
    }
}

package com.quanorix.tv.next.main.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.CountryListUseCase
import unnamed.CountryMapping
import unnamed.CountryViewModel
import unnamed.InjectableFragment

/**
 * The country selection that the EULA screens open: every country that the app names, the current
 * one focused. Choosing one sets it in the activity's [CountryViewModel] (which stores it and which
 * the EULA screen shows) and closes the picker.
 */
@AndroidEntryPoint
class CountryPickerDialog : InjectableFragment(R.layout.dialog_country_picker) {
    private val countryViewModel: CountryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.country_list)
        val current = countryViewModel.getCurrentCountry().shortcut
        viewLifecycleOwner.lifecycleScope.launch {
            val countries = CountryListUseCase.IsoCountries.getCountries()
                .map { CountryMapping.of(it.code) }
                .filter { it.shortcut.isNotEmpty() }
                .map { it to getString(it.nameResId) }
                .sortedBy { it.second }
            for ((country, name) in countries) {
                val item = pickerItem(requireContext(), name, R.drawable.country_item_background) { choose(country.shortcut) }
                list.addView(item)
                if (country.shortcut == current) {
                    // once the list is in the dialog's window
                    item.post { item.requestFocus() }
                }
            }
        }
    }

    private fun choose(code: String) {
        countryViewModel.setCountry(code)
        findNavController().navigateUp()
    }
}

package com.quanorix.tv.next.feature.settings.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.main.presentation.pickerItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseHiltFragment
import unnamed.ChoiceOption
import unnamed.ContentSource
import unnamed.CustomerCareViewModel
import unnamed.R

/**
 * The customer-care form's picker: the kinds of case ([CustomerCareDialogType.CASE]), or the
 * issues of the case chosen ([CustomerCareDialogType.ISSUE]). A choice is set in the activity's
 * [CustomerCareViewModel], handed back to the form under the "case" or "issue" key of its saved
 * state, and the picker closes.
 */
@AndroidEntryPoint
class CustomerCarePickerDialog : BaseHiltFragment(R.layout.customer_care_picker_dialog) {

    enum class CustomerCareDialogType { CASE, ISSUE }

    private val viewModel: CustomerCareViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.picker_list)
        val title = view.findViewById<TextView>(R.id.picker_title)
        when (CustomerCarePickerDialogArgs.fromBundle(requireArguments()).dialogType) {
            CustomerCareDialogType.CASE -> {
                title.setText(R.string.customer_care_case_type)
                @Suppress("UNCHECKED_CAST")
                for (source in viewModel.loadItems() as List<ContentSource>) {
                    list.addView(pickerItem(requireContext(), source.toString(), R.drawable.country_item_background) {
                        viewModel.setContentSource(source)
                        choose("case", source.toString())
                    })
                }
            }
            CustomerCareDialogType.ISSUE -> {
                title.setText(R.string.customer_care_issue_type)
                @Suppress("UNCHECKED_CAST")
                for (option in viewModel.items as List<ChoiceOption>) {
                    list.addView(pickerItem(requireContext(), option.toString(), R.drawable.country_item_background) {
                        viewModel.setContentType(option)
                        choose("issue", option.toString())
                    })
                }
            }
        }
        list.getChildAt(0)?.let { first -> first.post { first.requestFocus() } }
    }

    private fun choose(key: String, label: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, label)
        findNavController().navigateUp()
    }
}

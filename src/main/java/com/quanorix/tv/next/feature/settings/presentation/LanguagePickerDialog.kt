package com.quanorix.tv.next.feature.settings.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.tv.next.R
import com.quanorix.tv.next.main.presentation.pickerItem
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import unnamed.BaseDialogFragment
import unnamed.LanguagePickerInjector
import unnamed.LanguageUtils
import unnamed.LocaleAwareViewModel

/**
 * The settings' language picker: the languages that the app offers, each by its name in its own
 * language, the one in use focused. A choice becomes the app's language (stored and applied by
 * [LocaleAwareViewModel], and shown by the settings screen) and closes the picker.
 */
@AndroidEntryPoint
class LanguagePickerDialog : BaseDialogFragment(R.layout.dialog_language_picker) {
    private val viewModel: LocaleAwareViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // What Hilt's generated base does: the fragment component injects the dialog.
        (FragmentComponentManager(this).generatedComponent() as LanguagePickerInjector).injectLanguagePickerDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.language_list)
        val current = viewModel.languageEnum.info.code
        for (language in viewModel.languageList.filterIsInstance<LanguageUtils.Language>()) {
            val item = pickerItem(requireContext(), language.toString(), R.drawable.selector_gray_background) { choose(language.info.code) }
            list.addView(item)
            if (language.info.code == current) {
                // once the list is in the dialog's window
                item.post { item.requestFocus() }
            }
        }
    }

    private fun choose(code: String) {
        viewModel.setLanguage(code)
        findNavController().popBackStack()
    }
}

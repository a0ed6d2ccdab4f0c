/*
 * Collects a customer-care report on a TV settings screen and hands it to the activity-scoped view
 * model, then leaves the screen. The report covers case, issue, description, email, first and last
 * name, and a log switch. Case and issue values come back from a picker dialog as savedStateHandle
 * results under the keys "case" and "issue". Account data observed from the view model prefills
 * the name and email fields. When no email is known, a chooser starts an account-picker activity
 * instead. Submitting validates every field, then sends one request, with the pending flag making
 * sure it goes out only once.
 */
package com.quanorix.tv.next.feature.settings.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quanorix.customercare.core.domain.handler.CustomerCareRequest
import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView
import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountPicker
import unnamed.BaseScreen
import unnamed.ChoiceOption
import unnamed.ContentSource
import unnamed.CustomerCareViewModel
import unnamed.Mapper
import unnamed.MenuInputValidator
import unnamed.MenuSelectorValidator
import unnamed.ReportInfo
import unnamed.R
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.ValidationResult

@AndroidEntryPoint
class CustomerCareScreen :
    BaseScreen(R.layout.customer_care_screen, R.layout.customer_care_content) {

    /**
     * Scoped to the activity, so contentSource, contentType and the retry count outlive this view;
     * onViewCreated resets contentSource to DEFAULT each time the view is built.
     */
    private val viewModel: CustomerCareViewModel by activityViewModels()
    private val nameValidator = NameValidator()
    /**
     * Despite its name, this checks email format through StringUtils.isValidEmail, not just
     * blankness.
     */
    private val notBlankValidator = NotBlankValidator()
    /**
     * Shared by both selectors; a selector is invalid while its label still equals
     * ContentSource.DEFAULT.toString().
     */
    private val caseValidator = CaseValidator()

    private lateinit var logIncludeCheck: MenuSwitchItemView
    private lateinit var issueDescriptionValidate: MenuInputValidator
    private lateinit var emailValidate: MenuInputValidator
    private lateinit var firstNameValidate: MenuInputValidator
    private lateinit var lastNameValidate: MenuInputValidator
    private lateinit var caseTypeSelectView: MenuSelectorItemView
    private lateinit var case: MenuSelectorValidator
    private lateinit var issue: MenuSelectorValidator
    private lateinit var chooseEmail: TextView
    private lateinit var chooseEmailLabel: TextView
    private lateinit var accountLauncher: ActivityResultLauncher<Intent>
    /**
     * Blocks a second send, since submit attaches a new account observer on each accepted tap;
     * reset whenever the view is recreated.
     */
    private var isSendPending = false

    override fun onStart() {
        super.onStart()
        caseTypeSelectView.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until something moves contentSource off DEFAULT, tapping the issue selector only shows
        // the case error.
        viewModel.setContentSource(ContentSource.DEFAULT)
        isSendPending = false
        bindViews(view)
        bindClickListeners(view)
        applyNavigationResults()
        observeAccountPrefill()
    }

    private fun bindViews(view: View) {
        emailValidate = MenuInputValidator(
            view.findViewById(R.id.email_input),
            notBlankValidator,
        ).apply {
            // Switches the on-screen keyboard to an email layout for this field.
            this.view.inputView.inputType =
                android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        chooseEmail = view.findViewById(R.id.choose_email)
        chooseEmailLabel = view.findViewById(R.id.choose_email_label)
        issueDescriptionValidate = MenuInputValidator(view.findViewById(R.id.issue_description_input), nameValidator)
        firstNameValidate = MenuInputValidator(view.findViewById(R.id.first_name_input), nameValidator)
        lastNameValidate = MenuInputValidator(view.findViewById(R.id.last_name_input), nameValidator)
        caseTypeSelectView = view.findViewById(R.id.case_type_select)
        case = MenuSelectorValidator(caseTypeSelectView, caseValidator)
        issue = MenuSelectorValidator(view.findViewById(R.id.issue_type_select), caseValidator, false)
        // Logs are attached by default unless the user turns the switch off.
        logIncludeCheck = view.findViewById<MenuSwitchItemView>(R.id.log_include_switch).apply { setChecked(true) }

        // Registration has to happen before the fragment reaches STARTED; onViewCreated runs
        // before onStart, so this order is required.
        registerAccountLauncher()
    }

    private fun bindClickListeners(view: View) {
        case.view.setOnClickListener { openCasePicker(it) }
        issue.view.setOnClickListener { onIssueClick(it) }
        view.findViewById<View>(R.id.send_button).setOnClickListener { onSubmitClick(it) }
        chooseEmail.setOnClickListener { onChooseEmailClick(it) }
    }

    private fun openCasePicker(view: View) {
        val action = R.id.customer_care_picker_dialog
        val caseDialogType = CustomerCarePickerDialog.CustomerCareDialogType.CASE
        findNavController().navigate(action, CustomerCarePickerDialogArgs(caseDialogType).toBundle())
    }

    private fun onIssueClick(view: View) {
        // The issue picker opens only once a case has moved contentSource away from DEFAULT;
        // otherwise the case selector's error is shown to prompt that choice first.
        if (viewModel.contentSource != ContentSource.DEFAULT) {
            openIssuePicker()
        } else {
            case.validateAndShowError()
        }
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun onChooseEmailClick(view: View) {
        launchAccountPicker()
    }

    private fun openIssuePicker() {
        findNavController().navigate(
            R.id.customer_care_picker_dialog,
            CustomerCarePickerDialogArgs(CustomerCarePickerDialog.CustomerCareDialogType.ISSUE).toBundle()
        )
    }

    private fun launchAccountPicker() {
        accountLauncher.launch(AccountPicker.buildIntent())
    }

    private fun observeAccountPrefill() {
        // A non-empty email shows the filled input and hides the chooser; an empty one hides the
        // input and offers the chooser. Names are only written when present, so typed text is not
        // cleared by empty values.
        viewModel.getAccountName().observe(viewLifecycleOwner) { accountName ->
            updateEmailSection(accountName.email.isNotEmpty(), accountName.email)
            if (accountName.firstName.isNotEmpty()) {
                firstNameValidate.view.inputView.setText(accountName.firstName)
            }
            if (accountName.surname.isNotEmpty()) {
                lastNameValidate.view.inputView.setText(accountName.surname)
            }
        }
    }

    private fun registerAccountLauncher() {
        accountLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val email = if (result.resultCode == Activity.RESULT_OK) {
                AccountPicker.getEmailFromResult(result.data)
            } else {
                null
            }
            // Each failed pick counts toward the retry limit. Example: the user cancels twice; if
            // the limit is reached on the second cancel, the plain email input appears with
            // whatever text it already had, so the address can be typed by hand.
            if (email == null) {
                viewModel.incrementRetryCount()
            }
            updateEmailSection(viewModel.isRetryLimitReached || email != null, email)
        }
    }

    private fun applyNavigationResults() {
        // These LiveData hold the latest result, so a recreated view gets the last chosen case and
        // issue again.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("case")
            ?.observe(viewLifecycleOwner) {
                case.view.setValueLabelText(it)
                // A new case resets the issue to CHOOSE_ONE and shows that label, so an issue
                // picked for an earlier case does not carry over.
                viewModel.setContentType(ChoiceOption.CHOOSE_ONE)
                issue.view.setValueLabelText(viewModel.contentType.toString())
                case.validateAndShowError()
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("issue")
            ?.observe(viewLifecycleOwner) {
                issue.view.setValueLabelText(it)
                issue.validateAndShowError()
            }
    }

    private fun updateEmailSection(isEmailPreloaded: Boolean, email: String?) {
        if (isEmailPreloaded) {
            emailValidate.view.visibility = View.VISIBLE
            // With null, as when the retry limit forces the input visible, the field keeps its
            // current text.
            email?.let(emailValidate.view.inputView::setText)
            chooseEmail.visibility = View.GONE
            chooseEmailLabel.visibility = View.GONE
        } else {
            emailValidate.view.visibility = View.GONE
            chooseEmail.visibility = View.VISIBLE
            chooseEmailLabel.visibility = View.VISIBLE
        }
    }

    private fun submit() {
        // && stops at the first invalid field, so later fields get no error shown in this pass;
        // the else branch runs every validator so all errors appear at once.
        if (issueDescriptionValidate.validateAndShowError().isValid && emailValidate.validateAndShowError().isValid &&
            firstNameValidate.validateAndShowError().isValid && lastNameValidate.validateAndShowError().isValid &&
            case.validateAndShowError().isValid && issue.validateAndShowError().isValid
        ) {
            if (!isSendPending) {
                isSendPending = true
                // LiveData hands over its current value at once if it has one. Otherwise the send
                // waits until account data arrives, and only then is the back stack popped.
                viewModel.getAccountName().observe(viewLifecycleOwner) { accountName ->
                    viewModel.notifyHandler(buildRequest(accountName.username).build())
                    findNavController().popBackStack()
                }
            }
        } else {
            case.validateAndShowError()
            issue.validateAndShowError()
            issueDescriptionValidate.validateAndShowError()
            emailValidate.validateAndShowError()
            firstNameValidate.validateAndShowError()
            lastNameValidate.validateAndShowError()
        }
    }

    private fun buildRequest(username: String): CustomerCareRequest.Builder {
        val builder = ReportInfo.Builder()
        // Issue and source come from the view model's contentType and contentSource, not from the
        // selector labels.
        builder.setIssue(viewModel.contentType.toString())
            .setSource(viewModel.contentSource.toString())
            .setDescription(issueDescriptionValidate.view.text)
            .setEmail(emailValidate.view.text)
            .setFirstName(firstNameValidate.view.text)
            .setLastName(lastNameValidate.view.text)
            .setUsername(username)
        // The report is built before the request, so later switch or toast settings apply to the
        // request only.
        val requestBuilder = CustomerCareRequest.Builder(builder.build())
        // attachLogs is called only when checked, and then always with true; unchecked leaves the
        // builder's own default.
        if (logIncludeCheck.isChecked) {
            requestBuilder.attachLogs(logIncludeCheck.isChecked)
        }
        requestBuilder.setToastMessage(R.string.customer_care_toast)
        return requestBuilder
    }

    /**
     * Used for the description as well as both names; blank input gets the required-field message.
     */
    private class NameValidator : Mapper<String> {
        override fun map(input: String): ValidationResult {
            return if (StringUtils.isBlank(input)) {
                ValidationResult(ResourceUtils.getString(R.string.customer_care_required_field))
            } else {
                ValidationResult.valid()
            }
        }
    }

    private class NotBlankValidator : Mapper<String> {
        override fun map(input: String): ValidationResult {
            // Only addresses accepted by StringUtils.isValidEmail pass; anything else, blank
            // included, gets the invalid-email message.
            return if (StringUtils.isValidEmail(input)) {
                ValidationResult.valid()
            } else {
                ValidationResult(ResourceUtils.getString(R.string.customer_care_invalid_email))
            }
        }
    }

    private class CaseValidator : Mapper<String> {
        override fun map(input: String): ValidationResult {
            // Compared as a string, so a selector counts as unset while its label reads the same
            // as ContentSource.DEFAULT.
            return if (input == ContentSource.DEFAULT.toString()) {
                ValidationResult(ResourceUtils.getString(R.string.customer_care_required_field))
            } else {
                ValidationResult.valid()
            }
        }
    }
}

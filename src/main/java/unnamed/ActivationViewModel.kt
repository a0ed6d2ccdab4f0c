/*
 * Drives a license-activation screen, with one MutableStateFlow holding every piece of UI state
 * and uiState exposing it with loadStateCoroutine passed as its loader. The loader fills in the
 * account and countries and picks the first step. validateKey checks the key and the attribute
 * inputs and, when they pass, hands off to submitActivation. That launches the activation use case
 * and maps each result to a new step, a fresh attribute list or a navigation. Failures end as
 * either a key-specific EnterKey step or a generic error message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating Navigator to navigator is what lets submitActivation call navigate directly on this
 * view model.
 */
internal class ActivationViewModel(
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val getCountryList: CountryListUseCase,
    private val activateWithKey: ActivateWithKeyUseCase,
    private val navigator: Navigator,
) : BaseViewModel(), Navigator by navigator {

    data class UiState(
        val account: UserName?,
        val key: String?,
        val validity: ActivationStatus,
        val attributes: LicenseItemList<Attribute> = LicenseItemList(),
        val countries: LicenseItemList<Country>,
        val state: ActivationState,
    ) {

        data class Attribute(
            val typeKey: String,
            val value: Any? = null,
            val isValid: Boolean = true,
            val isRequired: Boolean = false,
            val validation: RegexPattern? = null
        )

        /**
         * Step the screen is showing; only Error carries data, the message to display.
         */
        sealed interface ActivationState {
            data object InProgress : ActivationState {
                override fun toString(): String = "InProgress"
            }

            data object EnterKey : ActivationState {
                override fun toString(): String = "EnterKey"
            }

            data object ActivationReady : ActivationState {
                override fun toString(): String = "ActivationReady"
            }

            data object EnterAttributes : ActivationState {
                override fun toString(): String = "EnterAttributes"
            }

            data class Error(val errorMessage: ErrorDisplayInfo) : ActivationState
        }
    }

    /**
     * The screen starts InProgress with no key or account; validity starts at ValidStatus, meaning
     * no key error is shown.
     */
    private val stateFlow = MutableStateFlow(
        UiState(
            account = null,
            key = null,
            validity = ActivationStatus.ValidStatus,
            attributes = LicenseItemList(),
            countries = LicenseItemList(),
            state = UiState.ActivationState.InProgress
        )
    )

    val uiState = UiStateFlow.create(
        stateFlow,
        viewModelScope,
        { loadStateCoroutine() }
    )

    /**
     * A null or blank key only moves the step to EnterKey. Otherwise activation is submitted only
     * if every attribute passes validation.
     */
    fun validateKey() {
        val key = uiState.value.key

        if (key.isNullOrBlank()) {
            stateFlow.update { currentState ->
                currentState.copy(
                    state = UiState.ActivationState.EnterKey
                )
            }
        } else {
            val isValid = validateAttributes(uiState.value.attributes)

            if(isValid) {
                submitActivation()
            }
        }
    }

    /**
     * Writes a fresh isValid into each attribute so the UI can flag failing fields, and sets the
     * step from the outcome. An empty list passes, since all() on no items is true, giving
     * ActivationReady.
     */
    fun validateAttributes(attributes: List<UiState.Attribute>) :Boolean {
        val res = attributes.map { attribute ->
            attribute.copy(isValid = isAttributeValid(attribute))
        }.toLicenseItemList()

        stateFlow.update { currentState ->

            currentState.copy(
                attributes = res,
                state = if(res.all { it.isValid }) {
                    UiState.ActivationState.ActivationReady
                } else {
                    UiState.ActivationState.EnterAttributes
                }
            )
        }

        return res.all { it.isValid }
    }

    /**
     * Attributes with a null value are left out of the request. The casts assume a Text attribute
     * holds a String and a Bool attribute holds a Boolean; any other pairing throws here.
     */
    private suspend fun ActivationViewModel.activateWithAttributes(key: String, attributes: List<UiState.Attribute>): ActivationResult {
        val attributes = attributes.filter { it.value != null }.map { attribute ->
            when(val type = AttributeType.from(attribute.typeKey)) {
                is AttributeType.Text -> AttributePair(type, value = attribute.value as String)
                is AttributeType.Bool -> AttributePair(type, value = attribute.value as Boolean)
            }
        }

        return activateWithKey.activate(ActivationKey.of(LicenseKey(key)), attributes.toSet())
    }

    /**
     * A null value fails only when required. A Boolean must be true when required, so an unticked
     * required checkbox is invalid. Any other value is cast to String and must match the pattern,
     * if one is set.
     */
    fun isAttributeValid(attribute: UiState.Attribute): Boolean =
        when {
            attribute.value == null -> !attribute.isRequired
            attribute.value is Boolean -> !attribute.isRequired || attribute.value == true
            else -> attribute.validation == null || (attribute.validation.matches(attribute.value as String))
        }

    /**
     * Replaces the list with the attributes the activation result asks for, seeded with their
     * default values. isValid keeps its default of true, so no field shows an error until
     * validateAttributes runs.
     */
    private fun updateAttributes(result: ActivationResult.NeedsAttributes) {
        stateFlow.update { currentState ->
            currentState.copy(
                attributes = result.attributes.map { attribute ->
                    UiState.Attribute(
                        typeKey = attribute.type.typeKey,
                        value = attribute.defaultValue,
                        isRequired = attribute.required,
                        validation = attribute.validation
                    )
                }.toLicenseItemList(),
                state = UiState.ActivationState.EnterAttributes
            )
        }
    }

    /**
     * The step is set to InProgress before the call so the screen can show progress. The key!!
     * relies on validateKey having rejected a null key.
     */
    fun submitActivation() {
        viewModelScope.launch {
            stateFlow.update {
                it.copy(state = UiState.ActivationState.InProgress)
            }

            suspendRunner {
                when (val result = activateWithAttributes(uiState.value.key!!, uiState.value.attributes)) {
                    is ActivationResult.NeedsAttributes -> updateAttributes(result)
                    is ActivationResult.NeedsLogin -> {
                        stateFlow.update { currentState ->
                            currentState.copy(
                                state = UiState.ActivationState.ActivationReady
                            )
                        }

                        navigate(currentDestination = ActivationScreen::class, directions = ActivationDirections.LOG_IN)
                    }
                    is ActivationResult.Success -> {
                        stateFlow.update { currentState ->
                            currentState.copy(
                                state = UiState.ActivationState.ActivationReady
                            )
                        }

                        navigate(currentDestination = ActivationScreen::class, directions = ActivationDirections.CONFIRMATION)
                    }

                }
            } addListener { e ->
                val errorCode = ActivationStatus.fromErrorCode(e.errorCode) ?: ActivationStatus.ValidStatus
                val newState =
                    if(errorCode == ActivationStatus.ValidStatus) UiState.ActivationState.Error(getErrorMessageForCode.getMessage(e.errorCode))
                    else UiState.ActivationState.EnterKey
                stateFlow.update { currentState ->
                    currentState.copy(
                        validity = errorCode,
                        state = newState
                    )
                }
            }
        }
    }

    /**
     * Only an account association yields a user name; every other association state leaves account
     * null.
     */
    private suspend fun loadStateCoroutine() {
        val account = getAssociationStatus.getAssociationStatus().let {
            when (it) {
                is AssociationState.AssociatedWithAccount -> it.userName
                else -> null
            }
        }

        // The step becomes EnterKey when no key is held yet, and ActivationReady otherwise.
        stateFlow.update { currentState ->
            currentState.copy(
                account = account,
                countries = getCountryList.getCountries().toLicenseItemList(),
                state = if(uiState.value.key.isNullOrBlank()) UiState.ActivationState.EnterKey
                else UiState.ActivationState.ActivationReady
            )
        }

        // A key already present is checked straight away, which may submit the activation without
        // further input.
        if(!uiState.value.key.isNullOrBlank()) {
            validateKey()
        }
    }
}

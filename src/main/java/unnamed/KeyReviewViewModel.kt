/*
 * Holds the state of a screen that reviews an activation key, and runs key activation, collection
 * of registration attributes and logout. All state is one UiState in a MutableStateFlow. The
 * public uiState starts loading the key, account, device name and countries when it is first
 * collected. activateByKey sends the key and any collected attributes. An AttributesRequired
 * result fills Registration and prompts the user, and setAttribute and validateRegistration then
 * update and check that data before activation is triggered again. Failures reported through
 * SuspendRunner listeners become error events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Exposes the navigator's members directly, so calls like finish and navigate go
 * straight to the injected navigator.
 */
class KeyReviewViewModel constructor(
    private val arguments: TypedProvider,
    private val getAssociationStatus: GetAssociationStatusUseCase,
    private val activateWithKey: ActivateWithKeyUseCase,
    private val getCountryList: CountryListUseCase,
    private val getDeviceNameUseCase: GetDeviceNameUseCase,
    private val logoutAnonymouslyUseCase: LogoutAnonymouslyUseCase,
    private val getErrorMessageForCode: ErrorMessageProvider,
    private val navigator: Navigator2
) : BaseViewModel(), Navigator2 by navigator {

    /**
     * typeKey must equal the matching RegistrationAttribute's type.name. isValid starts true, so a
     * fresh or just-edited attribute shows as valid until validateRegistration checks it.
     */
    data class AttributeState(val typeKey: String, val value: Any? = null, val isValid: Boolean = true)
    data class Registration(
        val missingAttributes: ImmutableSet<RegistrationAttribute> = persistentSetOf(),
        val attributeStates: ImmutableList<AttributeState> = persistentListOf()
    )

    data class ActivationData(
        val account: UserName? = null,
        val key: ActivationKey = ActivationKey(""),
        val deviceName: String = ""
    )

    data class UiState(
        val activationData: ActivationData,
        val uiEvent: UiEvent = UiEvent.Idle,
        val registration: Registration = Registration(),
        val allowSubscriptionChange: Boolean = false,
        val isActivationReady: Boolean = true,
        val countryList: ImmutableList<Country> = persistentListOf()
    )

    sealed interface UiEvent {
        data object Idle : UiEvent

        data object Progress : UiEvent

        data object PromptRegistrationAttributes : UiEvent

        data object PromptCountry : UiEvent

        data class KeyActivationError(val keyValidity: ActivationStatus) : UiEvent

        data class GeneralError(val errorMessage: ErrorDisplayInfo) : UiEvent
    }

    /**
     * Starts in Progress with an empty ActivationData, and loadActivationState replaces the whole
     * state.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(activationData = ActivationData(), uiEvent = UiEvent.Progress)
    )

    // Loads the activation state once the flow is first collected
    val uiState: StateFlow<UiState> = mutableUiState.stateInOnStart(viewModelScope) {
        viewModelScope.launch {
            loadActivationState()
        }
    }

    /**
     * Pairs each attribute state with its RegistrationAttribute by name; first throws if no
     * attribute matches. Both lists come from the same AttributesRequired result, so each state
     * has a match there. With no attribute states, all() is true and activation becomes ready.
     */
    fun validateRegistration() {
        val registration = mutableUiState.value.registration
        val missingAttributes = registration.missingAttributes
        val attributeStates = registration.attributeStates.map { state ->
            val attribute = missingAttributes.first { it.type.name == state.typeKey }
            state.copy(isValid = isValueValid(attribute, state.value))
        }.toImmutableList()
        mutableUiState.value = uiState.value.copy(
            uiEvent = UiEvent.Idle,
            registration = registration.copy(attributeStates = attributeStates),
            isActivationReady = attributeStates.all { it.isValid }
        )
    }

    /**
     * Throws if no state has attributeKey. The entry is removed and re-added, so the edited
     * attribute moves to the end of the list. isValid goes back to true until the next
     * validateRegistration.
     */
    fun setAttribute(attributeKey: String, value: Any) {
        val currentValue = uiState.value
        val registration = currentValue.registration
        val attributeStates = registration.attributeStates.toMutableList()
        val oldState = attributeStates.first { state -> state.typeKey == attributeKey }

        val newState = oldState.copy(value = value, isValid = true)
        attributeStates.remove(oldState)
        attributeStates.add(newState)
        mutableUiState.value = currentValue.copy(
            registration = registration.copy(attributeStates = attributeStates.toImmutableList())
        )
    }

    fun resetToIdle() {
        mutableUiState.value = uiState.value.copy(uiEvent = UiEvent.Idle)
    }

    fun navigateToStart() {
        finish()
    }

    fun promptRegistrationAttributes() {
        mutableUiState.value = uiState.value.copy(uiEvent = UiEvent.PromptRegistrationAttributes)
    }

    fun promptCountry() {
        mutableUiState.value = uiState.value.copy(uiEvent = UiEvent.PromptCountry)
    }

    fun triggerActivation() {
        activateByKey()
    }

    fun submitActivationKey(key: String) {
        viewModelScope.launch {
            loadActivationState(ActivationKey(key))
        }
    }

    /**
     * A null value leaves the attributes untouched, but the attributes prompt is still shown
     * again.
     */
    fun submitAttributeValue(value: String?) {
        if (value != null) {
            // COUNTRY.key must equal one attribute state's typeKey, or setAttribute throws.
            setAttribute(AttributeType.COUNTRY.key, value)
        }
        promptRegistrationAttributes()
    }

    /**
     * Holds a reference to whichever of activateByKey or logOut started last. cancelJob invokes
     * it, which starts that action again.
     */
    private var cancel: (() -> Unit)? = null

    fun cancelJob() {
        cancel?.invoke()
    }

    private fun activateByKey() {
        viewModelScope.launch {
            // The state is captured before Progress is set. Activated and failure both write back
            // copies of this snapshot, so any state change made while the call runs is replaced.
            val currentState = uiState.value
            mutableUiState.value = currentState.copy(uiEvent = UiEvent.Progress)
            cancel = this@KeyReviewViewModel::activateByKey
            SuspendRunner.run {
                val activationState = activateWithKey(
                    activationKey = currentState.activationData.key,
                    attributes = buildAttributes(currentState.registration)
                )

                when (activationState) {
                    is ActivationResult.Declined ->
                        navigate(ReviewKeyActivation::class, KeyReviewDirections.LOG_IN)

                    is ActivationResult.Activated -> {
                        mutableUiState.value = currentState.copy(uiEvent = UiEvent.Idle)
                        navigate(ReviewKeyActivation::class, KeyReviewDirections.ACTIVATED)
                    }

                    is ActivationResult.AttributesRequired -> {
                        // Each required attribute starts at its defaultValue with isValid true.
                        // isActivationReady stays false until validateRegistration finds every
                        // value valid.
                        val missingAttributes = activationState.attributes.toImmutableSet()
                        val attributeStates = activationState.attributes.map { attr ->
                            AttributeState(
                                typeKey = attr.type.name,
                                value = attr.defaultValue
                            )
                        }.toImmutableList()
                        mutableUiState.value = currentState.copy(
                            uiEvent = UiEvent.PromptRegistrationAttributes,
                            registration = Registration(missingAttributes, attributeStates),
                            isActivationReady = false
                        )
                    }
                }
            }.addListener { error ->
                val validity = ActivationStatus.fromErrorCode(error.code)
                // fromErrorCode returns null for codes that are not key-specific, and those get a
                // general message from ErrorMessageProvider.
                val uiEvent = if (validity == null) {
                    UiEvent.GeneralError(getErrorMessageForCode.getMessage(error.code))
                } else {
                    UiEvent.KeyActivationError(validity)
                }
                mutableUiState.value = currentState.copy(uiEvent = uiEvent)
            }
        }
    }

    /**
     * Attributes with no state or a null value are left out. For example, a Text attribute holding
     * "X" becomes AttributePair(Text, "X"), while an unset Flag is omitted. A value of the wrong
     * runtime type makes the cast throw ClassCastException.
     */
    private fun buildAttributes(registration: Registration): Set<AttributePair> =
        registration.missingAttributes.mapNotNull { registrationAttribute ->
            val stateAttribute = registration.attributeStates
                .firstOrNull { it.typeKey == registrationAttribute.type.name }
                ?: return@mapNotNull null
            val value = stateAttribute.value ?: return@mapNotNull null

            when (registrationAttribute.type) {
                is AttributeValue.Text -> {
                    AttributePair(
                        registrationAttribute.type as AttributeValue.Text,
                        value as String
                    )
                }

                is AttributeValue.Flag -> {
                    AttributePair(
                        registrationAttribute.type as AttributeValue.Flag,
                        value as Boolean
                    )
                }
            }
        }.toSet()

    /**
     * A given key overrides the key from the navigation arguments. The state is rebuilt from
     * defaults, so any Registration data is cleared and isActivationReady returns to true.
     */
    private suspend fun loadActivationState(key: ActivationKey? = null) {
        val review = arguments.get<ReviewKeyActivation>()
        // The account is shown only when the association status is AssociatedWithAccount, and it
        // is null otherwise.
        val account = when (val associationState = getAssociationStatus()) {
            is AssociationState.AssociatedWithAccount -> {
                associationState.userName
            }

            else -> null
        }

        mutableUiState.value = UiState(
            activationData = ActivationData(
                key = key ?: ActivationKey(review.activationKey),
                deviceName = getDeviceNameUseCase(),
                account = account
            ),
            allowSubscriptionChange = review.allowSubscriptionChange,
            countryList = getCountryList.getCountries().toImmutableList(),
            uiEvent = UiEvent.Idle
        )
    }

    /**
     * Uses the same snapshot pattern as activateByKey. On success the state is not changed before
     * navigating. On failure, the snapshot is restored with a general error.
     */
    fun logOut() {
        viewModelScope.launch {
            val currentState = uiState.value
            mutableUiState.value = currentState.copy(uiEvent = UiEvent.Progress)
            cancel = this@KeyReviewViewModel::logOut
            SuspendRunner.run {
                logoutAnonymouslyUseCase()
                navigate(ReviewKeyActivation::class, KeyReviewDirections.LOGOUT)
            }.addListener { error ->
                mutableUiState.value =
                    currentState.copy(uiEvent = UiEvent.GeneralError(getErrorMessageForCode.getMessage(error.code)))
            }
        }
    }

    /**
     * A null value is valid only for an optional attribute. For a required Flag, false is invalid
     * and true is valid. Any other value is cast to String and passed to validation.matches, and
     * it is valid when there is no validation. For example, a required attribute with a null value
     * gives false, and an optional Flag set to false gives true.
     */
    private fun isValueValid(attribute: RegistrationAttribute, value: Any?): Boolean {
        return if (value == null) {
            !attribute.isRequired
        } else {
            when (value) {
                is Boolean -> if (value == false && attribute.isRequired) {
                    return false
                } else {
                    return true
                }

                else -> if (attribute.validation != null) attribute.validation!!.matches(value as String) else true
            }
        }
    }
}

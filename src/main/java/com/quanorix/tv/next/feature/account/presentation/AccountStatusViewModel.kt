/*
 * Turns association status updates into a simple logged-in or default account status for the UI,
 * held as a StateFlow in the view model's scope.
 */
package com.quanorix.tv.next.feature.account.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AssociationState
import unnamed.BaseViewModel
import unnamed.GetAssociationStatusUpdatesUseCase

@HiltViewModel
class AccountStatusViewModel @Inject constructor(
    getAssociationStatusUpdatesUseCase: GetAssociationStatusUpdatesUseCase,
) : BaseViewModel() {

    /**
     * The upstream is collected only while the UI subscribes, and readers see Default until the
     * first update is mapped.
     */
    val state = getAssociationStatusUpdatesUseCase.invoke()
        .map {
            // Every association state other than associated-with-account maps to Default.
            when (it) {
                is AssociationState.AssociatedWithAccount -> AccountStatus.LoggedIn(it.userName.value)
                else -> AccountStatus.Default
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            AccountStatus.Default,
        )

    sealed interface AccountStatus {

        // email holds the associated account's user name value.
        data class LoggedIn(val email: String) : AccountStatus

        data object Default : AccountStatus
    }
}

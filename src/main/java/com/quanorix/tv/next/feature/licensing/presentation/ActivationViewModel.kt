package com.quanorix.tv.next.feature.licensing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ActivateWithKeyUseCase
import unnamed.ActivationKey
import unnamed.ActivationResult
import unnamed.BaseViewModel
import unnamed.EcpException

/**
 * The licence key screen's activation: sends the typed key to the licence server, through the
 * activation with a key that the onboarding uses, and gives the server's answer as a [Result].
 */
class ActivationViewModel(private val activateWithKey: ActivateWithKeyUseCase) : BaseViewModel() {

    /** An activation's answer: [resultCode] 0 when the key was accepted; else the [errorCode] of the refusal. */
    data class Result(val resultCode: Int, val errorCode: Long)

    /** Activates with the key; the answer arrives once in the returned data. */
    fun activateWithKey(licenseKey: String): LiveData<Result> {
        val result = MutableLiveData<Result>()
        viewModelScope.launch {
            result.value = try {
                when (activateWithKey(ActivationKey(licenseKey), emptySet())) {
                    ActivationResult.Activated -> Result(ACCEPTED, 0)
                    // The key belongs to an account that must log in first, or the server asks for
                    // registration attributes: this screen has neither, so the key is not activated.
                    else -> Result(NOT_ACTIVATED, 0)
                }
            } catch (e: EcpException) {
                Result(NOT_ACTIVATED, e.code)
            }
        }
        return result
    }

    companion object {
        const val ACCEPTED = 0
        const val NOT_ACTIVATED = 10
    }
}

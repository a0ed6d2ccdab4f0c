package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The updated terms screen: accepting gives the consent to the latest terms of use
 * ([ConsentUpdateUseCase]), which is stored before the call returns.
 */
class AcceptEulaUpdateViewModel(private val consentUpdate: ConsentUpdateUseCase) : BaseViewModel() {
    fun acceptEula() {
        viewModelScope.launch {
            consentUpdate(true)
        }
    }
}

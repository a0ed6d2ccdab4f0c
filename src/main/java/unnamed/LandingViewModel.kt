package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The activation's landing: it passes the flags that the activation was opened with on to the
 * login choice, where the user decides how to go on.
 */
class LandingViewModel(
    arguments: TypedProvider,
    private val navigator: Navigator2,
) : BaseViewModel(), Navigator2 by navigator {

    private val landing = arguments.get<LandingScreen>()

    init {
        viewModelScope.launch {
            navigate(
                LandingScreen::class,
                LandingScreenDirection(landing.isFreeActivationAllowed, landing.reactivateFreeSubscription, landing.activatePurchase),
            )
        }
    }
}

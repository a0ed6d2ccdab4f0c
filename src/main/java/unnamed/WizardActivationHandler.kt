package unnamed

import android.content.Context
import com.quanorix.framework.commands.Handler
import com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the legacy wizard's activation requests ([WizardActivationRequest.ACTIVATE]) with the licence
 * server: with the licence key that the user typed ([ActivateWithKeyUseCase]), else with the
 * subscription that the server finds for the account at the wizard's e-mail
 * ([AutomaticActivation]). A refusal finishes the request with the server's error code.
 */
class WizardActivationHandler(
    private val context: Context,
    private val activateWithKey: ActivateWithKeyUseCase,
    private val automaticActivation: AutomaticActivation,
    private val scope: CoroutineScope,
) {
    @Handler(declaredIn = WizardActivationRequest::class, key = "ACTIVATE")
    fun onActivate(request: WizardActivationRequest) {
        scope.launch {
            try {
                val key = request.type.key
                val activated = if (key != null) {
                    activateWithKey(key, emptySet()) == ActivationResult.Activated
                } else {
                    val email = context.getSharedPreferences(SelectEmailViewModel.PREFERENCES, Context.MODE_PRIVATE)
                        .getString(SelectEmailViewModel.EMAIL, null)
                    automaticActivation.sendEmailRequest(email, RunMode.RUN_NOW).getOrThrow()
                    true
                }
                request.finish(
                    ActivationViewModel.Result(if (activated) ActivationViewModel.ACCEPTED else ActivationViewModel.NOT_ACTIVATED, 0)
                )
            } catch (e: EcpException) {
                request.finish(null, e.code)
            }
        }
    }
}

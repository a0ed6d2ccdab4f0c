package unnamed

import com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel

/**
 * The subscriber of an activation request's result ([WizardActivationRequest]): what runs with the
 * result of an activation that the licence server answered, and what runs with the code of one
 * that failed.
 */
class ResultHandlerBuilder {
    private var resultHandler: (ActivationViewModel.Result) -> Unit = {}
    private var errorHandler: (Long) -> Unit = {}

    fun onResult(handler: (ActivationViewModel.Result) -> Unit) = apply { resultHandler = handler }

    fun onError(handler: (Long) -> Unit) = apply { errorHandler = handler }

    fun result(result: ActivationViewModel.Result) = resultHandler(result)

    fun error(code: Long) = errorHandler(code)
}

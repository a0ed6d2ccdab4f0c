package unnamed

import com.quanorix.tv.next.feature.licensing.presentation.ActivationViewModel

/**
 * A request of an activation of the legacy wizard ([type]). Subscribing to its [result] hands it
 * to the component that handles [ACTIVATE] (WizardActivationHandler), which activates with the
 * licence server; the answer is posted as [event] to the app's components and reaches the
 * subscriber once: the result, or the code of a failure. A request that was reset, or replaced
 * by a newer one, delivers nothing.
 */
class WizardActivationRequest(val event: EventKey<*>, val type: ActivationType2) : StatefulHolder() {
    val result = Result()

    inner class Result {
        fun subscribe(handler: ResultHandlerBuilder) {
            createState()
            subscriber = handler
            EventRegistry2.request(ACTIVATE, this@WizardActivationRequest)
        }
    }

    private var subscriber: ResultHandlerBuilder? = null

    override fun onReset() {
        subscriber = null
    }

    /** The licence server answered ([ActivationViewModel.Result]), or the request failed with the [error] code. */
    fun finish(answer: ActivationViewModel.Result?, error: Long = 0) {
        EventRegistry2.post(event, answer ?: ActivationViewModel.Result(ActivationViewModel.NOT_ACTIVATED, error))
        val handler = subscriber ?: return
        dispatch(answer)
        if (answer != null) handler.result(answer) else handler.error(error)
    }

    companion object {
        /** The command that runs an activation request. */
        @JvmField
        val ACTIVATE: EventKey<*> = KeyFactory.createTypedKey("ACTIVATE", WizardActivationRequest::class.java)
    }
}

/*
 * Offers an incoming Uri to a set of registered predicates and records whether any of them
 * accepted it. A rejected Uri is held as Unhandled only until the next call, which logs it as
 * dropped and replaces it.
 */
package unnamed

import android.net.Uri
import java.util.Collections
import javax.inject.Inject

class ExternalActionHandler @Inject constructor() : BrowserConfigurationsProvider {

    private val pendingHandlers: MutableSet<(uri: Uri) -> Boolean> = Collections.synchronizedSet(mutableSetOf())

    private var state: ExternalAction = ExternalAction.Handled

    fun handleUri(uri: Uri) {
        when (val currentState = state) {
            is ExternalAction.Handled, is ExternalAction.Unhandled -> if (currentState is ExternalAction.Unhandled) Logger.instance().log("dropping unhandled external action ${currentState.action}")
        }
        // any stops at the first predicate that returns true, so later predicates never see that
        // Uri; an empty set always yields Unhandled.
        state = if (pendingHandlers.any {
                it.invoke(uri)
            }) {
            ExternalAction.Handled
        } else {
            ExternalAction.Unhandled(uri)
        }
    }

    private sealed interface ExternalAction {
        data class Unhandled(val action: Uri) : ExternalAction
        object Handled : ExternalAction
    }

}

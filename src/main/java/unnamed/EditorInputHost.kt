/*
 * Hosts an editor session for a view and lets it create input connections. startSession builds an
 * EditorSession through a shared cache reference, starts the session manager and then suspends
 * until cancelled, when it cancels the session and stops the manager. createInputConnection and
 * hasActiveSession read the cached session, giving null or false while none is cached.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

class EditorInputHost(
    override val view: View,
    private val sessionManager: SessionManager,
    private val scope: CoroutineScope
) : EditorInput, CoroutineScope by scope {

    private val sessionRef = SharedDeferredCache.newCacheReference<EditorSession>()

    // Never returns normally: suspends until cancelled, then closes the session and stops input
    override suspend fun startSession(config: SessionConfig): Nothing {
        sessionRef.loadOnce(
            { scope -> EditorSession(config) { scope.cancel() } },
            { session ->
                suspendCancellableCoroutine<Nothing> { cont ->
                    sessionManager.start()
                    // The continuation is never resumed, so cancellation is the only exit and the
                    // only cleanup path.
                    cont.invokeOnCancellation {
                        session.cancel()
                        sessionManager.stop()
                    }
                }
            }
        )
    }

    fun createInputConnection(info: EditorInfo): InputConnection? {
        return sessionRef.getCachedValue()?.createInputConnection(info)
    }

    fun hasActiveSession(): Boolean {
        return sessionRef.getCachedValue()?.hasActive() == true
    }
}

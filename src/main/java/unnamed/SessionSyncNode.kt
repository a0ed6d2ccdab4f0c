/*
 * A Modifier.Node that turns pointer events into session start and end signals sent to a
 * SessionStore. On the Main pass, a start-flagged event launches startSession, and a stop-flagged
 * event launches clearSession. Detaching, stopping or switching to a different store calls
 * releaseSession, which passes the handle to release rather than emit. The nullable session field
 * is the only state, and it prevents duplicate starts and double ends.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class SessionSyncNode(
	private var sessionStore: SessionStore,
) : Modifier.Node(), CompositionRequestsTracker.StateListener {
	private var session: Session? = null

	fun setSessionStore(value: SessionStore) {
		// The held session is released on the old store before the field is replaced, so it ends
		// on the same store that received it.
		if (this.sessionStore != value) {
			this.releaseSession()
			this.sessionStore = value
		}
	}

	override fun onDetach() {
		this.releaseSession()
	}

	override fun onStop() {
		this.releaseSession()
	}

	override fun onStateChanged(
		event: PointerEvent,
		pass: PointerEventPass,
		bounds: Long,
	) {
		when {
			// Events from any pass other than Main are ignored, so each pointer event triggers at
			// most one action.
			pass != PointerEventPass.Main -> Unit
			EventFlags.has(
				event.type,
				EventFlags.startFlag,
			) -> coroutineScope.launch {
				startSession()
			}

			EventFlags.has(
				event.type,
				EventFlags.stopFlag,
			) -> coroutineScope.launch {
				clearSession()
			}
		}
	}

	/**
	 * Obtains a new Session if [session] is null.
	 */
	private suspend fun startSession() {
		if (this.session == null) {
			// session is assigned only after emit returns, so a Session is held only once the
			// store has received it.
			Session().also { newSession ->
				sessionStore.emit(newSession)
				session = newSession
			}
		}
	}

	/**
	 * Removes current Session from [sessionStore] if [session] not null.
	 */
	private suspend fun clearSession() {
		this.session?.run {
			// An ended session is emitted wrapped in a SessionHandle, whereas startSession emits
			// the bare Session.
			sessionStore.emit(SessionHandle(this))
			session = null
		}
	}

	/**
	 * Releases current Session from [sessionStore] if [session] not null.
	 */
	private fun releaseSession() {
		this.session?.run {
			sessionStore.release(SessionHandle(this))
			session = null
		}
	}
}

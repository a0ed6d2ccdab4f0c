/*
 * Dispatches an IME action code either to a callback from the keyboard action set or to built-in
 * focus handling. performImeAction looks up the callback that matches the code. When there is
 * none, handleImeAction moves focus for next and previous, or calls the dismiss callback for done.
 * The action set and the focus navigator must both be assigned through their setters before an
 * action that needs them arrives. Otherwise the getters report them as uninitialized.
 */
package unnamed;

public final class KeyboardActionHandler {
	public KeyboardActionSet keyboardActions;
	public FocusNavigator focusManager;
	public final FocusCallback callback;

	public KeyboardActionHandler(FocusCallback callback) { this.callback = callback; }

	public final void setKeyboardActions(KeyboardActionSet keyboardActions) { this.keyboardActions = keyboardActions; }

	public final void setFocusManager(FocusNavigator focusManager) { this.focusManager = focusManager; }

	/**
	 * Built-in fallback used when there is no callback. Only next, previous and done have an
	 * effect here, and every other code leads to no action.
	 */
	public void handleImeAction(int imeAction) {
		ImeActionType.Values values = ImeActionType.VALUES;
		if (ImeActionType.matches(imeAction, values.next())) {
			this.getFocusManager().moveFocus(androidx.compose.ui.focus.c.b.e());
		} else if (ImeActionType.matches(imeAction, values.previous())) {
			this.getFocusManager().moveFocus(androidx.compose.ui.focus.c.b.f());
		} else if (ImeActionType.matches(imeAction, values.done())) {
			// The callback may be null, and then done does nothing.
			if (this.callback != null) {
				this.callback.onDismiss();
			}
		} else if (!(ImeActionType.matches(imeAction, values.go()) ? true : (ImeActionType.matches(imeAction, values.search()) ? true : ImeActionType.matches(imeAction, values.send()))) ? !ImeActionType.matches(imeAction, values.defaultAction()) : false) {
			ImeActionType.matches(imeAction, values.none());
		}
	}

	public final FocusNavigator getFocusManager() {
		FocusNavigator focusManager = this.focusManager;
		if (focusManager == null) {
			RuntimeChecks.throwUninitializedPropertyAccessException("focusManager");
		}

		return focusManager;
	}

	public final KeyboardActionSet getKeyboardActions() {
		KeyboardActionSet keyboardActions = this.keyboardActions;
		if (keyboardActions == null) {
			RuntimeChecks.throwUninitializedPropertyAccessException("keyboardActions");
		}

		return keyboardActions;
	}

	/**
	 * The six named actions read the action set, so it must be assigned first. Default and none
	 * leave action null and fall through to handleImeAction. Any other code throws
	 * IllegalStateException.
	 */
	public final void performImeAction(int imeAction) {
		ImeActionType.Values values = ImeActionType.VALUES;
		ActionCallback action = null;
		if (ImeActionType.matches(imeAction, values.done())) {
			action = this.getKeyboardActions().done();
		} else if (ImeActionType.matches(imeAction, values.go())) {
			action = this.getKeyboardActions().go();
		} else if (ImeActionType.matches(imeAction, values.next())) {
			action = this.getKeyboardActions().next();
		} else if (ImeActionType.matches(imeAction, values.previous())) {
			action = this.getKeyboardActions().previous();
		} else if (ImeActionType.matches(imeAction, values.search())) {
			action = this.getKeyboardActions().search();
		} else if (ImeActionType.matches(imeAction, values.send())) {
			action = this.getKeyboardActions().send();
		} else if (!(ImeActionType.matches(imeAction, values.defaultAction()) ? true : ImeActionType.matches(imeAction, values.none()))) {
			throw new IllegalStateException("invalid ImeAction".toString());
		}

		// A null callback returned from the set falls back just like default and none do.
		if (action != null) {
			action.invoke(this);
		} else {
			this.handleImeAction(imeAction);
		}

	}
}

/*
 * Receives done and dismiss signals; KeyboardActionHandler calls onDismiss for done.
 */
package unnamed;

public interface FocusCallback {
	void onDone();

	void onDismiss();
}

/*
 * Returns the shared PurchaseListeners.noOp listener on every getSettings call; the holder keeps
 * no state of its own.
 */
package unnamed;

public final class SettingsHolder {

	public final PurchaseEventListener getSettings() {
		return PurchaseListeners.noOp;
	}
}

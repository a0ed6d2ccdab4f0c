/*
 * A BaseRefreshable that also exposes a no-argument refresh call.
 */
package unnamed;

public interface Refreshable3 extends BaseRefreshable {
	void refresh();
}

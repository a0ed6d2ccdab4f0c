/*
 * Base handler for value events where only onProcess must be implemented; the other hooks default
 * to no-ops.
 */
package unnamed;

public abstract class ValueHandler {
    public Object payload;

    public void onStart(Object value) {
    }

    public abstract void onProcess(Object value);

    public void onChange(Object value) {
    }

    public void onRemove(Object value) {
    }

    public void onError(Object value) {
    }
}

/*
 * Callback with one method, onFinished, taking and returning nothing.
 */
package unnamed;

public interface FinishListener {
    void onFinished();
}

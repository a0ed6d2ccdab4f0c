/*
 * Receives progress as a percentage, then a separate completion signal.
 */
package unnamed;

public interface ProgressCallback {
	void onProgress(int percentage);

	void onComplete();
}

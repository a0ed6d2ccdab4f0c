/*
 * Runnable that passes an IOException with message TIMEOUT to the handler's d method and logs a
 * warning under tag Rpc when d returns true.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {
    public final ka9 handler;

    public TimeoutRunnable(ka9 source) {
        this.handler = source;
    }

    @Override
    public final void run() {
        if (this.handler.d(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}

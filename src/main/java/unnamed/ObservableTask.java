package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.quanorix.framework.tasks.Task;

/**
 * A task that tells its listener of what it does (an event code and its data), on the main
 * thread.
 */
public abstract class ObservableTask extends Task {
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void notifyListener(int event, Object data) {
        Listener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onEvent(event, data));
        }
    }

    public interface Listener {
        void onEvent(int event, Object data);
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs tasks on the main thread while its owner is resumed; a task given while it is paused waits
 * and runs, in order, once it resumes.
 */
public class MainThreadQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Queue<Runnable> waiting = new ArrayDeque<>();
    public boolean resumed;

    public void setResumed(boolean resumed) {
        handler.post(() -> {
            this.resumed = resumed;
            runWaiting();
        });
    }

    public void enqueue(Runnable task) {
        handler.post(() -> {
            waiting.add(task);
            runWaiting();
        });
    }

    private void runWaiting() {
        while (resumed && !waiting.isEmpty()) {
            waiting.poll().run();
        }
    }
}

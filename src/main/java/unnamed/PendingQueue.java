package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The paths a scan has queued and not finished yet, while it runs.
 */
public class PendingQueue {
    public final Deque<String> paths = new ArrayDeque<>();
    public final int capacity;
    public boolean running;
    public boolean fetching;

    /** capacity 0: no bound. */
    public PendingQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized void stop() {
        running = false;
        paths.clear();
    }

    public synchronized void beginFetch() {
        fetching = true;
    }

    public synchronized void endFetch() {
        fetching = false;
    }

    public synchronized void enqueue(String path) {
        if (capacity > 0 && paths.size() >= capacity) {
            paths.removeFirst();
        }
        paths.addLast(path);
    }

    /** The oldest queued path is done. */
    public synchronized void flush() {
        paths.pollFirst();
    }
}

package unnamed;

import java.util.PriorityQueue;

public class PriorityTaskQueue {
    public PriorityQueue queue;

    public int counter;

    /**
     * Creates a new priority queue.
     */
    public PriorityTaskQueue() {
        queue = new PriorityQueue<TaskRecord>(10, (task1, task2) -> compareTasks(task1, task2));
    }

    /**
     * Smaller priority values come first. Ties fall back to the sequence number add() stores as
     * the attempt count, giving first-in first-out order.
     */
    public static int compareTasks(TaskRecord task1, TaskRecord task2) {
        int priorityCompare = Integer.compare(task1.getPriority(), task2.getPriority());
        if (priorityCompare == 0) {
            return Integer.compare(task1.getAttemptCount(), task2.getAttemptCount());
        } else {
            return priorityCompare;
        }
    }

    /**
     * Adds given task to the queue.
     */
    public synchronized void add(TaskRecord task) {
        if (queue.isEmpty()) {
            // Restarting the sequence on an empty queue keeps it small, and no queued task can
            // share a number.
            counter = 0;
        }

        // A duplicate only logs a warning and is still added.
        if (queue.contains(task)) {
            Logger2.warn(this.getClass(), "fa817fa32dc462f6e15f203180006ff3410c1120f8f901fb23bbd08eb571da5f");
        }

        // a rising sequence number orders tasks of equal priority
        counter++;
        task.setAttemptCount(counter);

        queue.add(task);
    }

    /**
     * Returns when available the head of this queue, or null if this queue is empty.
     */
    public synchronized TaskRecord poll() {
        return (TaskRecord) queue.poll();
    }

    /**
     * Returns when available current size of the queue.
     */
    public synchronized int size() {
        return queue.size();
    }
}

package com.quanorix.framework.tasks;

import unnamed.PriorityTaskQueue;
import unnamed.TaskRecord;

/**
 * Work that the TaskScheduler runs on a TaskRunner. Each TaskRecord attached to a task is one run
 * of it: the runner passes the record's payload to run() and keeps the result and state in the
 * record. Attached records wait in priority order. (It stands in this package because
 * unnamed.Task is the Play-services Task.)
 */
public abstract class Task {
    public final PriorityTaskQueue records = new PriorityTaskQueue();

    /**
     * Runs on the runner's thread; a thrown exception fails the run.
     */
    public abstract Object run(Object payload) throws Exception;

    /**
     * Milliseconds before a failed run is tried again.
     */
    public int getDelay() {
        return 1000;
    }

    /**
     * Takes the next waiting record, or null when none waits.
     */
    public TaskRecord getRecord() {
        return records.poll();
    }

    public void attachRecord(TaskRecord record) {
        records.add(record);
    }

    /**
     * Queues a further run that gets the result as its payload and may be retried up to
     * attemptLimit times.
     */
    public void complete(Object result, int attemptLimit) {
        attachRecord(new TaskRecord(0, result, null, attemptLimit));
    }
}

package unnamed;

/**
 * Where a TaskRecord's run stands.
 */
public enum TaskState {
    PENDING,
    RUNNING,
    FINISHED,
    FINISHED_WITH_ERROR
}

package unnamed;

/**
 * Callback that receives a task.
 */
public interface Listener2 {

    /**
     * Called with the task the event relates to.
     */
    void onEvent(Task task);
}

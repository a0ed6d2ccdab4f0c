package unnamed;

/**
 * A component that holds resources until release() is called.
 */
public interface LifecycleComponent {
    void release();
}

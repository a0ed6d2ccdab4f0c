package unnamed;

/**
 * The settings of an executor that an ExecutorFactory2 makes.
 */
public interface ExecutorConfig {
}

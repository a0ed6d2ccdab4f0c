package unnamed;

/**
 * The settings of an executor that an ExecutorServiceFactory makes.
 */
public interface ExecutorConfig {
}

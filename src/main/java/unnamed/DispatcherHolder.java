package unnamed;

public class DispatcherHolder {

    public final TaskDispatcher mainDispatcher;

    public final TaskDispatcher defaultDispatcher;

    public final TaskDispatcher ioDispatcher;

    /**
     * The three dispatchers are fetched once here, and the getters always return these same
     * instances.
     */
    public DispatcherHolder() {
        this.mainDispatcher = SchedulerProvider.getMain();
        this.defaultDispatcher = SchedulerProvider.getDefault();
        this.ioDispatcher = SchedulerProvider.getIo();

    }

    public TaskDispatcher getDefaultDispatcher() {
        return this.defaultDispatcher;
    }

    public TaskDispatcher getMainDispatcher() {
        return this.mainDispatcher;
    }

    public TaskDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }
}

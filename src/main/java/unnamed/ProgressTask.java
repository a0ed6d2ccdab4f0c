package unnamed;

/**
 * Follows a running update of the detection modules and tells its progress (event 1, an
 * UpdateProgress) until it is released: the modules that the engine has loaded of those it has.
 */
public class ProgressTask extends ObservableTask {
    public volatile boolean released;

    @Override
    public Object run(Object payload) {
        if (!released) {
            NativeModules modules = AppContextHolder.getService(NativeModules.class);
            notifyListener(1, new UpdateProgress(modules.getLoadedModulesVersions().size(), NativeModuleType.values().length));
        }
        return null;
    }

    public void release() {
        released = true;
        listener = null;
    }
}

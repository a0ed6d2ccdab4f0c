package unnamed;

import java.io.IOException;

/**
 * An update of the detection modules, as AbstractUpdater runs it: it fetches the scanner module
 * from the request's server and installs it where the scan engine loads its modules when it is
 * newer, then tells the updater its end (-3, or -4 when it failed) with the request, filled in with
 * how it ended, the engine's modules, and the time of the last update (now, once the modules are
 * at their newest). While it runs, the updater's lock file stands.
 */
public class InstallTask extends ObservableTask {

    @Override
    public Object run(Object payload) {
        UpdateResult request = (UpdateResult) payload;
        UpdateLockFile lock = AppContextHolder.getComponent(Updater.class).getUpdateLock();
        lock.increment();
        NativeModules modules = AppContextHolder.getService(NativeModules.class);
        int shipped = modules.getModuleInfo(NativeModuleType.SCANNER).getVersionCode();
        try {
            UpdateServerModules server = new UpdateServerModules(request.url);
            server.fetch(NativeModuleType.SCANNER);
            if (!new ModuleInstaller(modules, server, modules.session.getModuleDir()).ensureModule(NativeModuleType.SCANNER)) {
                request.setStatus(UpdateStatus.FATAL_ERROR);
            } else if (modules.getModuleInfo(NativeModuleType.SCANNER).getVersionCode() > shipped) {
                request.setStatus(UpdateStatus.UPDATED);
            } else {
                request.setStatus(UpdateStatus.UP_TO_DATE);
            }
        } catch (IOException e) {
            Logger3.get().tag(InstallTask.class).warn("detection modules not updated: " + e);
            request.setStatus(UpdateStatus.FAILED);
        }
        if (request.getStatus().isUpdateDone()) {
            request.setLastUpdateTime(AppContextHolder.getService(TimeProvider.class).getCurrentTime());
        }
        request.setModules(modules.getLoadedModulesVersions());
        lock.delete();
        notifyListener(request.getStatus().isUpdateDone() ? -3 : -4, request);
        return request;
    }
}

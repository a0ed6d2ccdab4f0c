package unnamed;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native scan engine's module registry (the ems2 native api, which nothing
 * serves here). The stand-in engine is one module, the scanner, loaded with its session's
 * signature list, whose version is the module's (-2, failed to load, while an installed list
 * can't be read); it has no other module. The component binds it as NativeModulesBindingModule says.
 */
public class NativeModules implements BrowserConfigurationsProvider {
    public final ScanSession session;

    public NativeModules(ScanSession session) {
        this.session = session;
    }

    /** Made by its Dagger factory (CreationFactory): over the scan repository's provider and its session. */
    public NativeModules(javax.inject.Provider scanRepository, ScanSession session) {
        this(session);
    }

    public ModuleInfo getModuleInfo(NativeModuleType type) {
        return type == NativeModuleType.SCANNER
                ? new ModuleInfo(NativeModuleType.SCANNER, session.getVersion(), session.isLoaded() ? 0 : -2)
                : ModuleInfo.UNAVAILABLE;
    }

    /** Whether the engine has loaded its modules. */
    public boolean isReady() {
        return session.isLoaded();
    }

    public List<ModuleInfo> getLoadedModulesVersions() {
        List<ModuleInfo> modules = new ArrayList<>();
        for (NativeModuleType type : NativeModuleType.values()) {
            ModuleInfo info = getModuleInfo(type);
            if (info.getState() == 0) {
                modules.add(info);
            }
        }
        return modules;
    }

    public Single<List<ModuleInfo>> getModuleVersions() {
        return Single.fromCallable(this::getLoadedModulesVersions);
    }
}

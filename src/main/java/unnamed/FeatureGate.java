/*
 * Gates registrations on a set of feature keys: each add or bind method performs its registration
 * only when anyEnabled holds, and then returns this so calls can be chained. The gate is open when
 * it was built with no keys, or when the service locator reports at least one of its keys as
 * registered. The check is repeated on every call, so the outcome can change as keys get
 * registered elsewhere.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class FeatureGate {
    /**
     * Duplicate keys passed to the constructor collapse into a single entry.
     */
    public Set<FeatureKey> features;

    public FeatureGate(FeatureKey... keys) {
        features = new HashSet<>();
        for (FeatureKey key : keys) {
            features.add(key);
        }
    }

    // True when no keys were given or at least one of them is registered
    public final boolean anyEnabled() {
        if (features.isEmpty()) {
            return true;
        }

        // The locator is fetched once, and the loop stops at the first registered key.
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        for (FeatureKey feature : features) {
            if (serviceLocator.isKeyRegistered(feature)) {
                return true;
            }
        }

        return false;
    }

    public FeatureGate bindListener(Class key, ActivityServiceProvider listener) {
        if (anyEnabled()) {
            ServiceLocator.getInstance().registerActivityService(key, listener);
        }

        return this;
    }

    public FeatureGate addHandler(Class key, ServiceHandler handler) {
        if (anyEnabled()) {
            ServiceRegistry.register(key, handler);
        }

        return this;
    }

    public FeatureGate addServices(Class... classs) {
        if (anyEnabled()) {
            ServiceContainer currentOptions = (ServiceContainer) ServiceRegistry.get(ServiceContainer.class);

            for (Class cls : classs) {
                // Each class is instantiated through ClassInstantiator, and a null result is
                // skipped rather than added to the container.
                ServiceDescriptor handlers = (ServiceDescriptor) ClassInstantiator.create(cls, cls);
                if (handlers != null) {
                    currentOptions.addService(handlers);
                }
            }
        }

        return this;
    }

    public FeatureGate addOption(ClassInstantiator.Pending option) {
        if (anyEnabled()) {
            ModuleManager currentOptions = (ModuleManager) ServiceRegistry.get(ModuleManager.class);
            currentOptions.addOption((ModuleOption) option.resolve());
        }

        return this;
    }

    /**
     * Same effect as addFeatures and registerFeatures: the instances go to ModuleManager as
     * modules.
     */
    public FeatureGate addModules(Class... modules) {
        registerFeatures(modules);
        return this;
    }

    public FeatureGate addFeatures(Class... features) {
        registerFeatures(features);
        return this;
    }

    /**
     * When addModule is false, nothing is instantiated and the gate is not consulted.
     */
    public FeatureGate addFeaturesIf(boolean addModule, Class... modules) {
        if (addModule) {
            addFeatures(modules);
        }

        return this;
    }

    public FeatureGate registerFeatures(Class... modules) {
        if (anyEnabled()) {
            ModuleManager currentOptions = (ModuleManager) ServiceRegistry.get(ModuleManager.class);

            for (Class cls : modules) {
                FeatureModule module = (FeatureModule) ClassInstantiator.create(cls, cls);
                if (module != null) {
                    currentOptions.addModule(module);
                }
            }
        }

        return this;
    }

    public FeatureGate addListener(Class key, SessionServiceProvider listener) {
        if (anyEnabled()) {
            ServiceLocator.getInstance().registerSessionService(key, listener);
        }

        return this;
    }
}

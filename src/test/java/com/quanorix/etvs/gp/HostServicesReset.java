package com.quanorix.etvs.gp;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Runs HostServices' resetter after each test: Robolectric calls the resetters of the shadow
 * providers it finds through ServiceLoader, not those of shadows named in robolectric.properties.
 */
public class HostServicesReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        HostServices.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}

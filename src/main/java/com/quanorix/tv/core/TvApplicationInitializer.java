/*
 * Specialises BaseInitializer for the TV application: its factory hooks return TV-specific service
 * and component initializers and a type-registration initializer. initialize adds nothing to the
 * base behaviour.
 */
package com.quanorix.tv.core;

import com.quanorix.framework.proguard.KeepName;
import com.quanorix.framework.proguard.NotShrinkable;

import unnamed.BaseInitializer;
import unnamed.ComponentInitializer;
import unnamed.ServiceInitializer;
import unnamed.TvComponentInitializer;
import unnamed.TvServiceInitializer;
import unnamed.TypeRegistrationInitializer;

@KeepName
@NotShrinkable
public class TvApplicationInitializer extends BaseInitializer {

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public int getApplicationType() {
        return 5;
    }

    @Override
    public ServiceInitializer createServiceInitializer() {
        return new TvServiceInitializer();
    }

    @Override
    public ComponentInitializer createComponentInitializer() {
        return new TvComponentInitializer();
    }

    @Override
    public ComponentInitializer createTypeRegistrationInitializer() {
        // The declared return type is ComponentInitializer, so callers use
        // TypeRegistrationInitializer only through that type.
        return new TypeRegistrationInitializer();
    }
}

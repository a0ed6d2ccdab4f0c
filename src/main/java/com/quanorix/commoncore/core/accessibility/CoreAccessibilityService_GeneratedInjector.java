package com.quanorix.commoncore.core.accessibility;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector of CoreAccessibilityService, which the service component implements.
 */
@OriginatingElement(topLevelClass = CoreAccessibilityService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CoreAccessibilityService_GeneratedInjector {
    void injectCoreAccessibilityService(CoreAccessibilityService service);
}

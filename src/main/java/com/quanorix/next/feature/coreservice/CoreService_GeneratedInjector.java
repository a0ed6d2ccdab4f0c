package com.quanorix.next.feature.coreservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector of CoreService, which the service component implements.
 */
@OriginatingElement(topLevelClass = CoreService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CoreService_GeneratedInjector {
    void injectCoreService(CoreService service);
}

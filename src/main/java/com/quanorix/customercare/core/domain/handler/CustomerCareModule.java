/*
 * Dependency component exposing the customer care request handler, settings and event bus as
 * public final fields, each set once from the constructor.
 */
package com.quanorix.customercare.core.domain.handler;

import unnamed.Component;
import unnamed.Settings;
import unnamed.EventBus;

/**
 * Provides instance of {@link CustomerCareRequestHandler}
 */
public class CustomerCareModule implements Component {
    public final CustomerCareRequestHandler handler;

    public final Settings settings;

    public final EventBus eventBus;

    public CustomerCareModule(
            CustomerCareRequestHandler handler,
            Settings settings,
            EventBus eventBus
    ) {
        this.handler = handler;
        this.settings = settings;
        this.eventBus =  eventBus;
    }
}

/*
 * Declares a Dagger map key whose value is a DebugMonitor subclass, so multibound map entries are
 * keyed by class.
 */
package com.quanorix.next.hilt.qualifier;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.DebugMonitor;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DebugMonitorKey {
    Class<? extends DebugMonitor> value();
}

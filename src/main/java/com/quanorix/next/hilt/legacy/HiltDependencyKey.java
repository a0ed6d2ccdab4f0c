/*
 * Declares a Dagger map key so that multibound entries, on provider methods or fields, are keyed
 * by a BrowserConfigurationsProvider subclass.
 */
package com.quanorix.next.hilt.legacy;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.BrowserConfigurationsProvider;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface HiltDependencyKey {
    Class<? extends BrowserConfigurationsProvider> value();
}

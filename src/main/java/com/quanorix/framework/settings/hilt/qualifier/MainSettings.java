package com.quanorix.framework.settings.hilt.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the app's main settings.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainSettings {
}

package com.quanorix.core.feature.universal.featureflag.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the optional flag that says whether the app runs as its development variant.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsRunningUnderDevVariant {
}

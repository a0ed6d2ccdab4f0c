package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Matches the BuildConfig.DEBUG field.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class BuildConfigDebug

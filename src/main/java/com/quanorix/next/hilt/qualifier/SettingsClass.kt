package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Type of settings entity.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class SettingsClass

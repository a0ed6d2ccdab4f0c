package com.quanorix.framework.settings.hilt.qualifier

import javax.inject.Qualifier

/**
 * The app's main settings store (Settings2).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainSettings

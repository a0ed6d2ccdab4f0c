package com.quanorix.next.feature.settings

import javax.inject.Qualifier

/**
 * Qualifier for policy settings import/export implementations
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PolicySettingsImportExport

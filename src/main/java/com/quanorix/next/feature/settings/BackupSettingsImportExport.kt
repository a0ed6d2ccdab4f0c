package com.quanorix.next.feature.settings

import javax.inject.Qualifier

/**
 * Qualifier for backup settings import/export implementations
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BackupSettingsImportExport

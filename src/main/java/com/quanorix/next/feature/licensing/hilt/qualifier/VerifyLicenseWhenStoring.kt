package com.quanorix.next.feature.licensing.hilt.qualifier

import javax.inject.Qualifier

/**
 * Determines store license variation which verifies the license when storing
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VerifyLicenseWhenStoring

/*
 * Runtime-retained injection qualifier that marks the default for the on-idle scan setting.
 */
package com.quanorix.feature.antivirus.domain.onidlescan.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OnIdleScanEnabledByDefault

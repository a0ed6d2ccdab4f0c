/*
 * Declares a runtime-retained javax.inject qualifier annotation for distinguishing bindings.
 */
package com.quanorix.account.feature.activation.domain.license

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DebugActivationKey

/*
 * Public runtime-retained injection qualifier that selects a binding among same-typed ones.
 */
package com.quanorix.feature.foregroundmode.entity

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForegroundServiceClass

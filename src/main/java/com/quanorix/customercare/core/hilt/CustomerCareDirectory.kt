/*
 * Dagger qualifier, kept at runtime, marking bindings distinguished as CustomerCareDirectory.
 */
package com.quanorix.customercare.core.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomerCareDirectory

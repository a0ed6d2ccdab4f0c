/*
 * Dagger qualifier, kept at runtime, marking bindings distinguished as MdmSender.
 */
package com.quanorix.core.network.api.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MdmSender

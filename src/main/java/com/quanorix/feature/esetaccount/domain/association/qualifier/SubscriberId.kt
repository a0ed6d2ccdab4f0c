/*
 * Public runtime-retained injection qualifier that distinguishes bindings sharing a type.
 */
package com.quanorix.feature.esetaccount.domain.association.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriberId

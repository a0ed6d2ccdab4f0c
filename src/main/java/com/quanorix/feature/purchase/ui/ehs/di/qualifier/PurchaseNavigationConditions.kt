/*
 * Runtime-retained Koin qualifier that tells apart injected bindings of one type.
 */
package com.quanorix.feature.purchase.ui.ehs.di.qualifier

import org.koin.core.annotation.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PurchaseNavigationConditions

/*
 * Qualifier annotation kept at runtime to tell same-typed injected bindings apart.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceManufacturer

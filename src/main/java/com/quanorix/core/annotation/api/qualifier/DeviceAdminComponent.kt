/*
 * Runtime-retained javax.inject qualifier marking one binding among same-typed ones.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceAdminComponent

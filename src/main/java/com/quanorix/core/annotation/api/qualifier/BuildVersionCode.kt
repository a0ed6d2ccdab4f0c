/*
 * Runtime-retained javax.inject qualifier that tags one binding among others of its type.
 */
package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildVersionCode

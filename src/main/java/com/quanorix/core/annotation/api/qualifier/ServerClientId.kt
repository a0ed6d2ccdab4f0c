package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the server client id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ServerClientId

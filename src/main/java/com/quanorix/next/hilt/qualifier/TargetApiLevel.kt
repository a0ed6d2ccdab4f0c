package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Used to distinguish API levels while injecting API-specific objects.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetApiLevel

package com.quanorix.core.annotation.api.qualifier

import javax.inject.Qualifier

/**
 * Qualifier keeps this directory distinct from other injected directory bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
/**
 * Injects the `Context.getFilesDir` directory.
 */
annotation class FilesDirectory

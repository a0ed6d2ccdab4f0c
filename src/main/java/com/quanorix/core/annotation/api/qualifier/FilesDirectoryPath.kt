/*
 * Declares a Koin qualifier annotation, kept at runtime, to separate bindings of one type.
 */
package com.quanorix.core.annotation.api.qualifier

import org.koin.core.annotation.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FilesDirectoryPath

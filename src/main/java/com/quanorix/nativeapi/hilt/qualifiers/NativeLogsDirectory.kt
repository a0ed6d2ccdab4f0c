package com.quanorix.nativeapi.hilt.qualifiers

import javax.inject.Qualifier

/**
 * Identifies a directory for log files.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeLogsDirectory

package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Typically /sdcard/Android/data/com.my.app1/files
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalFilesDirectory

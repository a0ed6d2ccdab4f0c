package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Typically /sdcard/Android/data/com.my.app1/cache
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalCacheDirectory

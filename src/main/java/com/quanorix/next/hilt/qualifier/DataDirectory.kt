package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Typically /data/user/0/com.my.app1/files
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DataDirectory

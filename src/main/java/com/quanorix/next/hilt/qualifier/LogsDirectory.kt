package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * The directory of the app's log files, e.g. push_messages.txt
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogsDirectory

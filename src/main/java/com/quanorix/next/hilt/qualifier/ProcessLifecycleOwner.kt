package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Application process-wide lifecycle owner.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class ProcessLifecycleOwner

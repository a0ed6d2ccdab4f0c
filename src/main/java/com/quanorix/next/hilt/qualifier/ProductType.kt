package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Product type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class ProductType

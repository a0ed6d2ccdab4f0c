package com.quanorix.next.hilt.qualifier

import javax.inject.Qualifier

/**
 * Used to inject a customization association-id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class CustomizationAssociationId

/*
 * Declares a Dagger map key that files multibound entries under a NotificationStacks.Stack
 * subclass, so the built map can be looked up by stack type at runtime.
 */
package com.quanorix.core.notifications.universal.annotation

import dagger.MapKey
import kotlin.reflect.KClass
import unnamed.NotificationStacks

@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD
)
annotation class StackTransformerKey(val value: KClass<out NotificationStacks.Stack>)

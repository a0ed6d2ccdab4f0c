/*
 * Dagger map key that lets bindings contribute to a multibound map keyed by Notification.Entry
 * subclasses, so each entry type is paired with its own value; allowed on functions, property
 * accessors and fields.
 */
package com.quanorix.core.notifications.android.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass
import unnamed.Notification

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD,
)
annotation class StackTransformerKey(val value: KClass<out Notification.Entry>)

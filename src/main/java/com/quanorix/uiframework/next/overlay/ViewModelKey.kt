/*
 * A Dagger map key that keys multibound entries by a BaseViewModel subclass and is kept at
 * runtime.
 */
package com.quanorix.uiframework.next.overlay

import dagger.MapKey
import kotlin.reflect.KClass
import unnamed.BaseViewModel

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER,
  AnnotationTarget.FIELD
)
public annotation class ViewModelKey(
  val value: KClass<out BaseViewModel>
)

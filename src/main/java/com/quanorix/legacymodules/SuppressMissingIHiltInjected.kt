/*
 * Marker annotation for classes with no members, kept only in source because of its SOURCE
 * retention.
 */
package com.quanorix.legacymodules

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class SuppressMissingIHiltInjected

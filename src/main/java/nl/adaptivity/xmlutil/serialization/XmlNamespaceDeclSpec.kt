package nl.adaptivity.xmlutil.serialization

import kotlinx.serialization.SerialInfo

import nl.adaptivity.xmlutil.ExperimentalXmlUtilApi

/**
 * Namespace declaration for the annotated element.
 */
@ExperimentalXmlUtilApi
@SerialInfo
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Deprecated("Use XmlNamespaceDeclSpecs instead that takes an array argument")
annotation class XmlNamespaceDeclSpec(val value: String)

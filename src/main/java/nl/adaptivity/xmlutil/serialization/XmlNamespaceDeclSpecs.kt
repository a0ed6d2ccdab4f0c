package nl.adaptivity.xmlutil.serialization

import kotlinx.serialization.SerialInfo

import nl.adaptivity.xmlutil.ExperimentalXmlUtilApi

/**
 * Namespace declarations for the annotated element.
 */
@ExperimentalXmlUtilApi
@SerialInfo
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class XmlNamespaceDeclSpecs(vararg val value: String)

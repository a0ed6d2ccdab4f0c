package nl.adaptivity.xmlutil.serialization

import kotlinx.serialization.SerialInfo

/**
 * Specifies the name, namespace and prefix used for the keys of a map property.
 */
@SerialInfo
@Target(AnnotationTarget.PROPERTY)
annotation class XmlKeyName(val value: String, val namespace: String= "ZXC\u0001VBNBVCXZ", val prefix: String = "ZXC\u0001VBNBVCXZ")

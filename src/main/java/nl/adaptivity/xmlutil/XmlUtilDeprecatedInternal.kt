package nl.adaptivity.xmlutil

/**
 * This marks resources that should have been internal to the XmlUtil core modules.
 */
@RequiresOptIn(
    "This function/type should have been internal to the XmlUtil modules. Its use is deprecated",
    level = RequiresOptIn.Level.WARNING
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY_GETTER
)
/**
 * Use is reported as a warning, not an error, so callers still compile without opting in.
 */
annotation class XmlUtilDeprecatedInternal

/*
 * Builds XML request bodies for activation through a Kotlin XML builder and checks the status in
 * the reply. activationRequest wraps everything in addRequest: the validate-only flag, activation
 * type and option, optional country, any caller-supplied elements, then an application block
 * holding the product codes and, if present, the free product codes. addActivationCode writes each
 * code pair. validateStatus parses the response, reads its required status child and throws
 * EcpException when the status is not accepted.
 */
package unnamed

import okhttp3.Response
import org.redundent.kotlin.xml.Node

/**
 * The code is always written; the deal code only when positive, so a deal code of 0 leaves the
 * element out.
 */
fun Node.addActivationCode(code: Long, dealCode: Long) = apply {
    "code" {
        text(code.toString())
    }
    addValueIf(dealCode > 0, "dealcode", dealCode.toString())
}

fun Node.addAttributes(attributes: Set<AttributePair>) = apply {
    "reg-attrs" {
        attributes.forEach {
            // The value casts assume each value's type matches its attribute kind (String for
            // Text, Boolean for Flag); a mismatch throws ClassCastException.
            when (it.attributeValue) {
                is AttributeValue.Text ->
                    addNonEmptyNode("attr", it.value as String) {
                        this.attribute("name", it.attributeValue.name)
                    }

                is AttributeValue.Flag -> "attr" {
                    attribute("name", it.attributeValue.name)
                    text(if (it.value as Boolean) "1" else "0")
                }
            }
        }
    }
}

fun Node.addRegAttributes(email: String?, country: Country) = apply {
    "reg-attrs" {
        addNonEmptyNode("attr", email) {
            attribute("name", "EMAIL")
        }
        "attr" {
            attribute("name", "COUNTRY")
            text(country.code)
        }
    }
}


fun Node.activationRequest(
    activationType: ActivationType,
    option: ActivationOption,
    productCodes: ProductCodes,
    country: Country? = null,
    validateOnly: Boolean = false,
    commandVersion: CommandVersion = CommandVersion.V21,
    callback: (Node.() -> Unit)? = null
) = addRequest(version = commandVersion,
    domain = EcpService.ESET_ACCOUNT,
    name = "activation") {

    addValueIf(validateOnly, "validate-only", "true")
    "acttype" {
        text(activationType.value)
    }
    "actoption" {
        text(option.value)
    }
    addNonEmptyValue("country", country?.code)

    // extra elements supplied by the caller, if any
    applyIfNotNull(callback)

    "application" {
        "product" {
            addActivationCode(productCodes.productCode, productCodes.productDealCode)
        }
        // The free product block is added only for a positive freeCode; with freeCode 0 the
        // request carries the product block alone.
        addNodeIf(productCodes.freeCode > 0, "free_product") {
            addActivationCode(productCodes.freeCode, productCodes.freeDealCode)
        }
    }
}

fun Response.validateStatus(validStatuses: Set<String>) {
    val status = XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(XmlNodesKt.parseResponseOrThrow(this), "status"))
    if (status !in validStatuses) {
        // The rejected status text travels in the exception.
        throw EcpException(806375425L, null, status)
    }
}

/**
 * NAME_CONFLICT counts as success alongside ACTIVATED.
 */
fun Response.validateActivated() = validateStatus(setOf("ACTIVATED", "NAME_CONFLICT"))

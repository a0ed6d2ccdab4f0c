/*
 * Sends a license-key activation for a seat as an ECP XML message and turns the reply into an
 * ActivationResult. getRequestFormat builds the message through the EcpXmlDsl builders.
 * parseResponse maps a success to Activated, or to AttributesRequired carrying the set built by
 * parseRegistrationAttributes. A failure becomes Declined or an EcpException. All fields are final
 * and set in the constructor, so building requests and parsing replies can happen in any order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;

import org.redundent.kotlin.xml.Node;
import org.xml.sax.SAXException;

public final class LicenseActivationRequest implements ResponseParser {
    public final String activationKey;
    public final ActivationType activationType;
    public final Country detectedCountry;
    public final ProductCodes productCodes;
    public final Set registrationAttributes;
    public final String seatId;

    public LicenseActivationRequest(String seatId, ActivationType activationType, String activationKey, ProductCodes productCodes, Country detectedCountry, Set registrationAttributes) {
        this.seatId = seatId;
        this.activationType = activationType;
        this.activationKey = activationKey;
        this.productCodes = productCodes;
        this.detectedCountry = detectedCountry;
        this.registrationAttributes = registrationAttributes;
    }

    /**
     * Delegates unchanged to the main constructor; the marker argument only gives this signature
     * its own shape and is not used.
     */
    public LicenseActivationRequest(String seatId, ActivationType activationType, String activationKey, ProductCodes productCodes, Country country, Set set, DefaultConstructorMarker defaultConstructorMarker) {
        this(seatId, activationType, activationKey, productCodes, country, set);
    }

    /**
     * The static accessors return the fields as they are, and the message builders in
     * getRequestFormat read all six values through them.
     */
    public static final String getActivationKey(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.activationKey;
    }

    public static final ActivationType getActivationType(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.activationType;
    }

    public static final Country getDetectedCountry(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.detectedCountry;
    }

    public static final ProductCodes getProductCodes(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.productCodes;
    }

    public static final Set getRegistrationAttributes(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.registrationAttributes;
    }

    public static final String getSeatId(LicenseActivationRequest licenseActivationRequest) {
        return licenseActivationRequest.seatId;
    }

    @Override
    public Request.Builder getRequestFormat() {
        // The message holds the seat identification, then an activation request of the given type
        // with the license-key option at V20. Inside that request, a license element has a key
        // element holding the activation key, followed by the registration attributes.
        return EcpXmlDsl.toRequestBuilder(EcpXmlDsl.createMessage(ecpMessage -> {
            EcpXmlDsl.addSeatIdIdentification(ecpMessage, getSeatId(this));
            CommandVersion v20 = CommandVersion.V20;
            ActivationRequestsKt.activationRequest(ecpMessage, getActivationType(this), ActivationOption.LICENSE_KEY, getProductCodes(this), getDetectedCountry(this), false, v20, activationRequest -> {
                activationRequest.invoke("license", new Pair[0], license -> {
                    license.invoke("key", new Pair[0], key -> {
                        key.text(getActivationKey(this));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                ActivationRequestsKt.addAttributes(activationRequest, getRegistrationAttributes(this));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
    }

    @Override
    public int getVersion() {
        return ResponseParser.DefaultImpls.getVersion(this);
    }

    @Override
    public ActivationResult parseResponse(Response httpResponse) throws SAXException, EcpException {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        // The parsed reply is either a Success with a data node or a Failure with an error code;
        // any other subtype throws NoWhenBranchMatchedException.
        EcpResponse result = XmlNodesKt.parseResponse(httpResponse);
        if (result instanceof EcpResponse.Success) {
            EcpResponse.Success success = (EcpResponse.Success) result;
            // Only the exact status REGISTRATION_ATTRS_REQUIRED leads to parsing the reg-attrs
            // child; every other status value counts as activated.
            if (Intrinsics.areEqual(XmlNodesKt.getTextValue(XmlNodesKt.getRequiredChild(success.getData(), "status")), "REGISTRATION_ATTRS_REQUIRED")) {
                return new ActivationResult.AttributesRequired(parseRegistrationAttributes(XmlNodesKt.getRequiredChild(success.getData(), "reg-attrs")));
            }
            return ActivationResult.Activated.INSTANCE;
        } else if (!(result instanceof EcpResponse.Failure)) {
            throw new NoWhenBranchMatchedException();
        } else if (((EcpResponse.Failure) result).getErrorCode() != 542199871L) {
            throw new EcpException(((EcpResponse.Failure) result).getErrorCode(), null, "License key activation failed.");
        } else {
            return ActivationResult.Declined.INSTANCE;
        }
    }

    /**
     * "1" gives true and "0" gives false; anything else goes to Boolean.parseBoolean, so "TRUE"
     * gives true while null, an empty string or "yes" give false.
     */
    public final boolean parseBooleanFlag(String str) {
        return Intrinsics.areEqual(str, "1") ? true : Intrinsics.areEqual(str, "0") ? false : Boolean.parseBoolean(str);
    }

    public final Set parseRegistrationAttributes(Node xmlElement) {
        // The LinkedHashSet keeps attributes in document order and drops any that equal one
        // already added.
        LinkedHashSet attributes = new LinkedHashSet();
        for (Node attributeElement : (List<Node>) XmlNodesKt.getChildren(xmlElement, "attr")) {
            AttributeValue.Companion companion = AttributeValue.Companion;
            Object name = attributeElement.get("name");
            // Every attr element needs a name; a missing one makes this check throw.
            Intrinsics.checkNotNull(name);
            AttributeValue attributeValue = companion.fromName((String) name);
            String defaultValue = (String) attributeElement.get("default");
            if (attributeValue instanceof AttributeValue.Text) {
                boolean required = parseBooleanFlag((String) attributeElement.get("required"));
                String regex = (String) attributeElement.get("regex");
                // A text attribute keeps its default as a string and gets a pattern only when the
                // regex is present and not blank, so regex="  " means no pattern.
                attributes.add(new RegistrationAttribute(attributeValue, required, defaultValue, regex == null || StringsKt.isBlank(regex) ? null : new Regex(regex)));
            } else if (attributeValue instanceof AttributeValue.Flag) {
                // A flag attribute's default is parsed as a boolean, so a missing default becomes
                // false, and no pattern is kept. Elements whose kind is neither text nor flag are
                // skipped.
                attributes.add(new RegistrationAttribute(attributeValue, parseBooleanFlag((String) attributeElement.get("required")), Boolean.valueOf(parseBooleanFlag(defaultValue)), null, 8, null));
            }
        }
        return attributes;
    }
}

/*
 * Single-method contract that turns a SignatureRequest into a ConvertedRequest.
 */
package unnamed;

public interface RequestConverter {
    ConvertedRequest convert(SignatureRequest signatureRequest);
}

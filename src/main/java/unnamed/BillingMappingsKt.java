/*
 * Translates Google Play Billing results into the app's BillingError causes and EcpException
 * errors. toErrorCause passes a BillingResult's response code to toBillingCause, isOk treats only
 * code 0 as success, and isRecoverable defers to BillingError.Companion using the exception's
 * code. The "<this>" name in the null checks marks each argument as the receiver of a Kotlin
 * extension function.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingMappingsKt {
    public static final EcpException createErrorResult(BillingError.Operation requestType, BillingError.Cause cause) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        Intrinsics.checkNotNullParameter(cause, "cause");
        // BillingError.Companion.create combines the operation and cause into the error that the
        // exception carries.
        return new EcpException(BillingError.Companion.create(requestType, cause), null, null);
    }

    /**
     * Maps Play Billing response codes to causes, checking 7, 8 and 12 first and then switching
     * over -2 to 4. Codes without a case fall to GENERAL, so 5, 6 or -3 all give GENERAL.
     */
    public static final BillingError.Cause toBillingCause(int i) {
        if (i != 7) {
            if (i != 8) {
                if (i != 12) {
                    switch (i) {
                        case -2:
                            return BillingError.Cause.NOT_SUPPORTED;
                        case -1:
                            return BillingError.Cause.SERVICE_DISCONNECTED;
                        case 0:
                            return BillingError.Cause.NONE;
                        case 1:
                            return BillingError.Cause.CANCELED;
                        case 2:
                            return BillingError.Cause.SERVICE_UNAVAILABLE;
                        case 3:
                            return BillingError.Cause.BILLING_UNAVAILABLE;
                        case 4:
                            return BillingError.Cause.ITEM_UNAVAILABLE;
                        default:
                            return BillingError.Cause.GENERAL;
                    }
                } else {
                    return BillingError.Cause.NETWORK_ERROR;
                }
            } else {
                return BillingError.Cause.ITEM_NOT_OWNED;
            }
        } else {
            return BillingError.Cause.ITEM_ALREADY_OWNED;
        }
    }

    public static final boolean isOk(com.android.billingclient.api.BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "<this>");
        // Zero is the billing library's OK code, and every other code, negative ones included,
        // counts as not OK.
        return billingResult.getResponseCode() == 0;
    }

    public static final boolean isRecoverable(EcpException ecpException) {
        Intrinsics.checkNotNullParameter(ecpException, "<this>");
        // Whether the error can be retried depends only on the exception's numeric code.
        return BillingError.Companion.isRecoverable(ecpException.getCode());
    }

    public static final BillingError.Cause toErrorCause(com.android.billingclient.api.BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "<this>");
        return toBillingCause(billingResult.getResponseCode());
    }
}

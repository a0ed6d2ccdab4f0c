/*
 * Shared string keys, each equal to its own name, plus NO_REQUEST_CODE of -1 for when no request
 * code applies.
 */
package unnamed;

public interface ExternalIntentKeys {

    String EXTERNAL_INTENT_REQUEST_CODE = "EXTERNAL_INTENT_REQUEST_CODE";

    String EXTERNAL_INTENT_DATA = "EXTERNAL_INTENT_DATA";

    String EXTERNAL_INTENT_SENDER = "EXTERNAL_INTENT_SENDER";

    String EXTERNAL_INTENT = "EXTERNAL_INTENT";

    String EXTERNAL_RESULT_TAG = "EXTERNAL_RESULT_TAG";

    int NO_REQUEST_CODE = -1;
}

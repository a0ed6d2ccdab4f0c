package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPaymentsInfo {

    public CommitmentPaymentsInfo(JSONObject data) throws JSONException {
        // The count is required; reading it fails on a missing entry
        data.getInt("commitmentPaymentsCount");
        // Optional entry: a missing value gives 0 instead of an exception.
        data.optInt("subsequentCommitmentPaymentsCount");
    }
}

package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the special offers of one kind from their JSON in the offers' configuration.
 */
public interface OfferCreator {
    OfferType getOfferType();

    SpecialOffer createOffer(JSONObject jsonRoot) throws JSONException;
}

/*
 * Turns an offer JSON object into a REGULAR SpecialOffer. It takes the common fields from
 * SpecialOfferParser, reads the time range from the nested "extra" object, logs the assembled
 * OfferData, and leaves construction to the injected OfferFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegularOfferCreator implements OfferCreator {
    public final RegularOffer.OfferFactory offerFactory;
    public final OfferType offerType = OfferType.REGULAR;

    public RegularOfferCreator(RegularOffer.OfferFactory offerFactory) {
        Intrinsics.checkNotNullParameter(offerFactory, "offerFactory");
        this.offerFactory = offerFactory;
    }

    @Override // unnamed.OfferCreator
    public OfferType getOfferType() {
        return this.offerType;
    }

    @Override // unnamed.OfferCreator
    public SpecialOffer createOffer(JSONObject jsonRoot) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonRoot, "jsonRoot");
        SpecialOfferParser specialOfferParser = SpecialOfferParser.instance;
        SpecialOfferParser.CommonOfferData commonOfferData = specialOfferParser.parseOffer(jsonRoot);
        // org.json's getJSONObject throws JSONException when "extra" is absent or not an object,
        // so such input fails before any logging or offer creation.
        JSONObject jsonObject = jsonRoot.getJSONObject("extra");
        Intrinsics.checkNotNull(jsonObject);
        // Product id, offer id, priority and countries come from the top-level object, while the
        // time range comes only from "extra".
        OfferData offerData = new OfferData(commonOfferData.getProductId(), commonOfferData.getOfferId(), commonOfferData.getPriority(), commonOfferData.getCountries(), specialOfferParser.parseTimeRange(jsonObject));
        SpecialOfferLogs.logEvent("Regular offer created", new RegularOfferLogBlock(offerData));
        return this.offerFactory.create(offerData);
    }
}

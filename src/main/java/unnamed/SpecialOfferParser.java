/*
 * Turns JSON objects describing special offers into typed values: a common offer record, a
 * date-time range, a country filter, a duration and an offer type. Most parse methods read
 * required keys with the throwing org.json getters. They rewrap JSONException or
 * DateTimeParseException as the unchecked SpecialOfferException, so callers handle one type.
 * Date-times share one formatter built lazily through a static Lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpecialOfferParser {

    /**
     * Holds the fields parsed for any offer: a product id, an optional offer id, a priority and a
     * country filter.
     */
    public static final class CommonOfferData {

        /**
         * Ignores the marker argument and delegates to the four-argument constructor.
         */
        public CommonOfferData(String productId, String offerId, int priority, SpecialOffer.Countries countries, DefaultConstructorMarker marker) {
            this(productId, offerId, priority, countries);
        }

        public CommonOfferData(String productId, String offerId, int priority, SpecialOffer.Countries countries) {
            // productId and countries must be non-null; offerId may be null when the JSON has no
            // offer key.
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(countries, "countries");
            this.productId = productId;
            this.offerId = offerId;
            this.priority = priority;
            this.countries = countries;
        }

        public final SpecialOffer.Countries getCountries() {
            return countries;
        }

        public final String getOfferId() {
            return offerId;
        }

        public final int getPriority() {
            return priority;
        }

        public final String getProductId() {
            return productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommonOfferData)) {
                return false;
            }
            CommonOfferData commonOfferData = (CommonOfferData) obj;
            // productId is compared as a SKU (Product.Companion.isSameSku); hashCode hashes it, so the
            // two must stay consistent.
            if (!Product.Companion.isSameSku(this.productId, commonOfferData.productId)) {
                return false;
            }
            // Two records are equal only when the SKUs match, both offer ids are null or equal,
            // the priorities match and the country filters are equal.
            String str = this.offerId;
            String str2 = commonOfferData.offerId;
            return Intrinsics.areEqual(str, str2) && this.priority == commonOfferData.priority && Intrinsics.areEqual(this.countries, commonOfferData.countries);
        }

        @Override
        public int hashCode() {
            // Combines the four fields with the multiply-by-31 scheme, and a null offerId
            // contributes 0.
            int hash = this.productId.hashCode() * 31;
            String str = this.offerId;
            return ((((hash + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.priority)) * 31) + this.countries.hashCode();
        }

        @Override
        public String toString() {
            return "CommonOfferData(productId=" + this.productId + ", offerId=" + this.offerId + ", priority=" + this.priority + ", countries=" + this.countries + ")";
        }

        public final String productId;
        public final String offerId;
        public final int priority;
        public final SpecialOffer.Countries countries;
    }

    public final DateTimeRange parseTimeRange(JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        try {
            // Both boundaries must match the formatter's minutes-precision pattern; text with
            // seconds or another separator fails with DateTimeParseException.
            LocalDateTime start = LocalDateTime.parse(jsonObject.getString("startsAt"), getFormatter());
            Intrinsics.checkNotNullExpressionValue(start, "parse(...)");
            LocalDateTime endInclusive = LocalDateTime.parse(jsonObject.getString("endsAt"), getFormatter());
            Intrinsics.checkNotNullExpressionValue(endInclusive, "parse(...)");
            return new DateTimeRange(start, endInclusive);
        } catch (DateTimeParseException e) {
            throw new SpecialOfferException("invalid date-time format", e);
        } catch (JSONException e) {
            throw new SpecialOfferException("error parsing time boundaries of special offer", e);
        }
    }

    public final CommonOfferData parseOffer(JSONObject root) {
        Intrinsics.checkNotNullParameter(root, "root");
        try {
            String subscription = root.getString("subscription");
            Intrinsics.checkNotNullExpressionValue(subscription, "getString(...)");
            // The subscription is converted to a SKU, so the record stores the SKU rather than the
            // raw subscription string.
            String sku = Product.Companion.toSku(subscription);
            // An absent offer key gives a null offerId. Subscription, priority and countries are
            // required, and a missing one ends in SpecialOfferException.
            String offerId = root.has("offer") ? root.getString("offer") : null;
            int priority = root.getInt("priority");
            JSONObject countriesJson = root.getJSONObject("countries");
            Intrinsics.checkNotNullExpressionValue(countriesJson, "getJSONObject(...)");
            return new CommonOfferData(sku, offerId, priority, parseCountries(countriesJson), null);
        } catch (JSONException e) {
            // This catch also wraps JSONException thrown from parseCountries, which does not wrap
            // it itself.
            throw new SpecialOfferException("Missing offer parameter", e);
        }
    }

    /**
     * Maps mode to EXCLUDE or INCLUDE by an exact, case-sensitive match, and any other string
     * raises SpecialOfferException. The codes go into an insertion-ordered set, so ["A","A","B"]
     * yields {A, B}. Missing keys reach the caller as JSONException.
     */
    public final SpecialOffer.Countries parseCountries(JSONObject object) throws JSONException {
        SpecialOffer.Countries.Mode mode;
        String modeName = object.getString("mode");
        if (Intrinsics.areEqual(modeName, "EXCLUDE")) {
            mode = SpecialOffer.Countries.Mode.EXCLUDE;
        } else {
            if (!Intrinsics.areEqual(modeName, "INCLUDE")) {
                throw new SpecialOfferException("unknown countries mode " + modeName, null, 2, null);
            }
            mode = SpecialOffer.Countries.Mode.INCLUDE;
        }
        Set set = new LinkedHashSet();
        JSONArray jSONArray = object.getJSONArray("codes");
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            String code = jSONArray.getString(i);
            Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
            set.add(code);
        }
        return new SpecialOffer.Countries(mode, set);
    }

    public final Duration parseDuration(JSONObject jsonObject, String key) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // The number is read as milliseconds, so 90000 becomes 90 seconds; a missing or
            // non-numeric key becomes SpecialOfferException.
            Duration durationOfMillis = Duration.ofMillis(jsonObject.getLong(key));
            Intrinsics.checkNotNull(durationOfMillis);
            return durationOfMillis;
        } catch (JSONException e) {
            throw new SpecialOfferException("Duration parsing failed", e);
        }
    }

    public final OfferType parseOfferType(JSONObject root) {
        Intrinsics.checkNotNullParameter(root, "root");
        try {
            // Compares the type string with each OfferType key in turn and returns the first exact
            // match. No match raises SpecialOfferException quoting the value, and the
            // JSONException catch below does not intercept it.
            String type = root.getString("type");
            OfferType regular = OfferType.REGULAR;
            if (Intrinsics.areEqual(type, regular.getKey())) {
                return regular;
            }
            OfferType install = OfferType.INSTALL;
            if (Intrinsics.areEqual(type, install.getKey())) {
                return install;
            }
            OfferType winBack = OfferType.WIN_BACK;
            if (Intrinsics.areEqual(type, winBack.getKey())) {
                return winBack;
            }
            throw new SpecialOfferException("special offer type unknown: \"" + type + "\".", null, 2, null);
        } catch (JSONException e) {
            throw new SpecialOfferException("Offer type is missing", e);
        }
    }

    /**
     * Unchecked, so parse methods can throw it without declaring it; the message must be non-null.
     */
    public static final class SpecialOfferException extends RuntimeException {
        public SpecialOfferException(String message, Throwable cause) {
            super(message, cause);
            Intrinsics.checkNotNullParameter(message, "message");
        }

        public SpecialOfferException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask means the cause was omitted, so null replaces it; mask 2 with any
            // th gives a null cause.
            this(str, (i & 2) != 0 ? null : th);
        }
    }

    /**
     * Returns the single formatter that FormatterInitializer builds on the first call. Kotlin's
     * default lazy is synchronized, so concurrent first calls still build it only once.
     */
    public final DateTimeFormatter getFormatter() {
        return (DateTimeFormatter) lazyFormatter.getValue();
    }

    public static final class FormatterInitializer extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
        public static final FormatterInitializer INSTANCE = new FormatterInitializer();

        public FormatterInitializer() {
            super(0);
        }

        @Override
        public final DateTimeFormatter invoke() {
            // Locale.US makes the pattern parse the same way whatever the device locale.
            return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);
        }
    }

    /**
     * Shared parser; the class has no per-instance state, so one instance can serve every caller.
     */
    public static final SpecialOfferParser instance = new SpecialOfferParser();
    public static final Lazy lazyFormatter = LazyKt.lazy(FormatterInitializer.INSTANCE);
}

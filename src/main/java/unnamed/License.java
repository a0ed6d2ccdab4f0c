/*
 * Models a licence record with public mutable fields. The nested LicenseBuilder fills them through
 * static setters, and getters read them back; several getters implement ConfigFlags under names
 * that differ from the fields they return. Derived state comes from bit masks tested on flags,
 * from the LicenseType and productType values, and from an end-of-day time computed from
 * expiryTime. Equality rests only on the product's string form, and EMPTY is a single shared
 * instance that isNotEmpty and toString compare by reference. The two nested enums map string
 * values back to constants and treat an unknown value differently.
 */
package unnamed;

import java.util.TimeZone;

public class License implements ConfigFlags {

    /**
     * Built from a fresh licence, so every field holds its declared default; because build returns
     * the live instance, EMPTY's public fields can still be changed.
     */
    public static final License EMPTY = new LicenseBuilder().build();

    public boolean updated;
    public String userId;
    public String licenseName;
    public String licenseKey;
    public String licenseId;
    public String email;
    public LicenseType type;
    public String promoCode = null;
    public long endTime = 0;
    public long planId = 0;
    public long gracePeriod = 0;
    public String sku;
    public long lastCheck = 0;
    public int source;
    public ConfigNode product;
    public int level;
    public long expiryTime;
    public String offerId = null;
    /**
     * productType and status start at placeholder strings rather than null; isCached and isActive
     * compare productType to SUBSCRIPTION.
     */
    public String productType = "TYPE_UNDEFINED";
    public String status = "STATUS_UNDEFINED";
    public int flags;
    public boolean title;
    public String payload;
    public LicenseState state;

    /**
     * Mutates one License held in its field, and build hands out that same object, so with* calls
     * made after build still change the returned licence.
     */
    public static class LicenseBuilder {
        public License license;

        public LicenseBuilder() {
            license = new License();
        }

        /**
         * Works on a copy, so building leaves the passed licence untouched; the copy still shares
         * references such as product.
         */
        public LicenseBuilder(License license) {
            this.license = license.copy();
        }

        public License build() {
            return license;
        }

        public LicenseBuilder withEmail(String email) {
            setEmail(license, email);
            return this;
        }

        public LicenseBuilder withEndTime(long endTime) {
            setEndTime(license, endTime);
            return this;
        }

        public LicenseBuilder withExpiryTime(long expiryTime) {
            setExpiryTime(license, expiryTime);
            return this;
        }

        public LicenseBuilder withFlags(int flags) {
            setFlags(license, flags);
            return this;
        }

        public LicenseBuilder withProduct(ConfigNode product) {
            setProduct(license, product);
            return this;
        }

        public LicenseBuilder withPayload(String payload) {
            setPayload(license, payload);
            return this;
        }

        public LicenseBuilder withStatus(String status) {
            setStatus(license, status);
            return this;
        }

        public LicenseBuilder withProductType(String productType) {
            setProductType(license, productType);
            return this;
        }

        public LicenseBuilder withSku(String sku) {
            setSku(license, sku);
            return this;
        }

        public LicenseBuilder withGracePeriod(long gracePeriod) {
            setGracePeriod(license, gracePeriod);
            return this;
        }

        public LicenseBuilder withLicenseKey(String licenseKey) {
            setLicenseKey(license, licenseKey);
            return this;
        }

        public LicenseBuilder withPlanId(long planId) {
            setPlanId(license, planId);
            return this;
        }

        public LicenseBuilder withLicenseId(String licenseId) {
            setLicenseId(license, licenseId);
            return this;
        }

        public LicenseBuilder withUserId(String userId) {
            setUserId(license, userId);
            return this;
        }

        public LicenseBuilder withType(LicenseType type) {
            setType(license, type);
            return this;
        }

        public LicenseBuilder withLastCheck(long lastCheck) {
            setLastCheck(license, lastCheck);
            return this;
        }

        public LicenseBuilder withLevel(int level) {
            setLevel(license, level);
            return this;
        }

        public LicenseBuilder withState(LicenseState state) {
            setState(license, state);
            return this;
        }

        public LicenseBuilder withSource(int source) {
            setSource(license, source);
            return this;
        }

        public LicenseBuilder withOfferId(String offerId) {
            // A null, empty or whitespace-only offer id is ignored and the earlier value stays,
            // which by default is null.
            if (offerId != null && !offerId.isBlank()) {
                setOfferId(license, offerId);
            }
            return this;
        }

        public LicenseBuilder withPromoCode(String promoCode) {
            // Same rule as withOfferId: a null or blank promo code keeps the current value.
            if (promoCode != null && !promoCode.isBlank()) {
                setPromoCode(license, promoCode);
            }
            return this;
        }

        /** The licensed product's name, which the licence shows as its name. */
        public LicenseBuilder withProductName(String productName) {
            // Stored in licenseName, which getLabel returns.
            return withLicenseName(productName);
        }

        /** The licence's user name, the login of its credentials. */
        public LicenseBuilder withTitle(String userName) {
            // Writes userId, which getName returns; the title field that isTrial reads is not
            // touched.
            return withUserId(userName);
        }

        /** The licence model's type (SUBSCRIPTION for a subscription). */
        public LicenseBuilder withModelType(String modelType) {
            // Stored in productType; the value SUBSCRIPTION makes isActive true and can make
            // isCached true.
            return withProductType(modelType);
        }

        public LicenseBuilder withLicenseName(String licenseName) {
            setLicenseName(license, licenseName);
            return this;
        }
    }

    public static void setLicenseKey(License license, String licenseKey) {
        license.licenseKey = licenseKey;
    }

    public static void setPlanId(License license, long planId) {
        license.planId = planId;
    }

    public static void setLicenseId(License license, String licenseId) {
        license.licenseId = licenseId;
    }

    public static void setUserId(License license, String userId) {
        license.userId = userId;
    }

    public static void setType(License license, LicenseType type) {
        license.type = type;
    }

    public static void setLastCheck(License license, long lastCheck) {
        license.lastCheck = lastCheck;
    }

    public static void setLevel(License license, int level) {
        license.level = level;
    }

    public static void setSource(License license, int source) {
        license.source = source;
    }

    public static void setOfferId(License license, String offerId) {
        license.offerId = offerId;
    }

    public static void setPromoCode(License license, String promoCode) {
        license.promoCode = promoCode;
    }

    public static void setEmail(License license, String email) {
        license.email = email;
    }

    public static void setEndTime(License license, long endTime) {
        license.endTime = endTime;
    }

    public static void setExpiryTime(License license, long expiryTime) {
        license.expiryTime = expiryTime;
    }

    public static void setProduct(License license, ConfigNode product) {
        license.product = product;
    }

    public static void setFlags(License license, int flags) {
        license.flags = flags;
    }

    public static void setPayload(License license, String payload) {
        license.payload = payload;
    }

    public static void setState(License license, LicenseState state) {
        license.state = state;
    }

    public static void setLicenseName(License license, String licenseName) {
        license.licenseName = licenseName;
    }

    public static void setStatus(License license, String status) {
        license.status = status;
    }

    public static void setProductType(License license, String productType) {
        license.productType = productType;
    }

    public static void setSku(License license, String sku) {
        license.sku = sku;
    }

    public static void setGracePeriod(License license, long gracePeriod) {
        license.gracePeriod = gracePeriod;
    }

    /**
     * Copies field by field into a new licence; object references such as product and state are
     * shared, not cloned.
     */
    public License copy() {
        License newLicense = new License();
        newLicense.product = product;
        newLicense.userId = userId;
        newLicense.licenseName = licenseName;
        newLicense.licenseKey = licenseKey;
        newLicense.licenseId = licenseId;
        newLicense.planId = planId;
        newLicense.endTime = endTime;
        newLicense.gracePeriod = gracePeriod;
        newLicense.sku = sku;
        newLicense.type = type;
        newLicense.expiryTime = expiryTime;
        newLicense.flags = flags;
        newLicense.level = level;
        newLicense.payload = payload;
        newLicense.productType = productType;
        newLicense.status = status;
        newLicense.state = state;
        newLicense.source = source;
        newLicense.title = title;
        newLicense.offerId = offerId;

        return newLicense;
    }

    public ConfigNode getProduct() {
        return product;
    }

    public int getFlags() {
        return flags;
    }

    public String getPayload() {
        return payload;
    }

    public LicenseState getState() {
        return state;
    }

    public String getOfferId() {
        return offerId;
    }

    public PlanType getPlanType() {
        PlanType result = PlanType.UNKNOWN;
        // A planId of 0 yields UNKNOWN without querying the registry.
        if (getTimestamp() != 0) {
            // PREMIUM is tested first, so if the registry gave both types the same id the result
            // would be PREMIUM; an id that matches neither stays UNKNOWN.
            if (getTimestamp() == PlanRegistry.getInstance().getPlanId(PlanType.PREMIUM)) {
                result = PlanType.PREMIUM;
            } else if (getTimestamp() == PlanRegistry.getInstance().getPlanId(PlanType.FREE)) {
                result = PlanType.FREE;
            }
        }

        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getProductType() {
        return productType;
    }

    public String getSku() {
        return sku;
    }

    public long getGracePeriod() {
        return gracePeriod;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public int getLevel() {
        return level;
    }

    public int getSource() {
        return source;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean isTrial() {
        // Reads the title field, not type; isRequired checks for LicenseType.TRIAL separately.
        return title;
    }

    @Override
    public boolean isEnabled() {
        // Tests mask 1 of flags through BitUtils.hasFlag; isEligible does the same with mask 8.
        return (BitUtils.hasFlag(flags, 1));
    }

    @Override
    public boolean isEligible() {
        return (BitUtils.hasFlag(flags, 8));
    }

    public boolean isPaid() {
        // Only FULL_PAID counts, and a null type gives false.
        return this.type == LicenseType.FULL_PAID;
    }

    public boolean isNotEmpty() {
        // EMPTY is compared by reference, so a copy of EMPTY, like any other licence, counts as
        // not empty; the product check matters only for EMPTY itself.
        return (EMPTY != this) || (this.product != null);
    }

    @Override
    public boolean isCached() {
        // Requires the same mask-16-or-SUBSCRIPTION condition as isActive, plus getCount below the
        // fixed threshold, so every cached licence is also active.
        return (BitUtils.hasFlag(this.flags, 16) || "SUBSCRIPTION".equals(getProductType())) && getCount() < 253402300799000L;
    }

    @Override
    public boolean isActive() {
        // True for mask 16, for SUBSCRIPTION, or when getCount reaches the same threshold that
        // isCached must stay below.
        return BitUtils.hasFlag(this.flags, 16) || getCount() >= 253402300799000L || "SUBSCRIPTION".equals(getProductType());
    }

    @Override
    public boolean isExpired() {
        // Depends only on the type being NFR, not on any time field.
        return this.type == LicenseType.NFR;
    }

    /**
     * True only for type TRIAL.
     */
    @Override
    public boolean isRequired() {
        return this.type == LicenseType.TRIAL;
    }

    public boolean isUpdated() {
        return updated;
    }

    /**
     * These ConfigFlags getters return fields under other names: getName returns userId, getLimit
     * lastCheck, getTimestamp planId, getLabel licenseName, getSuffix email, getValue licenseKey
     * and getDelay endTime.
     */
    @Override
    public String getName() {
        return userId;
    }

    @Override
    public long getLimit() {
        return lastCheck;
    }

    @Override
    public long getTimestamp() {
        return planId;
    }

    @Override
    public String getLabel() {
        return licenseName;
    }

    @Override
    public String getSuffix() {
        return email;
    }

    @Override
    public String getValue() {
        return licenseKey;
    }

    @Override
    public long getDelay() {
        return endTime;
    }

	@Override
	public long getCount() {
		// Adds 86,399,000 ms (86,400,000 minus 1,000, one day less one second) to the result of
		// TimeUtils.endOfDay for expiryTime in UTC; the constant is computed in int arithmetic
		// without overflow and then widened to long.
		return TimeUtils.endOfDay(expiryTime, TimeZone.getTimeZone("UTC")) + 24 * 60 * 60 * 1000 - 1000;
	}

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null)
            return false;

        if (!(obj instanceof License))
            return false;

        License objLic = (License) obj;

        // Only the product's toString decides equality; if either side has no product, the two are
        // unequal unless they are the same object, which the first check catches.
        return (this.getProduct() != null) && (objLic.getProduct() != null)
                && (this.getProduct().toString().equals(objLic.getProduct().toString()));
    }

    @Override
    public int hashCode() {
        // Combines userId, payload, level and the product string with the usual multiplier of 31;
        // each null contributes 0.
        int result = this.userId != null ? this.userId.hashCode() : 0;
        result = 31 * result + (this.payload != null ? this.payload.hashCode() : 0);
        result = 31 * result + this.level;
        result = 31 * result + (this.product != null ? this.product.toString().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // EMPTY is matched by reference; any other licence shows product.getDefault(), or an empty
        // string when it has no product.
        if (this == EMPTY) {
            return "EMPTY license";
        } else if (this.product != null) {
            return this.product.getDefault();
        } else {
            return "";
        }
    }

    public enum LicenseType {
        FULL_PAID("FULL_PAID"),
        TRIAL("TRIAL"),
        NFR("NFR");

        public final String value;

        LicenseType(String value) {
            this.value = value;
        }

        /**
         * Returns a new array on each call, so callers may change it.
         */
        public static LicenseType[] allValues() {
            return new LicenseType[]{FULL_PAID, TRIAL, NFR};
        }

        public static LicenseType fromValue(String value) {
            LicenseType type = null;

            // Scans every constant and keeps the last match; when nothing matches, including for a
            // null value, the result is null.
            for (LicenseType variant : values()) {
                if (variant.value.equals(value)) {
                    type = variant;
                }
            }

            return type;
        }
    }

    public enum LicenseState {
        ACTIVE("ACTIVE"),
        EXTENDED_PERIOD("EXTENDED_PERIOD"),
        EXPIRED("EXPIRED"),
        UNKNOWN("UNKNOWN");

        public final String value;

        LicenseState(String value) {
            this.value = value;
        }

        public static LicenseState[] allValues() {
            return new LicenseState[]{ACTIVE, EXTENDED_PERIOD, EXPIRED, UNKNOWN};
        }

        public static LicenseState fromValue(String value) {
            // Unlike LicenseType.fromValue, an unmatched or null value yields UNKNOWN rather than
            // null.
            LicenseState state = UNKNOWN;

            for (LicenseState variant : values()) {
                if (variant.value.equals(value)) {
                    state = variant;
                }
            }

            return state;
        }
    }
}

/*
 * Static catalogue of billing products, plans, a sample purchase, campaign offer JSON and error
 * codes, all built once when the class initializes. Field order carries the logic: INSTANCE must
 * exist before createPlan and createPurchase run, and products must exist before their plans. Each
 * plan factory, such as YearlySubscriptionPlans, calls back into INSTANCE to build its base plans.
 * The offers then read base plans by index from those lists, so the factories must keep returning
 * them in the expected count and order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Clock;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

public final class SubscriptionProducts {
    /**
     * Declared first so the later static initializers, and the plan factories they invoke, find it
     * already set.
     */
    public static final SubscriptionProducts INSTANCE = new SubscriptionProducts();
    public static final String MONTHLY_SKU = Product.Companion.toSku("eset.gp.product.monthly");
    public static final String YEARLY_SKU = Product.Companion.toSku("eset.gp.subscription.yearly.ems");
    public static final String TIER1_SKU = Product.Companion.toSku("eset.gp.subscription.tier1");
    public static final String TIER2_SKU = Product.Companion.toSku("eset.gp.subscription.tier2");
    public static final String LEGACY_YEARLY_SKU = Product.Companion.toSku("eset.gp.product.legacy.yearly");
    /**
     * Only these four products appear in getAllProducts; the legacy product below is kept apart in
     * getLegacyProducts.
     */
    public static final Product monthlyProduct = new Product(MONTHLY_SKU, ProductScope.MOBILE, 1);
    public static final Product yearlyProduct = new Product(YEARLY_SKU, ProductScope.MOBILE, 1);
    public static final Product tier1Product = new Product(TIER1_SKU, ProductScope.ALL, 3);
    public static final Product tier2Product = new Product(TIER2_SKU, ProductScope.ALL, 5);
    public static final Product legacyProduct = new Product(LEGACY_YEARLY_SKU);
    /**
     * Each plan's base plans come from its factory's invoke, which runs right here during class
     * initialization.
     */
    public static final ProductGroup monthlyPlan = INSTANCE.createPlan(monthlyProduct, "Monthly subscription", MonthlySubscriptionPlans.INSTANCE);
    public static final ProductGroup yearlyPlan = INSTANCE.createPlan(yearlyProduct, "Yearly subscription", YearlySubscriptionPlans.INSTANCE);
    public static final ProductGroup tier1Plan = INSTANCE.createPlan(tier1Product, "Tier 1", Tier1Plans.INSTANCE);
    public static final ProductGroup tier2Plan = INSTANCE.createPlan(tier2Product, "Tier 2", Tier2Plans.INSTANCE);
    /**
     * Acknowledged purchase of the yearly product, stamped with the local time at class
     * initialization.
     */
    public static final PurchaseRecord yearlyPurchase = INSTANCE.createPurchase(yearlyProduct, true);
    /**
     * Index 0 of the yearly base plans is the plain yearly plan and index 1 is the campaign offer,
     * as YearlySubscriptionPlans returns them. Fewer than two entries would throw
     * IndexOutOfBoundsException during class setup.
     */
    public static final SubscriptionOffer yearlyCampaignPlan = new SubscriptionOffer(yearlyPlan.getProduct(), yearlyPlan.getBasePlans().get(0).getOfferToken(), yearlyPlan.getBasePlans().get(0).getBasePlanId(), yearlyPlan.getBasePlans().get(0).getPhases());
    public static final DiscountedSubscriptionOffer yearlyCampaignOffer = new DiscountedSubscriptionOffer(yearlyPlan.getProduct(), yearlyPlan.getBasePlans().get(1).getOfferToken(), yearlyPlan.getBasePlans().get(1).getBasePlanId(), yearlyPlan.getBasePlans().get(1).getPhases(), null);
    public static final SubscriptionOffer tier1CampaignPlan = new SubscriptionOffer(tier1Plan.getProduct(), tier1Plan.getBasePlans().get(0).getOfferToken(), tier1Plan.getBasePlans().get(0).getBasePlanId(), tier1Plan.getBasePlans().get(0).getPhases());
    /**
     * The two yearly campaign JSON strings differ only in their start and end window. Both tie the
     * legacy SKU to the yearly subscription, with no countries listed under EXCLUDE.
     */
    public static final String campaignOfferJsonWide = "[{\n\t\"sku\": \"" + LEGACY_YEARLY_SKU + "\",\n\t\"subscription\": \"" + YEARLY_SKU + "\",\n\t\"offer\": \"campaign-offer\",\n\t\"priority\": 1,\n\t\"countries\": {\n\t\t\"mode\": \"EXCLUDE\",\n\t\t\"codes\": []\n\t},\n\t\"type\": \"REGULAR\",\n\t\"extra\": {\n\t\t\"startsAt\": \"2024-01-30 00:00\",\n\t\t\"endsAt\": \"2100-01-30 23:59\"\n\t}\n}]";
    public static final String campaignOfferJsonJan = "[{\n\t\"sku\": \"" + LEGACY_YEARLY_SKU + "\",\n\t\"subscription\": \"" + YEARLY_SKU + "\",\n\t\"offer\": \"campaign-offer\",\n\t\"priority\": 1,\n\t\"countries\": {\n\t\t\"mode\": \"EXCLUDE\",\n\t\t\"codes\": []\n\t},\n\t\"type\": \"REGULAR\",\n\t\"extra\": {\n\t\t\"startsAt\": \"2024-01-05 00:00\",\n\t\t\"endsAt\": \"2024-01-15 23:59\"\n\t}\n}]";
    /**
     * Same shape for Tier 1, where sku and subscription are the same SKU.
     */
    public static final String tier1CampaignOfferJson = "[{\n\t\"sku\": \"" + TIER1_SKU + "\",\n\t\"subscription\": \"" + TIER1_SKU + "\",\n\t\"offer\": \"campaign-offer\",\n\t\"priority\": 1,\n\t\"countries\": {\n\t\t\"mode\": \"EXCLUDE\",\n\t\t\"codes\": []\n\t},\n\t\"type\": \"REGULAR\",\n\t\"extra\": {\n\t\t\"startsAt\": \"2024-01-30 00:00\",\n\t\t\"endsAt\": \"2100-01-30 23:59\"\n\t}\n}]";
    /**
     * Each code combines one billing operation with one cause through
     * BillingError.Companion.create.
     */
    public static final long purchaseGeneralErrorCode = BillingError.Companion.create(BillingError.Operation.PURCHASE, BillingError.Cause.GENERAL);
    public static final long purchaseBillingUnavailableCode = BillingError.Companion.create(BillingError.Operation.PURCHASE, BillingError.Cause.BILLING_UNAVAILABLE);
    public static final long subscriptionDetailsNetworkErrorCode = BillingError.Companion.create(BillingError.Operation.SUBSCRIPTION_DETAILS, BillingError.Cause.NETWORK_ERROR);

    public final List getAllProducts() {
        return ArraysKt.asList(new Product[]{monthlyProduct, yearlyProduct, tier1Product, tier2Product});
    }

    public final List getLegacyProducts() {
        return CollectionsKt.listOf(legacyProduct);
    }

    public final String getProductTitle(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Matches the SKU against each known product in turn; anything else, such as the legacy
        // product, falls through to the generic legacy title.
        return Product.Companion.isSameSku(product.getProductId(), MONTHLY_SKU) ? "Monthly subscription" : Product.Companion.isSameSku(product.getProductId(), YEARLY_SKU) ? "Yearly subscription" : Product.Companion.isSameSku(product.getProductId(), TIER1_SKU) ? "Tier 1" : Product.Companion.isSameSku(product.getProductId(), TIER2_SKU) ? "Tier 2" : "Legacy subscription name";
    }

    public final PurchaseRecord createPurchase(Product product, boolean acknowledged) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Apart from the product, its title, the acknowledged flag and the current local time,
        // every field is a fixed value.
        return new PurchaseRecord(product, getProductTitle(product), BillingPurchase.State.PURCHASED, "orderId", acknowledged, true, TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()), "data", "signature", NonNullChecks.checkValue("token"), null);
    }

    /**
     * Default-argument bridge. When mask has bit value 2, period is replaced by new
     * DatePeriod(1, 0, 0), so callers pass null with mask 2.
     */
    public static ProductGroup.BasePlan createBasePlanDefault$default(SubscriptionProducts products, long price, DatePeriod period, int mask, Object marker) {
        // Any other mask keeps the given period, which createBasePlan then rejects if it is null.
        if ((mask & 2) != 0) {
            period = new DatePeriod(1, 0, 0);
        }
        return products.createBasePlan(price, period);
    }

    public final ProductGroup.BasePlan createBasePlan(long priceMicrocurrency, DatePeriod period) {
        Intrinsics.checkNotNullParameter(period, "period");
        // A base plan has no offer id and a single regular phase of type 0. Monthly passes a
        // one-month period, and the defaulted callers get one year.
        return new ProductGroup.BasePlan("Base plan ID", null, new OfferToken(""), CollectionsKt.listOf(createPrice(0, period, priceMicrocurrency)));
    }

    public final ProductGroup.BasePlan createOfferPlan(String offerId, long priceMicrocurrency, long priceMicrocurrency2) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        // Two yearly phases in order: type 1 at the second, discounted price, then type 0 at the
        // regular price. Tier1Plans passes 49990 and 34990, so the first year is labelled "€34.99"
        // and the regular phase "€49.99".
        return new ProductGroup.BasePlan("Base plan ID", offerId, new OfferToken("offer token"), ArraysKt.asList(new ProductGroup.PricingPhase[]{createPrice(1, new DatePeriod(1, 0, 0), priceMicrocurrency2), createPrice(0, new DatePeriod(1, 0, 0), priceMicrocurrency)}));
    }

    public final ProductGroup.PricingPhase createPrice(int type, DatePeriod billingPeriod, long priceMicrocurrency) {
        // The label divides by 1000.0: 19990 gives "€19.99" and 9990 gives "€9.99". Zero or any
        // negative price becomes "free", while the raw amount is stored unchanged.
        return new ProductGroup.PricingPhase(type, billingPeriod, priceMicrocurrency <= 0 ? "free" : "€" + priceMicrocurrency / 1000.0, CurrencyCode.constructorImpl("EUR"), priceMicrocurrency);
    }

    public final ProductGroup createPlan(Product product, String title, Function0 basePlanFactory) {
        // Runs the factory once and uses its list as the plan's base plans; the two remaining text
        // fields are fixed.
        return new ProductGroup(product, title, "Title", "Description", (List) basePlanFactory.invoke());
    }
}

/*
 * Maps Purchase objects from the billing library to PurchaseRecord values. mapPurchases pairs each
 * purchase with the ProductGroup whose product id equals the purchase's first product id.
 * buildSubscription then verifies the purchase, derives a verification state and passes the order,
 * acknowledgement, renewal, time, receipt, signature and token fields into the record, using the
 * group's name as the plan id.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PurchaseMapper {
   public static final PurchaseRecord buildSubscription(Purchase purchase, Product subscription, Verifier verifier, String planId) {
      boolean isValid;
      try {
         // Any exception from the verifier counts as failed verification instead of propagating.
         isValid = verifier.verify(purchase);
      } catch (Exception e) {
         isValid = false;
      }

      BillingPurchase.State verificationState = toVerificationState(isValid, purchase.getPurchaseState());
      String orderId = purchase.getOrderId();
      boolean isAcknowledged = purchase.isAcknowledged();
      boolean isAutoRenewing = purchase.isAutoRenewing();
      // purchase.getPurchaseTime() is read as an epoch value and converted to local time in the system default
      // zone.
      LocalDateTime purchaseTime = TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochMilliseconds(purchase.getPurchaseTime()), TimeZone.Companion.currentSystemDefault());
      String receipt = purchase.getOriginalJson();
      String signature = purchase.getSignature();
      String token = purchase.getPurchaseToken();
      // Only the token goes through NonNullChecks.checkValue; the other strings are passed as the
      // Purchase returns them.
      return new PurchaseRecord(subscription, planId, verificationState, orderId, isAcknowledged, isAutoRenewing, purchaseTime, receipt, signature, NonNullChecks.checkValue(token), null);
   }

   /**
    * Failed verification always gives UNVERIFIED, whatever the state. When verified, state 1 gives
    * PURCHASED and every other value, 2 included, gives UNKNOWN; for example (true, 2) gives
    * UNKNOWN and (false, 1) gives UNVERIFIED.
    */
   public static final BillingPurchase.State toVerificationState(boolean isValidPurchase, int purchaseState) {
      if (!isValidPurchase) {
         return BillingPurchase.State.UNVERIFIED;
      } else if (purchaseState == 2) {
         return BillingPurchase.State.UNKNOWN;
      } else {
         return purchaseState == 1 ? BillingPurchase.State.PURCHASED : BillingPurchase.State.UNKNOWN;
      }
   }

   public static final List<PurchaseRecord> mapPurchases(List<? extends Purchase> purchases, Verifier verifier, List<ProductGroup> subscriptions) {
      List<PurchaseRecord> result;
      // A null list gives an empty list; otherwise the result holds one record per purchase, in
      // input order.
      if (purchases != null) {
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchases, 10));
         nextPurchase:
         for (Purchase purchase : purchases) {
            for (ProductGroup subscription : subscriptions) {
               String productId = subscription.getProduct().getProductId();
               List products = purchase.getProducts();
               // Only the first product id is compared, and first throws if a purchase lists no
               // products.
               if (Intrinsics.areEqual(productId, CollectionsKt.first(products))) {
                  result.add(buildSubscription(purchase, subscription.getProduct(), verifier, subscription.getName()));
                  // The first matching group wins; the labeled continue skips the throw below.
                  continue nextPurchase;
               }
            }
            // Reached when no group matches; this aborts the whole mapping instead of skipping the
            // purchase.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      } else {
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}

package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PurchaseMapper {
   public static final PurchaseRecord buildSubscription(Purchase purchase, Product subscription, Verifier verifier, String planId) {
      boolean isValid;
      // A verifier exception counts as failed verification rather than propagating.
      try {
         isValid = verifier.verify(purchase);
      } catch (Exception e) {
         isValid = false;
      }

      PurchaseStatus.VerificationState verificationState = toVerificationState(isValid, purchase.d());
      String orderId = purchase.a();
      boolean isAcknowledged = purchase.h();
      boolean isAutoRenewing = purchase.i();
      // purchase.e() is read as an epoch value and converted to local time in the system default
      // zone.
      InstallDate purchaseTime = TimeZoneConversions.toLocal(Timestamp.Companion.fromEpochDefault(Timestamp.Companion, purchase.e(), 0L, 2, null), ZoneInfo.Companion.systemDefault());
      String receipt = purchase.getOriginalJson();
      String signature = purchase.getSignature();
      String token = purchase.getPurchaseToken();
      return new PurchaseRecord(subscription, planId, verificationState, orderId, isAcknowledged, isAutoRenewing, purchaseTime, receipt, signature, NonNullChecks.checkValue(token), null);
   }

   /**
    * A failed verification always gives UNVERIFIED, whatever the state. Otherwise state 1 gives
    * PURCHASED, and every other value, including 2, gives UNKNOWN.
    */
   public static final PurchaseStatus.VerificationState toVerificationState(boolean isValidPurchase, int purchaseState) {
      if (!isValidPurchase) {
         return PurchaseStatus.VerificationState.UNVERIFIED;
      } else if (purchaseState == 2) {
         return PurchaseStatus.VerificationState.UNKNOWN;
      } else {
         return purchaseState == 1 ? PurchaseStatus.VerificationState.PURCHASED : PurchaseStatus.VerificationState.UNKNOWN;
      }
   }

   /**
    * Null purchases give an empty list. Each purchase matches the first subscription whose product
    * id equals the purchase's first product. A purchase with no match throws
    * NoSuchElementException, so the whole call fails.
    */
   public static final List<PurchaseRecord> mapPurchases(List<? extends Purchase> purchases, Verifier verifier, List<ProductGroup> subscriptions) {
      List<PurchaseRecord> result;
      if (purchases != null) {
         result = new ArrayList<>(CollectionUtils.sizeOrDefault(purchases, 10));
         nextPurchase:
         for (Purchase purchase : purchases) {
            for (ProductGroup subscription : subscriptions) {
               String productId = subscription.getProduct().getId();
               List products = purchase.getProducts();
               if (Equality.areEqual(productId, ListUtils.first(products))) {
                  result.add(buildSubscription(purchase, subscription.getProduct(), verifier, subscription.getPlanId()));
                  continue nextPurchase;
               }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      } else {
         result = ArrayBinarySearch2.emptyList();
      }

      return result;
   }
}

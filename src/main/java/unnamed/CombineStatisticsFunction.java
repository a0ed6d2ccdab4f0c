/*
 * Merges three lists into one, keeping the first, then the second, then the third, each in its own
 * order; StatisticsViewModel uses it as the combiner for its three statistics streams.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CombineStatisticsFunction implements Function3 {
   public static final CombineStatisticsFunction INSTANCE = new CombineStatisticsFunction();

   @Override
   public Object apply(Object first, Object second, Object third) {
      // Arguments arrive untyped from the reactive combiner; anything that is not a List fails
      // this cast.
      return combine((List) first, (List) second, (List) third);
   }

   public final List combine(List securityReportStatisticsResults, List securityReportStatisticsResults2, List securityReportStatisticsResults3) {
      Intrinsics.checkNotNullParameter(securityReportStatisticsResults, "securityReportStatisticsResults");
      Intrinsics.checkNotNullParameter(securityReportStatisticsResults2, "securityReportStatisticsResults2");
      Intrinsics.checkNotNullParameter(securityReportStatisticsResults3, "securityReportStatisticsResults3");
      // Nulls are rejected above; the lists are joined into a new list, so [a], [b, c] and [] give
      // [a, b, c].
      return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) securityReportStatisticsResults, (Iterable) securityReportStatisticsResults2), (Iterable) securityReportStatisticsResults3);
   }
}

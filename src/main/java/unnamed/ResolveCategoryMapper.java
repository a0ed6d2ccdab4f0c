/*
 * Converts between integer codes and ResolveCategory values in both directions. The mapping does
 * not round-trip for every code: fromCode sends 3, 4 and any unknown code to UNRESOLVED, while
 * toCode returns 3 for UNRESOLVED, so fromCode(4) followed by toCode gives 3.
 */
package unnamed;

import com.quanorix.scamcore.next.entity.ResolveCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ResolveCategoryMapper {
    public static final ResolveCategoryMapper INSTANCE = new ResolveCategoryMapper();

    public final ResolveCategory fromCode(int code) {
        switch (code) {
            case 0:
                return ResolveCategory.CLEAN;
            case 1:
                return ResolveCategory.PHISHING;
            case 2:
                return ResolveCategory.MALWARE;
            case 3:
                return ResolveCategory.UNRESOLVED;
            case 4:
            // Codes outside 0 to 5, such as -1 or 9, also land here instead of throwing.
            default:
                return ResolveCategory.UNRESOLVED;
            case 5:
                return ResolveCategory.SCAM;
        }
    }

    public final int toCode(ResolveCategory resolveCategory) {
        Intrinsics.checkNotNullParameter(resolveCategory, "category");
        switch (resolveCategory) {
            case CLEAN:
                return 0;
            case PHISHING:
                return 1;
            case MALWARE:
                return 2;
            case UNRESOLVED:
                return 3;
            case SCAM:
                return 5;
            // Reached only for a ResolveCategory constant not listed above; null is rejected
            // earlier.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

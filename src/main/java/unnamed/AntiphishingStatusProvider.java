/*
 * Works out an anti-phishing ProtectionStatus from a FeatureState and a list of issues. statusFlow
 * is built lazily by StatusFlowFactory, which combines the two source streams through
 * IssueCombiner. IssueCombiner calls back into computeStatus through the static mapStatus.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AntiphishingStatusProvider implements BrowserConfigurationsProvider {

    public final Lazy statusFlow;

    public AntiphishingStatusProvider(
        ProtectionState antiphishingFeature,
        ProtectionIssueMonitor antiphishingIssues
    ) {
        Intrinsics.checkNotNullParameter(antiphishingFeature, "antiphishingFeature");
        Intrinsics.checkNotNullParameter(antiphishingIssues, "antiphishingIssues");

        // The factory receives this before construction ends. It only runs when statusFlow is
        // first read, which is after construction.
        this.statusFlow = LazyKt.lazy(
            new StatusFlowFactory(antiphishingFeature, antiphishingIssues, this)
        );
    }

    public static final ProtectionStatus mapStatus(AntiphishingStatusProvider provider, FeatureState featureState, List issues) {
        return provider.computeStatus(featureState, issues);
    }

    /**
     * NOT_AVAILABLE gives PREMIUM_REQUIRED, and any state other than ACTIVE gives TURNED_OFF. For
     * ACTIVE: an empty list gives NORMAL, [SECURITY_RISK, X] gives SECURITY_RISK, and [X] without
     * SECURITY_RISK gives ATTENTION_REQUIRED.
     */
    public final ProtectionStatus computeStatus(FeatureState featureState, List issues) {
        ProtectionStatus status;

        switch (featureState) {
            case NOT_AVAILABLE:
                status = ProtectionStatus.PREMIUM_REQUIRED;
                break;
            case ACTIVE:
                status = ProtectionStatus.NORMAL;
                if (!issues.isEmpty()) {
                    status = issues.contains(ProtectionIssue.SECURITY_RISK)
                        ? ProtectionStatus.SECURITY_RISK
                        : ProtectionStatus.ATTENTION_REQUIRED;
                }
                break;
            default:
                status = ProtectionStatus.TURNED_OFF;
        }

        return status;
    }
}

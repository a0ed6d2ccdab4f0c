package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * The app protections as a feature: its state is the protection state's stream (licence, setting
 * and setup), which EventSourceFactory pairs with what runs while it is active.
 */
public final class ProtectionStateFeature implements PurchaseUpdates {
    public final ProtectionState protectionState;

    public ProtectionStateFeature(ProtectionState protectionState) {
        this.protectionState = protectionState;
    }

    @Override
    public Flow<FeatureState> getPurchaseFlow() {
        return RxConvertKt.asFlow(protectionState.getStateObservable());
    }

    @Override
    public Object awaitFirst(Continuation continuation) {
        return PurchaseUpdates.DefaultImpls.awaitFirst(this, continuation);
    }
}

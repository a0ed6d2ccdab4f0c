/*
 * View model that reads and writes LiveGridController settings without keeping a reference to the
 * controller. Each access goes through withLiveGrid, which subscribes to
 * requestModule(LiveGridController.class) and stores the subscription in a CompositeDisposable
 * that onCleared clears. updateFlags writes only the flags that are non-null. fetchHeight returns
 * the reputation flag and fetchWidth the feedback flag, each as a LiveData set once the controller
 * arrives. If the module request fails, LiveGridErrorHandler logs it and that LiveData never
 * receives a value.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LiveGridBridge extends BaseViewModel implements ActionHandlerAware {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * MutableLiveData.setValue must run on the main thread, so this depends on the subscription
     * delivering the controller there.
     */
    public static final void fetchHeight$lambda$4(MutableLiveData<Boolean> valueResult, LiveGridController liveGridModule) {
        Intrinsics.checkNotNullParameter(valueResult, "$result");
        Intrinsics.checkNotNullParameter(liveGridModule, "liveGridModule");
        valueResult.setValue(liveGridModule.isLiveGridReputationEnabled());
    }

    public static final void fetchWidth$lambda$3(MutableLiveData<Boolean> valueResult, LiveGridController liveGridModule) {
        Intrinsics.checkNotNullParameter(valueResult, "$result");
        Intrinsics.checkNotNullParameter(liveGridModule, "liveGridModule");
        valueResult.setValue(liveGridModule.isLiveGridFeedbackEnabled());
    }

    /**
     * Kotlin default-argument bridge: bit 0 of i nulls bool and bit 1 nulls bool2, so mask 3 makes
     * updateFlags change nothing. Example: mask 1 with bool2 TRUE only enables the reputation
     * system.
     */
    public static void setLiveGridEnabledFlags$default(LiveGridBridge liveGridBridge, Boolean bool, Boolean bool2, int i, Object obj) {
        if ((i & 1) != 0) {
            bool = null;
        }
        if ((i & 2) != 0) {
            bool2 = null;
        }
        liveGridBridge.updateFlags(bool, bool2);
    }

    /**
     * bool maps to the feedback flag here, while the second value maps to the reputation system.
     */
    public static final void setLiveGridEnabledFlags$lambda$0(boolean z, LiveGridController liveGrid) {
        Intrinsics.checkNotNullParameter(liveGrid, "liveGrid");
        liveGrid.setLiveGridFeedbackEnabled(z);
    }

    public static final void setLiveGridEnabledFlags$lambda$1(boolean z, LiveGridController liveGrid) {
        Intrinsics.checkNotNullParameter(liveGrid, "liveGrid");
        liveGrid.setLiveGridReputationSystemEnabled(z);
    }

    @Override
    public void onCleared() {
        // Clearing first disposes any subscription still waiting, so no lambda touches a LiveData
        // or the controller afterwards.
        this.disposables.clear();
        super.onCleared();
    }

    /**
     * Each non-null flag gets its own subscription, so setting both requests the module twice. A
     * null leaves that setting as it is.
     */
    public final void updateFlags(Boolean flagA, Boolean flagB) {
        if (flagA != null) {
            final boolean booleanValue = flagA.booleanValue();
            withLiveGrid(module -> setLiveGridEnabledFlags$lambda$0(booleanValue, (LiveGridController) module));
        }
        if (flagB != null) {
            final boolean booleanValue2 = flagB.booleanValue();
            withLiveGrid(module -> setLiveGridEnabledFlags$lambda$1(booleanValue2, (LiveGridController) module));
        }
    }

    /**
     * The LiveData goes back empty; observers see a value only after the subscription delivers the
     * controller.
     */
    public final LiveData<Boolean> fetchHeight() {
        final MutableLiveData<Boolean> valueResult = new MutableLiveData<>();
        withLiveGrid(module -> fetchHeight$lambda$4(valueResult, (LiveGridController) module));
        return valueResult;
    }

    public final LiveData<Boolean> fetchWidth() {
        final MutableLiveData<Boolean> valueResult = new MutableLiveData<>();
        withLiveGrid(module -> fetchWidth$lambda$3(valueResult, (LiveGridController) module));
        return valueResult;
    }

    /**
     * Adding the disposable lets onCleared cancel it. The error consumer logs failures instead of
     * leaving them unhandled in RxJava.
     */
    public final void withLiveGrid(Consumer consumer) {
        this.disposables.add(requestModule(LiveGridController.class).subscribe(consumer, LiveGridErrorHandler.INSTANCE));
    }
}

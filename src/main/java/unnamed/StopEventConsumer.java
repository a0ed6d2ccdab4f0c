/*
 * RxJava Consumer used as a doOnSubscribe callback. On each subscription it checks that the
 * Disposable is not null and calls ProviderBoundComponent.signalStart, so start() runs and onStart
 * fires only the first time.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StopEventConsumer implements Consumer {
    public final ProviderBoundComponent component;

    public StopEventConsumer(ProviderBoundComponent providerBoundComponent) {
        this.component = providerBoundComponent;
    }

    public final void onSubscribed(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        ProviderBoundComponent.signalStart(this.component);
    }

    @Override
    public void accept(Object value) {
        onSubscribed((Disposable) value);
    }
}

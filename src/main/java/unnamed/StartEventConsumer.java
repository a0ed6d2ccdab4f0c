/*
 * RxJava Consumer used as a doOnSubscribe callback. On each subscription it receives the
 * Disposable, checks that it is not null, and calls ProviderBoundComponent.signalStart, whose
 * start() runs onStart only once per component.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StartEventConsumer implements Consumer {
    public final ProviderBoundComponent component;

    public StartEventConsumer(ProviderBoundComponent providerBoundComponent) {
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

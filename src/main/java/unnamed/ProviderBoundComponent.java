/*
 * Runs a subclass's onStart hook once, the first time either of two shared observables gets an
 * upstream subscription. Each observable is built lazily on first access from one of the abstract
 * create methods. It is wrapped so that subscribing calls signalStart, and shared so that
 * concurrent subscribers reuse one upstream subscription. start() guards the hook with the
 * synchronized started flag.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ProviderBoundComponent {
    public final ProviderId providerId;
    public final Lazy startObservable;
    public final Lazy stopObservable;
    public boolean started;

    public ProviderBoundComponent(ProviderId providerId) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        this.providerId = providerId;
        final class StartObservableSupplier extends Lambda implements Function0 {
            public StartObservableSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                // Because of share(), doOnSubscribe fires only when the upstream is subscribed,
                // not for each later subscriber. After all subscribers leave, a new subscription
                // fires it again, which start() ignores.
                Observable share = ProviderBoundComponent.this.createStopObservable().doOnSubscribe(new StartEventConsumer(ProviderBoundComponent.this)).share();
                Intrinsics.checkNotNullExpressionValue(share, "share(...)");
                return share;
            }
        }

        // Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
        // the getter still build a single observable.
        this.startObservable = LazyKt.lazy(new StartObservableSupplier());
        final class StopObservableSupplier extends Lambda implements Function0 {
            public StopObservableSupplier() {
                super(0);
            }

            @Override
            public final Observable invoke() {
                Observable share = ProviderBoundComponent.this.createStartObservable().doOnSubscribe(new StopEventConsumer(ProviderBoundComponent.this)).share();
                Intrinsics.checkNotNullExpressionValue(share, "share(...)");
                return share;
            }
        }

        this.stopObservable = LazyKt.lazy(new StopObservableSupplier());
    }

    public static final void signalStart(ProviderBoundComponent component) {
        component.start();
    }

    public abstract Observable createStartObservable();

    public abstract Observable createStopObservable();

    public final ProviderId getProviderId() {
        return this.providerId;
    }

    public final Observable getStartObservable() {
        return (Observable) this.startObservable.getValue();
    }

    public final Observable getStopObservable() {
        return (Observable) this.stopObservable.getValue();
    }

    public void onStart() {
    }

    // Runs onStart() only once, on the first subscription
    public final synchronized void start() {
        if (!this.started) {
            // onStart runs before the flag is set, so if it throws, started stays false and the
            // next subscription calls it again.
            onStart();
            this.started = true;
        }
    }
}

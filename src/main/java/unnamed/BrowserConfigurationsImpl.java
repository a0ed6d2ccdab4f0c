/*
 * Reads a boolean ENABLED setting from a ConfigSource and offers it as a Single, as a direct read,
 * or as a Completable gate; enable stores true. completeIfDisabled completes at once when the
 * setting is true. Otherwise it completes only when flush completes the shared CompletableSubject.
 * After that, every later gate also completes immediately, because a completed subject replays its
 * completion.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserConfigurationsImpl implements BrowserConfigurationsProvider {
    public final ConfigSource settings;
    public final CompletableSubject subject;

    public BrowserConfigurationsImpl(ConfigSource settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        CompletableSubject relayCreate = CompletableSubject.create();
        Intrinsics.checkNotNullExpressionValue(relayCreate, "create(...)");
        this.subject = relayCreate;
    }

    // Completes right away when the setting is enabled, otherwise waits for the subject.
    public final Completable completeIfDisabled() {
        Completable timerSourceFlatMapCompletable = settingSingle().flatMapCompletable(new Function<Object, CompletableSource>() {
            public final CompletableSource choose(boolean enabled) {
                return enabled ? Completable.complete() : BrowserConfigurationsImpl.access$getSubject$p(BrowserConfigurationsImpl.this);
            }

            @Override
            public CompletableSource apply(Object obj) {
                // The stored value is cast to Boolean, so a setting of any other type makes the
                // Completable fail with ClassCastException.
                return choose((Boolean) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(timerSourceFlatMapCompletable, "flatMapCompletable(...)");
        return timerSourceFlatMapCompletable;
    }

    public final Object readSetting(Continuation frame) {
        // Ignores the continuation and returns the stored value directly, without suspending.
        Object value = this.settings.get(PreferenceKeys.ENABLED);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return value;
    }

    public final Single<Object> settingSingle() {
        // The value is read when settingSingle is called, not on subscribe, so a Completable kept
        // and subscribed later still sees the older value.
        Single<Object> mappedFlow2JustE = Single.just(this.settings.get(PreferenceKeys.ENABLED));
        Intrinsics.checkNotNullExpressionValue(mappedFlow2JustE, "just(...)");
        return mappedFlow2JustE;
    }

    public final void flush() {
        this.subject.onComplete();
    }

    public final void enable() {
        this.settings.put(PreferenceKeys.ENABLED, Boolean.TRUE);
    }

    /**
     * Static accessor that the anonymous function uses to reach the subject.
     */
    public static final CompletableSubject access$getSubject$p(BrowserConfigurationsImpl browserConfigurationsImpl) {
        return browserConfigurationsImpl.subject;
    }
}

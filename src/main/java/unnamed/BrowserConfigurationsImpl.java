package unnamed;

public final class BrowserConfigurationsImpl implements BrowserConfigurationsProvider {
    public final ConfigSource settings;
    public final Relay subject;

    public BrowserConfigurationsImpl(ConfigSource settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        Relay relayCreate = Relay.create();
        Intrinsics.checkNotNullExpressionValue(relayCreate, "create(...)");
        this.subject = relayCreate;
    }

    // Completes right away when the setting is enabled, otherwise waits for the subject.
    public final TimerSource completeIfDisabled() {
        // The setting is read when this method is called, not at subscription, because
        // settingSingle wraps a value already read.
        TimerSource timerSourceFlatMapCompletable = settingSingle().flatMapCompletable(new Function() {
            public final CompletionSource choose(boolean enabled) {
                return enabled ? TimerSource.complete() : BrowserConfigurationsImpl.access$getSubject$p(BrowserConfigurationsImpl.this);
            }

            @Override
            public Object apply(Object obj) {
                return choose((Boolean) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(timerSourceFlatMapCompletable, "flatMapCompletable(...)");
        return timerSourceFlatMapCompletable;
    }

    /**
     * Never suspends; the continuation is unused and the stored value is returned directly.
     */
    public final Object readSetting(Continuation frame) {
        Object value = this.settings.get(PreferenceKeys.ENABLED);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return value;
    }

    public final MappedFlow2 settingSingle() {
        MappedFlow2 mappedFlow2JustE = MappedFlow2.just(this.settings.get(PreferenceKeys.ENABLED));
        Intrinsics.checkNotNullExpressionValue(mappedFlow2JustE, "just(...)");
        return mappedFlow2JustE;
    }

    /**
     * Releases anything completeIfDisabled left waiting on the subject.
     */
    public final void flush() {
        this.subject.emit();
    }

    /**
     * Only writes the setting. Callers already waiting on the subject stay waiting until flush is
     * called.
     */
    public final void enable() {
        this.settings.put(PreferenceKeys.ENABLED, Boolean.TRUE);
    }

    public static final Relay access$getSubject$p(BrowserConfigurationsImpl browserConfigurationsImpl) {
        return browserConfigurationsImpl.subject;
    }
}

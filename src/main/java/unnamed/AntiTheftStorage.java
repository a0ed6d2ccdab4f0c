package unnamed;

/**
 * Stores only a digest of the value, never the value itself.
 */
public class AntiTheftStorage implements ValueStore, EnableSwitch {

    public final MutableFlow subject = FlowSubjects.create();

    public final SettingsStore settings;

    public AntiTheftStorage(SettingsStore settings) {
        this.settings = settings;
    }

    private void emitStoredValue(String param, ValueEmitter emitter) {
        // Emits true when the digest of param equals the stored digest.
        emitter.onSuccess(StringUtils.areEqual((String) settings.get(StorageKeys.VALUE_HASH), ByteUtils.digest(param)));
    }

    public void storeValue(String param) {
        settings.set(StorageKeys.VALUE_HASH, ByteUtils.digest(param));
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when the flag is exactly 1.
        return 1 == ((Integer) settings.get(StorageKeys.ENABLED_FLAG)).intValue();
    }

    @Override
    public void setValue(Object value) {
        storeValue((String) value);
    }

    @Override
    public EventStream getUpdates() {
        return subject;
    }

    @Override
    public EventStream fetch(Object param) {
        return fetchValue((String) param);
    }

    @Override
    public boolean hasValue() {
        // True once any digest has been stored.
        return !StringUtils.isEmpty((String) settings.get(StorageKeys.VALUE_HASH));
    }

    @Override
    public void setEnabled(boolean enabled) {
        settings.set(StorageKeys.ENABLED_FLAG, 1);
    }

    public EventStream fetchValue(String param) {
        return SingleFlow.create(emitter -> emitStoredValue(param, emitter))
                .doOnSuccess(subject::emit)
                .toStream();
    }
}

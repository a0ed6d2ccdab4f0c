package unnamed;

public class PreferenceStore2 implements ValueChecker, ActivationStore {
    public final y29 scheduler = gc7.J0();
    public final Settings2 preferences;

    public PreferenceStore2(Settings2 settings2) {
        this.preferences = settings2;
    }

    // Emits whether the encoded input matches the stored value
    public final void emitValue(String str, mo8 emitter) {
        // Both sides go through ByteUtils.encode, so a match needs setValue and this check to use
        // the same encoding.
        emitter.d(StringUtils.areEqual((String) this.preferences.get(StoreKeys.ENCODED_VALUE), ByteUtils.encode(str)));
    }

    public void setValue(String str) {
        this.preferences.set(StoreKeys.ENCODED_VALUE, ByteUtils.encode(str));
    }

    @Override
    public boolean isActive() {
        // Active only when the stored state equals 2. Unboxing throws NullPointerException if get
        // returns null.
        return 2 == ((Integer) this.preferences.get(StoreKeys.STATE)).intValue();
    }

    @Override
    public void save(Object obj) {
        setValue((String) obj);
    }

    @Override
    public ab6 getCheckResults() {
        return this.scheduler;
    }

    @Override
    public ab6 check(Object obj) {
        // Takes Object but casts to String; a non-String argument throws ClassCastException. The
        // same applies to save.
        return observeValue((String) obj);
    }

    @Override
    public boolean hasValue() {
        return !StringUtils.isEmpty((String) this.preferences.get(StoreKeys.ENCODED_VALUE));
    }

    // The argument is not used; the state is always set to 2
    @Override
    public void setActive(boolean z) {
        this.preferences.set(StoreKeys.STATE, 2);
    }

    public ab6 observeValue(String str) {
        return ao8.i(emitter -> emitValue(str, emitter)).o(this.scheduler::h).N();
    }
}

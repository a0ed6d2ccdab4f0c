package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class PreferenceStore2 implements ValueChecker, ActivationStore {
    public final PublishSubject<Boolean> scheduler = PublishSubject.create();
    public final Settings2 preferences;

    public PreferenceStore2(Settings2 settings2) {
        this.preferences = settings2;
    }

    // Emits whether the encoded input matches the stored value
    public final void emitValue(String str, SingleEmitter<Boolean> emitter) {
        // Both sides go through ByteUtils.hash, so a match needs setValue and this check to use
        // the same encoding.
        emitter.onSuccess(StringUtils.areEqual((String) this.preferences.get(StoreKeys.ENCODED_VALUE), ByteUtils.hash(str)));
    }

    public void setValue(String str) {
        this.preferences.set(StoreKeys.ENCODED_VALUE, ByteUtils.hash(str));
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
    public Observable getCheckResults() {
        return this.scheduler;
    }

    @Override
    public Observable check(Object obj) {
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

    public Observable observeValue(String str) {
        return Single.<Boolean>create(emitter -> emitValue(str, emitter)).doOnSuccess(this.scheduler::onNext).toObservable();
    }
}

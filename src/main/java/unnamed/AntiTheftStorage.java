/*
 * Keeps only a hash of a value in ConfigSource and checks candidates against that hash. fetchValue
 * hashes the candidate, compares it with the stored hash and emits the boolean, also pushing it to
 * the subject behind getUpdates. A separate integer flag, stored as 1 or 0, records the enabled
 * state.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class AntiTheftStorage implements ValueStore, EnableSwitch {

    /**
     * A PublishSubject, so only subscribers present at the moment a check completes receive its
     * result.
     */
    public final PublishSubject<Boolean> subject = PublishSubject.create();

    public final ConfigSource settings;

    public AntiTheftStorage(ConfigSource settings) {
        this.settings = settings;
    }

    private void emitStoredValue(String param, SingleEmitter<Boolean> emitter) {
        emitter.onSuccess(StringUtils.areEqual((String) settings.get(StorageKeys.VALUE_HASH), ByteUtils.hash(param)));
    }

    public void storeValue(String param) {
        settings.put(StorageKeys.VALUE_HASH, ByteUtils.hash(param));
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when the stored flag is exactly 1.
        return 1 == ((Integer) settings.get(StorageKeys.ENABLED_FLAG)).intValue();
    }

    @Override
    public void setValue(Object value) {
        storeValue((String) value);
    }

    @Override
    public Observable getUpdates() {
        return subject;
    }

    @Override
    public Observable fetch(Object param) {
        return fetchValue((String) param);
    }

    @Override
    public boolean hasValue() {
        return !StringUtils.isEmpty((String) settings.get(StorageKeys.VALUE_HASH));
    }

    @Override
    public void setEnabled(boolean enabled) {
        settings.put(StorageKeys.ENABLED_FLAG, enabled ? 1 : 0);
    }

    public Observable fetchValue(String param) {
        // Single.create is lazy, so the comparison runs on each subscription, and each result is
        // also sent to subject.
        return Single.<Boolean>create(emitter -> emitStoredValue(param, emitter))
                .doOnSuccess(subject::onNext)
                .toObservable();
    }
}

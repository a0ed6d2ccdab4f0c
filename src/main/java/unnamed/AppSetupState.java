package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Whether the first-run setup is complete, kept in the app's preferences so that it holds across
 * restarts.
 */
public class AppSetupState implements ActivationState, StateMonitor {
    public static final String PREFERENCES = "app_setup";
    public static final String KEY_SET_UP = "set_up";

    public final SharedPreferences preferences;
    public boolean setUp;
    /** The state as it changes: the app's session is active once the setup is complete. */
    public final BehaviorSubject<Boolean> active = BehaviorSubject.create();

    public AppSetupState(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        refresh();
    }

    /** Marks the setup as complete. */
    public void enable() {
        setUp = true;
        preferences.edit().putBoolean(KEY_SET_UP, true).apply();
        active.onNext(true);
    }

    /** Reads the state again from the preferences. */
    public void refresh() {
        setUp = preferences.getBoolean(KEY_SET_UP, false);
        active.onNext(setUp);
    }

    public boolean isSetUp() {
        return setUp;
    }

    @Override
    public boolean readSetting() {
        refresh();
        return setUp;
    }

    /** Completes once the setup is complete, as the preferences tell. */
    @Override
    public Completable completeIfDisabled() {
        return RxConvertKt.asObservable(ApplicationSetupMonitorKt.setupFlow(this), EmptyCoroutineContext.INSTANCE)
                .filter(setUp -> setUp).firstElement().ignoreElement();
    }

    @Override
    public Observable<Boolean> observeActive() {
        return active;
    }

    @Override
    public boolean isActive() {
        return setUp;
    }
}

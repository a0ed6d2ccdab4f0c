package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A state that its observers follow: each value published from now on.
 */
public class StateSource<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    public Observable<T> observe() {
        return subject;
    }
}

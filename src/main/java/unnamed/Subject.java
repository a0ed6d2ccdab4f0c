package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A stream of events that those who hold it publish and subscribe to; the app's streams are kept,
 * while its graph lives, by the class that names them (RulesUpdatedEvents, ResolverEvents).
 */
public class Subject<T> {
    public static final Map<AppGraph, Map<Class<?>, Subject<?>>> streams = new WeakHashMap<>();

    public final BehaviorSubject<T> values = BehaviorSubject.create();

    public static <T> Subject<T> create() {
        return new Subject<>();
    }

    /** The app's stream that the class names. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> Subject<T> of(Class<?> type) {
        return (Subject<T>) streams.computeIfAbsent(AppGraph.getInstance(), graph -> new HashMap<>())
                .computeIfAbsent(type, t -> new Subject<>());
    }

    public void publish(T event) {
        values.onNext(event);
    }

    /** The events published from now on. */
    public Observable<T> asObservable() {
        return Observable.defer(() -> values.skip(values.hasValue() ? 1 : 0));
    }

    /** The last event published, if any, then those that follow. */
    public Observable<T> latest() {
        return values.hide();
    }
}

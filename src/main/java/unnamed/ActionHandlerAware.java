package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * Lets a class reach the application's legacy components (the modules that AppGraph and
 * ServiceLocator hold) once the application has loaded them.
 */
public interface ActionHandlerAware {

    /**
     * The component of the type, looked up off the main thread and delivered on it; an error
     * when the application holds none.
     */
    default <T> Single<T> requestModule(Class<T> type) {
        return Single.fromCallable(() -> {
            T component = AppContextHolder.find(type);
            if (component == null) {
                throw new IllegalStateException("the application holds no " + type.getName());
            }
            return component;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The component of the type, when the application holds one; else nothing comes. */
    default <T> Maybe<T> requestDependency(Class<T> type) {
        return Maybe.fromCallable(() -> AppContextHolder.find(type));
    }

    /** The component of the type, for a coroutine to await. */
    default <T> Deferred<T> requestLegacyComponent(Class<T> type) {
        CompletableDeferred<T> component = CompletableDeferredKt.CompletableDeferred(null);
        T found = AppContextHolder.find(type);
        if (found != null) {
            component.complete(found);
        } else {
            component.completeExceptionally(new IllegalStateException("the application holds no " + type.getName()));
        }
        return component;
    }

    /** The application's legacy components of the type, each once. */
    default <T> Observable<T> listen(Class<T> type) {
        return Observable.fromIterable(AppGraph.getInstance().collect(type)).map(type::cast);
    }
}

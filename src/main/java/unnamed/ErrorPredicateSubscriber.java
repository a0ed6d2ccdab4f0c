/*
 * Observer that passes success and completion straight through but filters errors. An error
 * accepted by the predicate becomes onComplete, and any other error is forwarded unchanged. If the
 * predicate itself throws, both throwables go downstream together as a CompositeException.
 * upstream is set only in onSubscribe, so dispose and isDisposed depend on that call having
 * happened first.
 */
package unnamed;

public final class ErrorPredicateSubscriber<T> implements MaybeObserver<T>, SingleObserver<T>, Disposable {
	public final MaybeObserver<? super T> downstream;
	public final Predicate<? super Throwable> predicate;
	public Disposable upstream;

	public ErrorPredicateSubscriber(MaybeObserver<? super T> downstream, Predicate<? super Throwable> predicate) {
		this.downstream = downstream;
		this.predicate = predicate;
	}

	@Override
	public void dispose() {
		this.upstream.dispose();
	}

	@Override
	public void onComplete() {
		this.downstream.onComplete();
	}

	@Override
	public void onError(Throwable th) {
		boolean test;
		try {
			test = this.predicate.test(th);
		} catch (Throwable th2) {
			// Fatal throwables are rethrown here instead of being wrapped.
			ExceptionUtils.throwIfFatal(th2);
			this.downstream.onError(new CompositeException(th, th2));
			return;
		}
		if (test) {
			this.downstream.onComplete();
		} else {
			this.downstream.onError(th);
		}
	}

	@Override
	public void onSuccess(T t) {
		this.downstream.onSuccess(t);
	}

	@Override
	public boolean isDisposed() {
		return this.upstream.isDisposed();
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		// validate rejects a second subscription once upstream is set, so downstream receives
		// onSubscribe at most once.
		if (DisposableHelper.validate(this.upstream, disposable)) {
			this.upstream = disposable;
			this.downstream.onSubscribe(this);
		}
	}
}

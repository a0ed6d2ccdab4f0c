/*
 * Publishes a single false value on a BehaviorSubject five seconds after the app's start time, or
 * at once if that time has already passed; an earlier finish call can publish first.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class DelayedInitializer implements BrowserConfigurationsProvider {

	public final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

	public DelayedInitializer(StartupTime startupTimeHelper, Clock clock) {
		// Example: a start time of 1000 ms with now at 3500 ms gives 2500 elapsed, so the timer
		// waits the remaining 2500 ms on the computation scheduler.
		long timeElapsed = clock.now() - startupTimeHelper.getStartTime();
		if (timeElapsed >= 5000L) {
			this.finish(false);
		} else {
			Completable.timer(5000L - timeElapsed, TimeUnit.MILLISECONDS, AppSchedulers.computation()).subscribe(this::onDelayElapsed);
		}
	}

	private void onDelayElapsed() {
		this.finish(false);
	}

	public BehaviorSubject<Boolean> getSubject() {
		return this.subject;
	}

	public void finish(boolean flushUserData) {
		// Only the first value is kept, whether it comes from the timer or an outside call; later
		// subscribers still receive that value.
		if (!this.subject.hasValue()) {
			this.subject.onNext(flushUserData);
		}
	}
}

package unnamed;

import java.util.concurrent.TimeUnit;

public class DelayedInitializer implements BrowserConfigurationsProvider {

	public final BooleanSubject subject = BooleanSubject.create();

	public DelayedInitializer(StartupTime startupTimeHelper, Clock clock) {
		long timeElapsed = clock.now() - startupTimeHelper.getStartTime();
		if (timeElapsed >= 5000L) {
			this.finish(false);
		} else {
			TimerSource.schedule(5000L - timeElapsed, TimeUnit.MILLISECONDS, AppSchedulers.computation()).subscribe(this::onDelayElapsed);
		}
	}

	private void onDelayElapsed() {
		this.finish(false);
	}

	public BooleanSubject getSubject() {
		return this.subject;
	}

	public void finish(boolean flushUserData) {
		if (!this.subject.isSet()) {
			this.subject.set(flushUserData);
		}
	}
}

/*
 * Lets global hooks replace schedulers. createScheduler passes the scheduler-producing Callable
 * through initHandler, and decorateScheduler passes a finished Scheduler through afterHandler.
 * Each falls back to the plain value when its hook is null, and failures are rethrown through
 * ExceptionUtils.propagate.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class SchedulerPlugins {

	public static volatile Function initHandler;

	public static volatile Function afterHandler;

	public static Object applyHandler(Function function, Object scheduler) {
		try {
			return function.apply(scheduler);
		} catch (Throwable ex) {
			throw ExceptionUtils.propagate(ex);
		}
	}

	/**
	 * The handler receives the Callable itself, not its result, and must return a Scheduler; a
	 * null result throws NullPointerException.
	 */
	public static Scheduler callWithHandler(Function function, Callable schedulerCallable) {
		Scheduler scheduler = (Scheduler)SchedulerPlugins.applyHandler(function, schedulerCallable);
		if (scheduler == null) {
			throw new NullPointerException("Scheduler Callable returned null");
		}
		return scheduler;
	}

	public static Scheduler callDirect(Callable schedulerCallable) {
		try {
			// A null result throws inside the try, so that exception also goes through
			// ExceptionUtils.propagate.
			Scheduler callable = (Scheduler)schedulerCallable.call();
			if (callable == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return callable;
		} catch (Throwable ex) {
			throw ExceptionUtils.propagate(ex);
		}
	}

	public static Scheduler createScheduler(Callable callable) {
		if (callable == null) {
			throw new NullPointerException("scheduler == null");
		}
		// The volatile hook is read once into a local, so the null check and the call always use
		// the same handler even if it changes concurrently.
		Function plugin = initHandler;
		if (plugin == null) {
			return SchedulerPlugins.callDirect(callable);
		}
		return SchedulerPlugins.callWithHandler(plugin, callable);
	}

	public static Scheduler decorateScheduler(Scheduler schedulerCallable) {
		if (schedulerCallable == null) {
			throw new NullPointerException("scheduler == null");
		}
		Function plugin = afterHandler;
		if (plugin == null) {
			return schedulerCallable;
		}
		return (Scheduler)SchedulerPlugins.applyHandler(plugin, schedulerCallable);
	}
}

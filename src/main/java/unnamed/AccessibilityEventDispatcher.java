/*
 * Fans accessibility events out to registered listeners, filtering each by the listener's package
 * names and event-type mask, and holds the connected service only through a weak reference. Adding
 * or removing a listener schedules a debounced rebuild of the service configuration. The rebuild
 * merges every listener's packages, event types and timeouts and pushes the result to the service.
 * Connection and loss of the service are published through a boolean subject, and each loss is
 * timestamped. Actions, callbacks and configuration reach the service only while it is still
 * referenced.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import com.quanorix.commoncore.core.accessibility.CoreAccessibilityService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Coordinate notifications about new {@link AccessibilityEvent}s to {@link AccessibilityEventListener}. Set a limited
 * {@link AccessibilityConfig} and handles its state switching.
 */
public class AccessibilityEventDispatcher implements BrowserConfigurationsProvider {
  /**
   * Weak so the dispatcher never keeps the service alive; setService swaps in a new reference
   * rather than changing this one.
   */
  public WeakReference<CoreAccessibilityService> serviceRef = new WeakReference<>(null);
  /**
   * Starts at false and replays its latest value to new observers, so refreshEnabledState can rely
   * on it never being empty.
   */
  public final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.createDefault(false);
  /**
   * Starts empty so the first scheduleUpdate can dispose it without a null check.
   */
  public Disposable debounceDisposable = Disposable.empty();
  /**
   * Copy-on-write, so dispatch and the rebuild on the computation thread iterate a snapshot while
   * listeners are added or removed; equal listeners are held once.
   */
  public final Set<AccessibilityEventListener> listeners = new CopyOnWriteArraySet<>();
  /** The times (milliseconds since the epoch) at which the connected service was lost. */
  public final List<Long> lossTimes = new CopyOnWriteArrayList<>();

  @Inject
  public AccessibilityEventDispatcher() {
  }

  public void onAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
    final CharSequence sourcePackage = accessibilityEvent.getPackageName();
    final int eventType = accessibilityEvent.getEventType();

    try {
      // A listener with package names receives only events from those packages; without names, or
      // when the event has no package, only the type mask decides. The mask must cover every bit
      // of the event type, e.g. mask TYPE_VIEW_CLICKED|TYPE_WINDOW_STATE_CHANGED accepts a
      // TYPE_VIEW_CLICKED event.
      for (final AccessibilityEventListener listener : listeners) {
        if ((sourcePackage != null) && (listener.getPackageNames() != null)) {
          if (listener.getPackageNames().contains(sourcePackage.toString()) && ((listener.getEventTypes() & eventType) == eventType)) {
            listener.onAccessibilityEvent(accessibilityEvent);
          }
        } else if ((listener.getEventTypes() & eventType) == eventType) {
          listener.onAccessibilityEvent(accessibilityEvent);
        }
      }
    } catch (final Throwable th) {
      Logger3.instance().forClass(getClass()).withCause(th).error("a9c99d982595d452b152b2333bd4b7963909f82ee8d6d65582070823c528433d");
    }
  }

  /**
   * Add or update listener for receiving notifications about new accessibility events.
   *
   * @param listener {@link AccessibilityEventListener} to be notified.
   */
  public void addListener(final AccessibilityEventListener listener) {
    listeners.add(listener);
    // The configuration rebuild waits for the debounce, while the enabled state is re-checked at
    // once.
    scheduleUpdate();
    refreshEnabledState();
  }

  /**
   * Remove listener from receiving notifications about accessibility events.
   *
   * @param listener {@link AccessibilityEventListener} to be removed.
   */
  public void removeListener(final AccessibilityEventListener listener) {
    listeners.remove(listener);
    scheduleUpdate();
    refreshEnabledState();
  }

  public void onServiceConnected(CoreAccessibilityService service) {
    setService(service);
    // Publishes true, then pushes the configuration immediately instead of waiting for a debounced
    // update.
    stateSubject.onNext(true);
    updateServiceInfo();
  }

  public void onServiceDisconnected(CoreAccessibilityService service) {
    // Reference comparison: a disconnect from a service other than the stored one is ignored, so a
    // stale callback cannot clear a newer connection.
    if (serviceRef.get() == service) {
      setService(null);
      serviceLost();
    }
  }

  /** The connected service is gone: the time is kept (the diagnostics' clock) and the state tells it. */
  private void serviceLost() {
    lossTimes.add(new Clock3().currentTimeMillis());
    stateSubject.onNext(false);
  }

  public void performAction(int actionId) {
    runWithService(service -> performActionOn(actionId, service));
  }

  public static void performActionOn(int action, CoreAccessibilityService service) {
    service.performAction(action);
  }

  public void configure(TraversalCallback configurator) {
    runWithService(service -> applyConfig(configurator, service));
  }

  public static void applyConfig(TraversalCallback configurator, CoreAccessibilityService service) {
    service.registerCallback(configurator);
  }

  public final boolean refreshEnabledState() {
    Boolean enabled = stateSubject.getValue();
    Objects.requireNonNull(enabled);
    boolean serviceEnabled = serviceRef.get() != null;
    // Only one direction is acted on: if the subject says true but the weak reference is empty,
    // the loss is recorded and false published; a present service while the subject says false
    // publishes nothing.
    if (enabled != serviceEnabled) {
      if (!serviceEnabled) {
        serviceLost();
      }
    }
    return serviceEnabled;
  }

  public Observable<Boolean> observeEnabled() {
    // hide() stops callers from casting back to the subject and pushing values into it.
    return stateSubject.hide();
  }

  public final void scheduleUpdate() {
    debounceDisposable.dispose();
    // Cancels a pending update and rebuilds the service info one second after the last change
    debounceDisposable = Completable.timer(1000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.computation())
            .subscribe(AccessibilityEventDispatcher.this::updateServiceInfo);
  }

  public final void updateServiceInfo() {
    Set<String> packageNames = new HashSet<>();

    int events = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
    long notificationDelay = 50;
    // packageNames becomes null once any listener gives no package names and then stays null;
    // events gather every mask on top of window-state changes, and the delay is the smallest
    // timeout capped at 50. E.g. timeouts 100 and 20 give 20; no listeners give an empty package
    // set, window-state changes only, and 50.
    for (final AccessibilityEventListener listener : listeners) {
      if (packageNames != null) {
        if (listener.getPackageNames() != null) {
          packageNames.addAll(listener.getPackageNames());
        } else {
          packageNames = null;
        }
      }
      events |= listener.getEventTypes();
      notificationDelay = Math.min(notificationDelay, listener.getNotificationTimeout());
    }
    final AccessibilityConfig builder = new AccessibilityConfig(packageNames, events, notificationDelay);
    runWithService((service) -> applyConfigOn(builder, service));
  }

  public static void applyConfigOn(final AccessibilityConfig builder, CoreAccessibilityService service) {
    service.applyConfig(builder);
  }

  public final void runWithService(ServiceAction<CoreAccessibilityService> function) {
    // Refreshed first so a vanished service publishes false before the action is skipped; the
    // service is then read once into a local so the reference cannot clear between the null check
    // and the call.
    refreshEnabledState();
    final CoreAccessibilityService service = this.serviceRef.get();
    if (service != null) {
      function.apply(service);
    }
  }

  public boolean isEnabled() {
    return refreshEnabledState();
  }

  public final void setService(CoreAccessibilityService service) {
    serviceRef = new WeakReference<>(service);
  }
}

package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;

/**
 * Publishes the package names seen through window-state accessibility events. The list is cleared
 * while the screen is off.
 */
public class ForegroundAppMonitor {
  public final BehaviorSubject<List<String>> stateRelay = BehaviorSubject.create();
  public final Observable<List<String>> packageStream;

  public final AccessibilityEventDispatcher service;
  public final AccessibilityListener listener = new AccessibilityListener();
  public final ScreenStateMonitor screenStateProvider;

  public Disposable subscription = Disposable.empty();
  public List<String> packageNames = new ArrayList<>();
  public boolean screenOn = true;

  public ForegroundAppMonitor(AccessibilityEventDispatcher service, ScreenStateMonitor screenStateProvider) {
    this.service = service;
    this.screenStateProvider = screenStateProvider;
    // share() means the first subscriber registers the listener and the screen-state subscription,
    // and disposing the shared stream removes both again.
    this.packageStream = stateRelay
      .doOnSubscribe(disposable -> this.onStateEmitted((Disposable) disposable))
      .doOnDispose(() -> this.unsubscribe())
      .share();
  }

  public Observable<List<String>> getPackageStream() {
    return this.packageStream;
  }

  public final void onStateEmitted(Disposable disposable) {
    this.subscribe();
  }

  /**
   * While the screen is off, the list is emptied and incoming events are ignored until some other
   * screen state arrives.
   */
  public final void onScreenStateChanged(ScreenStateMonitor.ScreenState screenState) {
    if (screenState == ScreenStateMonitor.ScreenState.SCREEN_OFF) {
      this.screenOn = false;
      this.applyPackages(Collections.emptyList());
    } else {
      this.screenOn = true;
    }
  }

  /**
   * Emits only when the list differs from the current value, so repeated identical lists are
   * dropped. A null current value never matches.
   */
  public final void applyPackages(List<String> detected) {
    if (detected.equals(this.stateRelay.getValue())) {
      return;
    }
    this.stateRelay.onNext(detected);
  }

  public void setPackageNames(List<String> packageNames) {
    this.packageNames = packageNames;
  }

  /**
   * An empty filter accepts every package.
   */
  public final boolean matchesFilter(String packageName) {
    return this.packageNames.isEmpty() || this.packageNames.contains(packageName);
  }

  public final void subscribe() {
    this.service.addListener(this.listener);
    this.subscription = RxConvertKt.asObservable(this.screenStateProvider.observe(), EmptyCoroutineContext.INSTANCE)
      .subscribe(screenState -> this.onScreenStateChanged((ScreenStateMonitor.ScreenState) screenState));
  }

  public final void unsubscribe() {
    this.service.removeListener(this.listener);
    this.subscription.dispose();
  }

  public class AccessibilityListener implements AccessibilityEventListener {

    @Override
    public int getEventTypes() {
      return AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
    }

    @Override
    public Collection<String> getPackageNames() {
      return null;
    }

    @Override
    public long getNotificationTimeout() {
      return 50;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
      CharSequence packageName = event.getPackageName();
      if (packageName == null) return;

      if (!screenOn) return;

      String packageNameString = packageName.toString();
      // Copy before adding. Adding to the stored list in place would make it equal to itself, and
      // applyPackages would never emit.
      List<String> detected = stateRelay.getValue();
      if (detected == null) {
        detected = new ArrayList<>();
      } else {
        detected = new ArrayList<>(detected);
      }

      // A known or filtered-out package, with a non-empty list, triggers a PackageNameMapper
      // query. Its result replaces the list, so packages no longer present can drop out.
      if (matchesFilter(packageNameString) && !detected.contains(packageNameString)) {
        detected.add(packageNameString);
        applyPackages(detected);
      } else {
        List<String> packageNames = stateRelay.getValue();
        if (packageNames != null && !packageNames.isEmpty()) {
          service.configure(new PackageNameMapper());
        }
      }
    }
  }

  /**
   * Rebuilds the list from the given roots in root order, keeping only filter matches and skipping
   * duplicates.
   */
  public class PackageNameMapper implements TraversalCallback {

    public boolean isEnabled() {
      return true;
    }

    @Override
    public List<String> collect(List<AccessibilityNodeInfo> roots, NodeCollector nodeCollector) {
      List<String> packageNames = new ArrayList<>();
      for (AccessibilityNodeInfo root : roots) {
        CharSequence packageNameChars = root.getPackageName();
        if (packageNameChars != null
          && matchesFilter(packageNameChars.toString())
          && !packageNames.contains(packageNameChars.toString())) {
          packageNames.add(packageNameChars.toString());
        }
      }
      return packageNames;
    }

    public void onComplete(List<String> item) {
      this.onResult(item);
    }

    @Override
    public void onResult(Object item) {
      applyPackages((List<String>) item);
    }
  }
}

/*
 * Emits REFRESH on a PublishSubject whenever an observed list changes and its first entry's status
 * is RUNNING; listListener feeds each list change into refreshIfRunning.
 */
package unnamed;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class RefreshTrigger implements BrowserConfigurationsProvider {

  public final ValueObserver listListener =
      new ValueObserver() {
        @Override
        public final void onChanged(Object obj) {
          RefreshTrigger.this.refreshIfRunning((List) obj);
        }
      };

  /**
   * A PublishSubject delivers only to subscribers present at the time of emission.
   */
  public final PublishSubject<RefreshAction> refreshSubject = PublishSubject.create();
  public final ListRepository repository;

  public enum RefreshAction {
    REFRESH
  }

  public RefreshTrigger(ListRepository listRepository) {
    this.repository = listRepository;
  }

  public final void refreshIfRunning(List list) {
    // Only the first entry counts: an empty list emits nothing, and a list whose first entry is
    // not RUNNING emits nothing even if later entries are.
    if (!list.isEmpty()
        && ((HydrogenConstIDEntry) list.get(0)).getStatus()
            == HydrogenConstIDEntry.ParseConsentInfo.RUNNING) {
      this.refreshSubject.onNext(RefreshAction.REFRESH);
    }
  }
}

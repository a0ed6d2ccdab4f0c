/*
 * The constructor pushes INITIAL_STATUS through onState(), so mStatusValue holds a value from the
 * moment the object is built.
 */
package unnamed;

/**
 * Keeps the latest status and forwards loaded and failed statuses to a subject.
 */
public class StateHolder implements StateObserver {
  public final ObservableValue mStatusValue = new ObservableValue();
  public final StatusSubject mStateEmitter = StatusSubject.create();

  public StateHolder() {
    onState(StateObserver.INITIAL_STATUS);
  }

  /**
   * Every state is stored first. Loaded is then passed to onNext, Failed passes its error to
   * onError, and any other status reaches only mStatusValue.
   */
  public void onState(StateObserver.Status state) {
    mStatusValue.setValue(state);

    if (state instanceof StateObserver.Status.Loaded) {
      mStateEmitter.onNext((StateObserver.Status.Loaded) state);
    } else if (state instanceof StateObserver.Status.Failed) {
      StateObserver.Status.Failed failed = (StateObserver.Status.Failed) state;
      mStateEmitter.onError(failed.getError());
    }
  }
}

package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * The states of the device's management automation, as they come.
 */
public interface AutomationStateSource {
    Observable<AutomationState> observeStates();
}

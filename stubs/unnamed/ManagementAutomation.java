package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * Stand-in for the device management's automation (a management server that commands the device,
 * which is not rebuilt here): no management server manages this device, so no automation state
 * ever comes.
 */
public class ManagementAutomation implements AutomationStateSource {
    @Override
    public Observable<AutomationState> observeStates() {
        return Observable.never();
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The offer of the premium tier: whether the licence gives it already, and whether the offer to
 * get started with it is shown.
 */
public class PromoViewModel extends ViewModel {
    public final TierLiveData tier = new TierLiveData();

    public boolean isAlreadyPremium() {
        return tier.current() == Tier.PREMIUM;
    }

    /** The offer is shown while the licence does not give the premium tier. */
    public boolean shouldShowGetStarted() {
        return !isAlreadyPremium();
    }

    /**
     * The status card's answer to detection modules that are out of date: their update. The build
     * has no updater of the modules yet (their update server and installer).
     */
    public void onPromoClicked() {
        Logger3.get().tag(PromoViewModel.class).warn("no updater of the detection modules in the build");
    }
}

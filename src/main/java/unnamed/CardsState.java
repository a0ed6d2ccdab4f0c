package unnamed;

/**
 * What the dashboard's anti-phishing cards show: whether the protection is offered for an upgrade
 * (the licence does not give it), whether the licence gives it and it runs, whether some browser
 * or every browser is left unprotected, whether the protection needs the user's attention, and
 * whether it works, scanning the pages of the browsers it covers.
 */
public final class CardsState {
    public final boolean antiphishingState;
    public final ScanStatus scanStatus;
    public final boolean secondNavState;
    public final boolean thirdState;
    public final boolean firstNavState;
    public final boolean statusState;

    public CardsState(boolean upgradeOffered, ScanStatus scanStatus, boolean someBrowsersUnprotected, boolean noSupportedBrowser, boolean needsAttention, boolean working) {
        this.antiphishingState = upgradeOffered;
        this.scanStatus = scanStatus;
        this.secondNavState = someBrowsersUnprotected;
        this.thirdState = noSupportedBrowser;
        this.firstNavState = needsAttention;
        this.statusState = working;
    }

    public boolean getAntiphishingState() {
        return antiphishingState;
    }

    public ScanStatus getScanStatus() {
        return scanStatus;
    }

    public boolean getSecondNavState() {
        return secondNavState;
    }

    public boolean getThirdState() {
        return thirdState;
    }

    public boolean getFirstNavState() {
        return firstNavState;
    }

    public boolean getStatusState() {
        return statusState;
    }
}

package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Views of the wizard's EULA screen and the destinations that it opens.
 */
public final class IdResources {
    public static final int acceptEulaMessage = R.id.message_text;
    public static final int acceptButton = R.id.accept_button;
    public static final int declineButton = R.id.decline_button;
    public static final int privacyPolicyButton = R.id.privacy_policy_button;
    public static final int eulaButton = R.id.eula_button;
    public static final int countrySelect = R.id.country_select;
    /** A page shown in a web view; the country picker; the wizard's next step. */
    public static final int webViewScreen = R.id.webViewScreen;
    public static final int countrySelectScreen = R.id.countrySelectScreen;
    public static final int nextWizardStep = R.id.nextWizardStep;

    private IdResources() {
    }
}

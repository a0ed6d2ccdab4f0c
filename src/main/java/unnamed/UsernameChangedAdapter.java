package unnamed;

import android.content.SharedPreferences;

/**
 * Passes a new account name from the legacy settings (SettingsUsernameController) on to the app's
 * association (GetAssociationStatusUseCase's preferences), which the account screens read.
 */
public class UsernameChangedAdapter {
    public final SharedPreferences association;

    public UsernameChangedAdapter(SharedPreferences association) {
        this.association = association;
    }

    public void onUsernameChanged(String username) {
        association.edit().putString(GetAssociationStatusUseCase.KEY_USER_NAME, username).apply();
    }
}

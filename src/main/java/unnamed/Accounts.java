package unnamed;

import android.content.SharedPreferences;

/**
 * The account that the app is associated with on the licence server, as the association stored
 * it (GetAssociationStatusUseCase's preferences).
 */
public class Accounts {
    public final SharedPreferences preferences;

    public Accounts(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The account's name (its e-mail address), or null when no account is associated. */
    public String getAccountName() {
        return preferences.getString(GetAssociationStatusUseCase.KEY_USER_NAME, null);
    }

    /** The key that tells this user apart to the account server (the seat's user fingerprint): the account's name, empty while none is associated. */
    public String getAccountKey() {
        String name = getAccountName();
        return name == null ? "" : name;
    }
}

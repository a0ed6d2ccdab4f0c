package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;

/**
 * The system's chooser of the device's Google accounts, through which the customer-care form
 * takes the user's e-mail address.
 */
public final class AccountPicker {
    private AccountPicker() {
    }

    /** The chooser of a Google account, which returns the chosen account's name. */
    public static Intent buildIntent() {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
    }

    /** The chosen account's name (its e-mail address), or null when the result has none. */
    public static String getEmailFromResult(Intent data) {
        return data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
    }
}

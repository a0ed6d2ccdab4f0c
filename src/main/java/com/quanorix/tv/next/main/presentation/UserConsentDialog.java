package com.quanorix.tv.next.main.presentation;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.UserConsentDialogBase;

/**
 * The dialog that asks for the user's consent; its Hilt base UserConsentDialogBase injects it. The
 * first commit holds no layout or member of its own, so it shows an empty dialog.
 */
@AndroidEntryPoint
public class UserConsentDialog extends UserConsentDialogBase {
    public UserConsentDialog() {
        super(0);
    }
}

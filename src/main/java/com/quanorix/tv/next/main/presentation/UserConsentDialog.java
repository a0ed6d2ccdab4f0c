package com.quanorix.tv.next.main.presentation;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.HiltFragmentBase2;

/**
 * The dialog that asks for the user's consent; its Hilt base HiltFragmentBase2 injects it. The
 * first commit holds no layout or member of its own, so it shows an empty dialog.
 */
@AndroidEntryPoint
public class UserConsentDialog extends HiltFragmentBase2 {
    public UserConsentDialog() {
        super(0);
    }
}

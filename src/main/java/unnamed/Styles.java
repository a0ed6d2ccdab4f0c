package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Styles that the screens apply.
 */
public final class Styles {
    public static final int dialogTheme = R.style.dialog_theme;

    private Styles() {
    }
}

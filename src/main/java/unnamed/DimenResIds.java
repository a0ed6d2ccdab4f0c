package unnamed;

/**
 * Dimension resource ids.
 */
public abstract class DimenResIds {

    /**
     * These fields are non-final, so readers see whatever value was last assigned.
     */
    public static int resourceIdFirst = 2131165265;

    public static int resourceIdSecond = 2131165314;

    public static int resourceIdThird = 2131166234;

    public static int resourceIdFourth = 2131166247;

    /** The padding of a password rule's icon (MyEsetPasswordRuleView). */
    public static int ruleIconPadding = R.dimen.rule_icon_padding;


    /** The legacy button bar's side padding, and what is added to it. */
    public static int buttonBarPadding = R.dimen.button_bar_padding;
    public static int buttonBarExtraPadding = R.dimen.button_bar_extra_padding;
}

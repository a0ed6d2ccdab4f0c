/*
 * Two dimension resource ids kept in non-final static fields, so any code may reassign them.
 */
package unnamed;

public abstract class ThemeResourceIds {
    public static int marginStart = R.dimen.ui_xlarge;
    public static int iconSize = R.dimen.ui_xxlarge;
}

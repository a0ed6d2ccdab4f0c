package unnamed;

/**
 * A card that is a switch: it shows whether what it switches is on, and is drawn dimmed while it
 * is off.
 */
public class ToggleItem extends DashboardItem {
    public ToggleItem(int id, int iconRes, String title, String description) {
        super(id, iconRes, title, description);
    }

    /** The switch is on while what it guards is found active. */
    public void setRiskFound(boolean on) {
        setEnabled(on);
    }
}

package unnamed;

/**
 * An ignored threat's card in the whitelist's grid: the name of the detection above the path of
 * the item it was found in. Clicking it takes the threat off the whitelist.
 */
public class IgnoredThreatItem extends ActionCardItem {
    public final ThreatRule ignoredThreat;

    public IgnoredThreatItem(ThreatRule ignoredThreat) {
        super(ignoredThreat.hashCode(), 0, ignoredThreat.getDisplayName(), ignoredThreat.getPath(), null);
        this.ignoredThreat = ignoredThreat;
    }

    public ThreatRule getIgnoredThreat() {
        return ignoredThreat;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IgnoredThreatItem && ((IgnoredThreatItem) other).ignoredThreat.equals(ignoredThreat);
    }

    @Override
    public int hashCode() {
        return ignoredThreat.hashCode();
    }
}

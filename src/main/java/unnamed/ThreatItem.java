package unnamed;

/**
 * A threat's card in the grid of unresolved threats: the name of the detection above the name of
 * the application or file it was found in.
 */
public class ThreatItem extends ActionCardItem {
    public final Threat threat;

    public ThreatItem(Threat threat) {
        super(threat.hashCode(), 0, threat.getThreatName(), threat.getDisplayName(), threat.getPath());
        this.threat = threat;
    }

    public Threat getThreat() {
        return threat;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreatItem && ((ThreatItem) other).threat.equals(threat);
    }

    @Override
    public int hashCode() {
        return threat.hashCode();
    }
}

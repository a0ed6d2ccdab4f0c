package unnamed;

/**
 * A scanned item whose content the scan engine matched: an infected application or file, under
 * the name of the detection.
 */
public class Threat extends AppEntry {
    public Threat(ScanTarget target, ScanResultHolder result) {
        super(target, result);
    }

    public String getThreatName() {
        return getResult().getName();
    }
}

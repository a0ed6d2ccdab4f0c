package unnamed;

import java.util.List;

/**
 * Real-time protection's option and the folders that it monitors.
 */
public class RtpEvent {
    public final ScanTargetSettings.ScanTarget option;
    public final List<String> folders;

    public RtpEvent(ScanTargetSettings.ScanTarget option, List<String> folders) {
        this.option = option;
        this.folders = folders;
    }
}

package unnamed;

/**
 * Starts the user's on-demand scan, at the scan level that the antivirus settings hold.
 */
public class ScanUseCase {
    public final ScanRepository repository;

    public ScanUseCase(ScanRepository repository) {
        this.repository = repository;
    }

    /** False when a scan is running already. */
    public boolean startManualScan() {
        int scanLevel = (Integer) SettingsStore2.get(SettingKeys.SCAN_COUNT);
        return repository.start(ScanRequestBuilder.builder()
                .setType(ScanRun.ScanType.ON_DEMAND)
                .setScanLevel(scanLevel)
                .build());
    }
}

package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the scan's and the threats' view models take from the app's component.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ScanStateEntryPoint {
    ScanRepository scanRepository();

    ScanUseCase scanUseCase();

    ThreatResolver threatResolver();

    RuleRepository ruleRepository();
}

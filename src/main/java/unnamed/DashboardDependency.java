package unnamed;

import androidx.fragment.app.Fragment;

import com.quanorix.tv.next.feature.dashboard.presentation.CardManager;

/**
 * What the dashboard screen's card manager factory stands on: it makes the card manager of an
 * owner fragment with the injected account feature flag and placeholders.
 */
public interface DashboardDependency {
    CardManager createCardManager(Fragment owner);
}

package unnamed;

import com.quanorix.tv.next.main.presentation.EstvsMainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of the activity component. It injects the main activity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = EstvsMainActivity.class)
public interface MainActivityInjector {
    void injectEstvsMainActivity(EstvsMainActivity activity);
}

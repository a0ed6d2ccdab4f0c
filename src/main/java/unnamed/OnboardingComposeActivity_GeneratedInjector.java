package unnamed;

import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent. It injects the onboarding activity's
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OnboardingComposeActivity.class)
public interface OnboardingComposeActivity_GeneratedInjector {
  void injectOnboardingComposeActivity(OnboardingComposeActivity activity);
}

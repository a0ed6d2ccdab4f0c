package unnamed;

import com.quanorix.tv.next.feature.onboarding.presentation.OnboardingComposeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityScopeComponent. It injects the onboarding activity's
 * fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityScopeComponent.class)
@OriginatingElement(topLevelClass = OnboardingComposeActivity.class)
public interface OnboardingComposeActivity_GeneratedInjector {
  void injectOnboardingComposeActivity(OnboardingComposeActivity activity);
}

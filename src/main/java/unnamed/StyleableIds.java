package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Attributes of the app's own views.
 */
public final class StyleableIds {
    public static final int[] wizardProgressIndicatorView = R.styleable.WizardProgressIndicatorView;
    public static final int wizardProgressIndicatorViewStepCount = R.styleable.WizardProgressIndicatorView_stepCount;
    public static final int wizardProgressIndicatorViewCurrentStep = R.styleable.WizardProgressIndicatorView_currentStep;
    public static final int wizardProgressIndicatorViewSpacing = R.styleable.WizardProgressIndicatorView_stepSpacing;
    public static final int[] textCheckableView = R.styleable.TextCheckableView;
    public static final int textCheckableViewChecked = R.styleable.TextCheckableView_isChecked;

    private StyleableIds() {
    }
}

package unnamed

/**
 * Base of the e-mail and activation steps of the fragment wizard (WizardFragment): its layout, with the step's content layout set into it,
 * injected and given its view models as BaseFragment does for a Hilt screen.
 */
abstract class BaseWizardFragment(layoutResId: Int, contentLayoutId: Int) : BaseFragment(layoutResId, contentLayoutId)

package unnamed

/**
 * Base of the analytics collection's step of the fragment wizard: its layout, with the step's content layout set into it,
 * injected and given its view models as BaseFragment does for a Hilt screen.
 */
abstract class WizardBaseScreen(layoutResId: Int, contentLayoutId: Int) : BaseFragment(layoutResId, contentLayoutId)

package unnamed

/**
 * Base of the fragment wizard's last step: its layout, with the step's content layout set into
 * it, injected and given its view models as BaseFragment does for a Hilt screen.
 */
abstract class BaseFinishedScreen(layoutResId: Int, contentLayoutId: Int) : BaseFragment(layoutResId, contentLayoutId)

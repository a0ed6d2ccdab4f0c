package unnamed

/**
 * Base of the LiveGrid step of the fragment wizard: its layout, with the step's content layout set into it,
 * injected and given its view models as BaseFragment does for a Hilt screen.
 */
abstract class LiveGridBaseScreen(layoutResId: Int, contentLayoutId: Int) : BaseFragment(layoutResId, contentLayoutId)

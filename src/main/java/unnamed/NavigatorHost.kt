/*
 * Stable navigator host typed by a view model that is also a Navigator.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
interface NavigatorHost<
	NavigatorViewModel : BaseViewModel,
	Directions : NavDirections> where NavigatorViewModel : Navigator

/*
 * A marker type that extends NavDirections without adding any members.
 */
package unnamed

import androidx.navigation.NavDirections

interface Scrollable : NavDirections

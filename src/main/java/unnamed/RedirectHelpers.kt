@file:JvmName("RedirectHelpers")

package unnamed

import kotlin.reflect.KClass

/**
 * Keys the redirect by the receiver's runtime class and pairs it with a provider that answers
 * NoOp for every target.
 */
fun NavigatorHost<*, *>.newClassRedirect(isAvailable: Condition): Redirect =
    // This is the runtime class, so a subclass instance is keyed by the subclass and not by the
    // declared type.
    @Suppress("UNCHECKED_CAST")
    Redirect(this::class, isAvailable, NoneDirectionProvider.INSTANCE as (NavigatorHost<*, *>) -> NavDirections)

/**
 * Like newClassRedirect, but every target resolves to the one direction given here.
 */
fun NavigatorHost<*, *>.newClassRedirectWithDirection(
    isAvailable: Condition,
    redirectDirection: NavDirections,
): Redirect =
    // Always answers with the given direction, whatever the target.
    Redirect(this::class, isAvailable) { redirectDirection }

/**
 * Keyed by an explicit class instead of an instance's runtime class, so no instance is needed.
 */
fun KClass<*>.newRedirectWithDirection(isAvailable: Condition, redirectDirection: NavDirections): Redirect =
    // Always answers with the given direction, whatever the target.
    Redirect(this, isAvailable) { redirectDirection }

/**
 * The redirect is keyed by [destination], which defaults to the receiver class; the receiver gives
 * the type of the targets that [redirectionFunction] reads.
 */
fun <T : NavigatorHost<*, *>> KClass<T>.newRedirect(
    isAvailable: Condition,
    destination: KClass<*> = this,
    redirectionFunction: (T) -> NavDirections,
): Redirect {
    @Suppress("UNCHECKED_CAST")
    return Redirect(destination, isAvailable, redirectionFunction as (NavigatorHost<*, *>) -> NavDirections)
}

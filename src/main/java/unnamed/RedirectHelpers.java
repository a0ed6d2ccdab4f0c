/*
 * Builds Redirect values, each from a Kotlin class, an availability condition and a function from
 * a navigator host to a direction. The class comes either from the runtime class of a host
 * instance or is passed in. The direction function is the shared NoneDirectionProvider, a local
 * function returning one fixed direction, or one supplied by the caller. The default-argument
 * bridge fills in the destination before newRedirect is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class RedirectHelpers {
    public static final Redirect newClassRedirect(NavigatorHost navigationTarget, Condition availabilityCheck) {
        Intrinsics.checkNotNullParameter(navigationTarget, "<this>");
        Intrinsics.checkNotNullParameter(availabilityCheck, "isAvailable");
        // Uses the runtime class, so a subclass instance yields the subclass rather than a
        // declared type.
        KClass clazz = Reflection.getOrCreateKotlinClass(navigationTarget.getClass());
        NoneDirectionProvider redirectProvider = NoneDirectionProvider.INSTANCE;
        return new Redirect(clazz, availabilityCheck, redirectProvider);
    }

    public static final Redirect newClassRedirectWithDirection(final NavigatorHost navigationTarget, Condition availabilityCheck, final NavDirections redirectDirection) {
        Intrinsics.checkNotNullParameter(navigationTarget, "<this>");
        Intrinsics.checkNotNullParameter(availabilityCheck, "isAvailable");
        Intrinsics.checkNotNullParameter(redirectDirection, "redirectDirection");
        // Always answers with the given direction, whatever the target.
        final class FixedDirection extends Lambda implements Function1 {
            public FixedDirection() {
                super(1);
            }

            public final NavDirections getDirection(NavigatorHost target) {
                Intrinsics.checkNotNullParameter(target, "it");
                return redirectDirection;
            }

            @Override
            public Object invoke(Object object) {
                return getDirection((NavigatorHost) object);
            }
        }
        // The local function captures redirectDirection, so each Redirect built here carries its
        // own fixed answer.
        return new Redirect(
            Reflection.getOrCreateKotlinClass(navigationTarget.getClass()),
            availabilityCheck,
            new FixedDirection());
    }

    /**
     * Same as the previous builder, but the class is passed in directly instead of being read from
     * an instance.
     */
    public static final Redirect newRedirectWithDirection(KClass kClass, Condition availabilityCheck, final NavDirections redirectDirection) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Intrinsics.checkNotNullParameter(availabilityCheck, "isAvailable");
        Intrinsics.checkNotNullParameter(redirectDirection, "redirectDirection");
        // Always answers with the given direction, whatever the target.
        final class FixedDirection extends Lambda implements Function1 {
            public FixedDirection() {
                super(1);
            }

            public final NavDirections getDirection(NavigatorHost target) {
                Intrinsics.checkNotNullParameter(target, "it");
                return redirectDirection;
            }

            @Override
            public Object invoke(Object object) {
                return getDirection((NavigatorHost) object);
            }
        }
        return new Redirect(
            kClass,
            availabilityCheck,
            new FixedDirection());
    }

    // Default-argument bridge: bit 2 of the mask means the destination was left out.
    public static Redirect newRedirect$default(KClass kClass, Condition availabilityCheck, KClass destination, Function1 redirectionFunction, int mask, Object marker) {
        // For example, mask 2 with kClass A makes A the destination, while mask 0 keeps the passed
        // destination, which must then be non-null.
        if ((mask & 2) != 0) {
            destination = kClass;
        }
        return RedirectHelpers.newRedirect(kClass, availabilityCheck, destination, redirectionFunction);
    }

    public static final Redirect newRedirect(KClass kClass, Condition availabilityCheck, KClass destination, Function1 redirectionFunction) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Intrinsics.checkNotNullParameter(availabilityCheck, "isAvailable");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(redirectionFunction, "redirectionFunction");
        // kClass is only checked for null here; the Redirect is built from destination, which the
        // bridge sets to kClass when it is left out.
        return new Redirect(destination, availabilityCheck, redirectionFunction);
    }
}

package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigates by an action of the navigation graph where the current screen has it, else straight
 * to the action's destination.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController controller, int actionId, int destinationId) {
        navigate(controller, actionId, destinationId, null);
    }

    public static void navigate(NavController controller, int actionId, int destinationId, Bundle arguments) {
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getAction(actionId) != null) {
            controller.navigate(actionId, arguments);
        } else {
            controller.navigate(destinationId, arguments);
        }
    }

    /** The same, with the destination named first. */
    public static void navigateTo(NavController controller, int destinationId, int actionId, Bundle arguments) {
        navigate(controller, actionId, destinationId, arguments);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Events for the user's screens, keyed by their class: each is sent within the app as a broadcast
 * whose action is the class's name, with the event's bundle as its extras.
 */
public final class UiEventBus {
    private UiEventBus() {
    }

    public static void post(Class<?> event, Bundle bundle) {
        Context context = AppGraph.getInstance().getContext();
        context.sendBroadcast(new Intent(event.getName()).setPackage(context.getPackageName()).putExtras(bundle));
    }
}

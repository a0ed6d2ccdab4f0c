package unnamed;

import java.io.Serializable;

/**
 * A feature of the app that a notification tells of; it travels in the notification's extras.
 */
public interface AppFeature extends Serializable {
    String getId();
}

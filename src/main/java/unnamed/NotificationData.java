package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A card of the scan section that starts something (a scan, an update): besides its texts, how its
 * icon moves while the thing runs.
 */
public class NotificationData extends WarningDialog {
    /** How the card's icon moves. */
    public enum AnimationType {
        NONE,
        SEARCH_ANIMATION,
        ROTATION
    }

    public AnimationType animation;

    public NotificationData(int id, int iconRes, String title, String message, String subtitle, Severity severity, boolean visible, AnimationType animation, Importance priority) {
        super(id, iconRes, title, message, subtitle, severity, visible, priority);
        setAnimation(animation);
    }

    /** Mask bits 4, 5, 6 and 7 select no subtitle, no severity, visible and no animation. */
    public NotificationData(int id, int iconRes, String title, String message, String subtitle, Severity severity, boolean visible, AnimationType animation, Importance priority, int mask, DefaultConstructorMarker marker) {
        this(id, iconRes, title, message, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : severity,
                (mask & 64) != 0 || visible, (mask & 128) != 0 ? AnimationType.NONE : animation, priority);
    }

    public AnimationType getAnimation() {
        return animation;
    }

    public void setAnimation(AnimationType animation) {
        this.animation = animation == null ? AnimationType.NONE : animation;
    }
}

package unnamed;

/**
 * Pictures of the licence key screen's message: the activation running (an animation), done, and
 * failed.
 */
public final class IconResources {
    public static final int activation_progress_animation = R.drawable.activation_progress_animation;
    public static final int activation_success_icon = R.drawable.activation_success_icon;
    public static final int activation_error_icon = R.drawable.activation_error_icon;

    private IconResources() {
    }
}

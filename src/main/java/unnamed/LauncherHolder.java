/*
 * Holds a settable Launcher. dispatchEvent forwards to its launch and initialize calls its
 * unregister; both throw IllegalStateException while no launcher has been set.
 */
package unnamed;

public final class LauncherHolder {

    public Launcher launcher;

    public final void dispatchEvent(Object event, LaunchOptions options) {
        // The field is read once into a local, so the null check and the call use the same
        // instance.
        Launcher l = launcher;
        if (l != null) {
            l.launch(event, options);
        }
        if (l == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    public final void setLauncher(Launcher l) {
        launcher = l;
    }

    public final void initialize() {
        Launcher l = launcher;
        if (l != null) {
            l.unregister();
        }
        if (l == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}

package unnamed;

public abstract class ComponentBase implements ComponentHost, Listener {
    /**
     * This is obtained during field initialization, so it is set before any subclass constructor
     * body runs.
     */
    public final Settings2 holder = obtain(Settings2.class);

    public Settings2 getHolder() {
        return holder;
    }

    /** The holder stays the one obtained at creation; nothing else to load again. */
    @Override
    public void onApplicationReload() {
    }
}

package unnamed;

/**
 * The legacy screen host: an activity of the app (BaseActivity) that makes the state of the
 * screen it hosts and names the registry that its components come from.
 */
public abstract class HostActivity extends BaseActivity {

    public abstract ScreenState createScreenState();

    public abstract ComponentRegistry getComponentRegistry();
}

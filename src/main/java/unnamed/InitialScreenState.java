package unnamed;

/** A hosted screen's state as it starts: ScreenState's defaults (no retries yet). */
public class InitialScreenState extends ScreenState {
}

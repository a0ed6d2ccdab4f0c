package unnamed;

/** A component that tells the time by the app's clock (TimedComponentFactory). */
public class TimedComponent {
    public final Clock3 clock;

    public TimedComponent(Clock3 clock) {
        this.clock = clock;
    }
}

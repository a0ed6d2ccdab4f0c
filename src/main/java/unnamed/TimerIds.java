package unnamed;

/** The id of a timer of a class: its name and the timer's tag. */
public final class TimerIds {
    private TimerIds() {
    }

    public static String create(Class owner, String tag) {
        return owner.getName() + "." + tag;
    }
}

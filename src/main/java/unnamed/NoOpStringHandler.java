package unnamed;

/**
 * Default email handler; the text goes to bl4.f and is then dropped.
 */
public final class NoOpStringHandler extends nt4 implements pi3 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public Object j(Object o) {
        onTextChanged((String) o);
        return pv9.a;
    }

    public final void onTextChanged(String it) {
        bl4.f(it, "it");
    }
}

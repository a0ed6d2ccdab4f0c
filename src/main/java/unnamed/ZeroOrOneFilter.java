package unnamed;

public final class ZeroOrOneFilter implements lwa {

    public static final lwa INSTANCE = new ZeroOrOneFilter();

    @Override
    public final boolean a(int i) {
        // Accepts only 0 and 1; negatives and 2 or more are rejected.
        return i == 0 || i == 1;
    }
}

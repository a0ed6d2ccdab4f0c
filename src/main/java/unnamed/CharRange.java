package unnamed;

public final class CharRange extends SteppedCharRange implements ComparableRange {
    public static final Companion Companion = new Companion(null);
    public static final CharRange EMPTY = new CharRange('\u0001', '\u0000');

    public CharRange(char c, char c2) {
        super(c, c2, 1);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CharRange) && ((isEmpty() && ((CharRange) obj).isEmpty()) || (getFirst() == ((CharRange) obj).getFirst() && getLast() == ((CharRange) obj).getLast()));
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    public boolean isEmpty() {
        return RuntimeSupport.compare((int) getFirst(), (int) getLast()) > 0;
    }

    public boolean containsChar(char c) {
        return RuntimeSupport.compare((int) getFirst(), (int) c) <= 0 && RuntimeSupport.compare((int) c, (int) getLast()) <= 0;
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}

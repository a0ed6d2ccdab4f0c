package unnamed;

public final class FirstNonEmptyCombiner implements TriFunction {
    public static final FirstNonEmptyCombiner INSTANCE = new FirstNonEmptyCombiner();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return firstNonEmpty((String) obj, (String) obj2, (String) obj3);
    }

    public final String firstNonEmpty(String str, String str2, String str3) {
        if (str != null && str.length() != 0) {
            return str;
        }
        if (str2 == null || str2.length() == 0) {
            return str3;
        }
        return str2;
    }
}

/*
 * Picks the first of three strings that is neither null nor empty; if the first two fail, the
 * third is returned as is. Example: (null, "", "c") gives "c", and ("", "b", null) gives "b".
 */
package unnamed;

public final class FirstNonEmptyCombiner implements TriFunction {
    public static final FirstNonEmptyCombiner INSTANCE = new FirstNonEmptyCombiner();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return firstNonEmpty((String) obj, (String) obj2, (String) obj3);
    }

    public final String firstNonEmpty(String first, String second, String third) {
        if (first != null && first.length() != 0) {
            return first;
        }
        if (second == null || second.length() == 0) {
            return third;
        }
        return second;
    }
}

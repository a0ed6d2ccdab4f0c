package unnamed;

/**
 * The values of the placeholders that texts hold, written ${name}: the string resource that each
 * name stands for.
 */
public interface Placeholders {
    int getResourceId(String name);
}

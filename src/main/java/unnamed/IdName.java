/*
 * Immutable pairing of an integer id with a name, exposed through getters.
 */
package unnamed;

public class IdName {

    public final int id;
    public final String name;

    public IdName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

/*
 * Wraps an identifier string, given directly or read from the "id" key of a Properties object; a
 * missing key leaves it null.
 */
package unnamed;

import java.util.Properties;

public class Identifier {
    public final String identifier;

    public Identifier(String str) {
        this.identifier = str;
    }

    public Identifier(Properties properties) {
        this(properties.getProperty("id"));
    }

    public String getIdentifier() {
        return this.identifier;
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * A resource sent with an ECP account request as a part of its own (a file: its name and bytes).
 */
public class CatalogItem {
    public final String name;
    public final ByteBuffer data;

    public CatalogItem(String name, ByteBuffer data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public ByteBuffer getData() {
        return data;
    }
}

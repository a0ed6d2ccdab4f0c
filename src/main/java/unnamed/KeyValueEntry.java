/*
 * Extends androidx.compose.ui.d.b with an lb7 key and an untyped value.
 */
package unnamed;

public interface KeyValueEntry extends androidx.compose.ui.d.b {

    lb7 getKey();

    Object getValue();
}

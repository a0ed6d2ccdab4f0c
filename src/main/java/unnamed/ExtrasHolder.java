/*
 * Exposes a string key together with its extras as raw bytes.
 */
package unnamed;

public interface ExtrasHolder {
    public String getKey();
    public byte[] getExtras();
}

/*
 * Typed read, readRestored and write of values by Key2, plus getStore.
 */
package unnamed;

public interface Storage {
    abstract class Key2  {
    }

    Store getStore();

    <T> T readRestored(Key2 var1);

    <T> T read(Key2 var1);

    <T> void write(Key2 var1, T var2);
}

/*
 * Stateless single instance that only implements Notification2.Marker.
 */
package unnamed;

public final class DefaultSingleton implements Notification2.Marker {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}

/*
 * all returns a new array of both constants in declaration order.
 */
package unnamed;

public enum UsageCategory {
    SOCIAL,
    BROWSER;

    public static UsageCategory[] all() {
        return new UsageCategory[]{SOCIAL, BROWSER};
    }
}

/*
 * Static integer resource ids for three theme items.
 */
package unnamed;

public abstract class ResourceIdsA {
    public static int themeDividerId = 2131427898;
    public static int themeSurfaceId = 2131428526;
    public static int themeAccentId = 2131428731;
}

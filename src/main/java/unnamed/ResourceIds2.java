/*
 * Static int resource ids. Each field's name is the hexadecimal form of its value; for example,
 * resource7f0600d6 holds 0x7f0600d6, which is 2131099862. The fields are not final, so code can
 * reassign them at runtime.
 */
package unnamed;

public abstract class ResourceIds2 {
    public static int resource7f0600d6 = 2131099862;
    public static int resource7f0600e4 = 2131099876;
    public static int resource7f0600e5 = 2131099877;
    public static int resource7f0600e6 = 2131099878;
    public static int resource7f0600ec = 2131099884;
    public static int resource7f0600f3 = 2131099891;
    public static int resource7f0600f4 = 2131099892;
    public static int resource7f0600f5 = 2131099893;
    public static int resource7f0600f6 = 2131099894;
    public static int resource7f0600f8 = 2131099896;
    public static int resource7f0600f9 = 2131099897;
    public static int resource7f0600fa = 2131099898;
    public static int resource7f0600fb = 2131099899;
    public static int resource7f0600fd = 2131099901;
}

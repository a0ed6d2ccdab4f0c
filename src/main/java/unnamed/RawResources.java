package unnamed;

/**
 * Raw resources: the text of the end-user licence agreement (res/raw/eula.txt; aapt takes no
 * capitals in a file name).
 */
public final class RawResources {
    public static final int rawText = R.raw.eula;

    private RawResources() {
    }
}

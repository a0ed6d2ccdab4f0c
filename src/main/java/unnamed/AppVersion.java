/*
 * Stores a three-part version and packs it into one int, with each part in its own byte. Equality,
 * hashing and ordering all compare only that packed int.
 */
package unnamed;

public final class AppVersion implements Comparable {
    public static final Companion Companion = new Companion(null);
    public static final AppVersion MIN = CurrentVersionHolder.get();
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    public AppVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.packed = pack(i, i2, i3);
    }

    public final int pack(int i, int i2, int i3) {
        // Each part is checked against IntBounds(0, 255) before packing, so it fits in its 8 bits;
        // a part outside that range throws.
        if (!new IntBounds(0, 255).contains(i) || !new IntBounds(0, 255).contains(i2) || !new IntBounds(0, 255).contains(i3)) {
            throw new IllegalArgumentException(("Version components are out of range: " + i + "." + i2 + "." + i3).toString());
        }
        // Example: 1.2.3 packs to (1<<16)+(2<<8)+3 = 65536+512+3 = 66051.
        return (i << 16) + (i2 << 8) + i3;
    }

    @Override
    public int compareTo(Object appVersion) {
        return compareCode((AppVersion) appVersion);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AppVersion appVersion = obj instanceof AppVersion ? (AppVersion) obj : null;
        if (appVersion == null) {
            return false;
        }
        return this.packed == appVersion.packed;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public int compareCode(AppVersion appVersion) {
        RuntimeSupport.checkNotNullParameter(appVersion, "other");
        // Both packed values are non-negative and below 2^24, so the subtraction cannot overflow,
        // and its sign gives the order.
        return this.packed - appVersion.packed;
    }

    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4 = this.major;
        // Compares the parts one by one instead of using packed; e.g. 2.0.0 checked against 1.9.9
        // is true because its major 2 exceeds 1.
        return i4 > i || (i4 == i && (this.minor > i2 || (this.minor == i2 && this.patch >= i3)));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}

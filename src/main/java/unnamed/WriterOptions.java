package unnamed;

public final class WriterOptions {
    public final boolean prettyPrint;
    public final boolean singleLineText;
    public final boolean allowNull;
    public final boolean sortKeys;
    public final String indent;
    public FormatVersion version;

    public WriterOptions(boolean prettyPrint, boolean singleLineText, boolean allowNull, boolean sortKeys, String indent) {
        Intrinsics.checkNotNullParameter((Object)indent, "indent");
        this.prettyPrint = prettyPrint;
        this.singleLineText = singleLineText;
        this.allowNull = allowNull;
        this.sortKeys = sortKeys;
        this.indent = indent;
        // Every instance starts at V10, and only setVersion changes it, so version is the one
        // mutable option.
        this.version = FormatVersion.V10;
    }

    // Default-argument bridge: each mask bit marks an omitted argument.
    public WriterOptions(boolean prettyPrint, boolean singleLineText, boolean allowNull, boolean sortKeys, String indent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are pretty print on, single-line text off, nulls allowed, keys unsorted and a tab
        // indent. For example, mask 0x11 forces pretty print and the tab but keeps the other three
        // passed values.
        this((mask & 1) != 0 ? true : prettyPrint, (mask & 2) != 0 ? false : singleLineText, (mask & 4) == 0 ? allowNull : true, (mask & 8) == 0 ? sortKeys : false,
                (mask & 0x10) != 0 ? "\t" : indent);
    }

    public final String getIndent() {
        return this.indent;
    }

    public final boolean isPrettyPrint() {
        return this.prettyPrint;
    }

    public final boolean isSingleLineText() {
        return this.singleLineText;
    }

    public final boolean isSortKeys() {
        return this.sortKeys;
    }

    public final boolean isAllowNull() {
        return this.allowNull;
    }

    public final FormatVersion getVersion() {
        return this.version;
    }

    public final void setVersion(FormatVersion version) {
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.version = version;
    }
}

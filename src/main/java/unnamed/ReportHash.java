package unnamed;

/**
 * Tells reports apart by their text: two reports of the same text have the same hash. Kept among
 * the settings in its text form.
 */
public final class ReportHash {
    public final int hash;

    public ReportHash(String text) {
        this(String.valueOf(text).hashCode());
    }

    public ReportHash(int hash) {
        this.hash = hash;
    }

    public static ReportHash fromString(String text) {
        return new ReportHash(Integer.parseInt(text));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReportHash && ((ReportHash) o).hash == this.hash;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return Integer.toString(this.hash);
    }
}

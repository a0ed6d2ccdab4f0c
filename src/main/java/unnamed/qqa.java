/*
 * Presents a window onto another tqa, k0, where Z is the window's start offset and j0 is its
 * length. Reads and sub-ranges are shifted by Z and delegated to k0, and n() returns k0's own
 * array.
 */
package unnamed;

public final class qqa extends tqa {
    public final transient int j0;
    public final transient int Z;
    public final tqa k0;

    public qqa(tqa list, int i, int i2) {
        super();
        this.k0 = list;
        this.Z = i;
        this.j0 = i2;
    }

    @Override
    public final int f() {
        // f() is the window's end: for example, with k0.j() = 3, Z = 2 and j0 = 4, j() gives 5 and
        // f() gives 9.
        return this.k0.j() + this.Z + this.j0;
    }

    @Override
    public final Object get(int i) {
        u2b.a(i, this.j0, "index");
        // Index i in this window maps to i + Z in k0, so with Z = 2, get(0) reads k0.get(2).
        return this.k0.get(i + this.Z);
    }

    @Override
    public final int j() {
        return this.k0.j() + this.Z;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final Object[] n() {
        return this.k0.n();
    }

    @Override
    public final tqa subList(int i, int i2) {
        u2b.d(i, i2, this.j0);
        tqa list = this.k0;
        int i3 = this.Z;
        // Both bounds are shifted and the call goes straight to k0, so nested views never stack:
        // with Z = 2, subList(1, 3) becomes k0.subList(3, 5).
        return list.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.j0;
    }
}

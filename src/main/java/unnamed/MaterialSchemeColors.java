/*
 * Exposes a Material color set as long values from two sources. Eighteen tone fields are copied
 * from Palette once, when the object is built. Eleven role getters instead ask the wrapped
 * MaterialScheme on every call, so they return whatever it currently reports.
 */
package unnamed;

public final class MaterialSchemeColors {
    public final MaterialScheme materialScheme;
    /**
     * Field initializers run before the constructor body, so these Palette calls happen even
     * before materialScheme is checked and stored.
     */
    public final long tone27 = Palette.c();
    public final long tone28 = Palette.b();
    public final long tone32 = Palette.D();
    public final long tone33 = Palette.F();
    public final long tone34 = Palette.E();
    public final long tone35 = Palette.o();
    public final long tone36 = Palette.J();
    public final long tone37 = Palette.L();
    public final long tone38 = Palette.K();
    public final long tone39 = Palette.q();
    public final long tone40 = Palette.G();
    public final long tone41 = Palette.I();
    public final long tone42 = Palette.H();
    public final long tone43 = Palette.p();
    public final long tone44 = Palette.A();
    public final long tone45 = Palette.C();
    public final long tone46 = Palette.B();
    public final long tone47 = Palette.n();

    public MaterialSchemeColors(MaterialScheme materialScheme) {
        bl4.f(materialScheme, "materialScheme");
        this.materialScheme = materialScheme;
    }

    /**
     * Each role getter is a direct call to one MaterialScheme accessor, with nothing cached here.
     */
    public final long getBackgroundToken() {
        return this.materialScheme.s();
    }

    public final long getErrorToken() {
        return this.materialScheme.p();
    }

    public final MaterialScheme getMaterialScheme() {
        return this.materialScheme;
    }

    public final long getOutlineToken() {
        return this.materialScheme.l();
    }

    public final long getPrimaryToken() {
        return this.materialScheme.c();
    }

    public final long getScrimToken() {
        return this.materialScheme.w();
    }

    public final long getSecondaryToken() {
        return this.materialScheme.d();
    }

    public final long getShadowToken() {
        return this.materialScheme.x();
    }

    public final long getSurfaceToken() {
        return this.materialScheme.i();
    }

    public final long getSurfaceVariantToken() {
        return this.materialScheme.D();
    }

    public final long getTertiaryToken() {
        return this.materialScheme.g();
    }

    public final long getInverseToken() {
        return this.materialScheme.t();
    }
}

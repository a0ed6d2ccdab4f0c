/*
 * Copies a qt8 span style onto the am paint, which is used through the Android Paint API. The
 * method sets text size, typeface, locale, font features, scale and skew, several paint properties
 * and letter spacing. It then returns, through resolveSpanStyle, a qt8 holding only the letter
 * spacing, background and baseline shift that still need handling, or null when there are none.
 * applyTextFlags separately maps a sf9 flag set onto the paint's subpixel flag, linear flag and
 * hinting.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TextStyleApplier {
    public static final qt8 applyTextStyle(am paint, qt8 spanStyle, hj3 fontFamilyResolver, c42 density, boolean checkTextSize) {
        long type = ng9.g(spanStyle.k());
        pg9.a_2 companion = pg9.b;
        // The unit of spanStyle.k() picks the rule. A match with companion.b() sets the size from
        // density.s1. A match with companion.a() scales the current size: a size of 20 with a
        // factor of 1.5 becomes 30. Any other unit leaves the size untouched.
        if (pg9.g(type, companion.b())) {
            paint.setTextSize(density.s1(spanStyle.k()));
        } else if (pg9.g(type, companion.a())) {
            paint.setTextSize(paint.getTextSize() * ng9.h(spanStyle.k()));
        }
        if (hasFontInfo(spanStyle)) {
            td3 fontFamily = spanStyle.i();
            je3 fontWeight = spanStyle.n();
            // A missing weight, style or synthesis falls back to je3.Y.c(), he3.b.b() or ie3.b.a()
            // respectively, so the resolver never gets a null for those.
            if (fontWeight == null) {
                fontWeight = je3.Y.c();
            }
            he3 fontStyle = spanStyle.l();
            int styleValue = fontStyle != null ? fontStyle.i() : he3.b.b();
            he3 resolvedStyle = he3.c(styleValue);
            ie3 fontSynthesis = spanStyle.m();
            // The resolved value is cast to Typeface, so a resolver that returns another type
            // throws ClassCastException here.
            Object resolved = fontFamilyResolver.l(fontFamily, fontWeight, resolvedStyle, ie3.e(fontSynthesis != null ? fontSynthesis.k() : ie3.b.a()));
            paint.setTypeface((Typeface) resolved);
        }
        qb5 localeList = spanStyle.p();
        // The locale list is applied only when it is non-null and differs from qb5.Z.a().
        if (localeList != null && !bl4.a(spanStyle.p(), qb5.Z.a())) {
            tb5.a.b(paint, spanStyle.p());
        }
        if (spanStyle.j() != null && !bl4.a(spanStyle.j(), "")) {
            paint.setFontFeatureSettings(spanStyle.j());
        }
        if (spanStyle.u() != null && !bl4.a(spanStyle.u(), oe9.c.a())) {
            // Scale is multiplied and skew is added, so these combine with values already on the
            // paint rather than replacing them.
            paint.setTextScaleX(paint.getTextScaleX() * spanStyle.u().b());
            paint.setTextSkewX(paint.getTextSkewX() + spanStyle.u().c());
        }
        paint.f(spanStyle.g());
        paint.e(spanStyle.f(), sp8.b.a(), spanStyle.c());
        paint.h(spanStyle.r());
        paint.i(spanStyle.s());
        paint.g(spanStyle.h());
        // The spacing is in the companion.b() unit, so it is divided by the scaled text size to
        // get an em value. For example, 2px with size 16 and scale 1 gives 0.125. A zero size
        // skips the division.
        if (pg9.g(ng9.g(spanStyle.o()), companion.b()) && ng9.h(spanStyle.o()) != 0.0f) {
            float textSize = paint.getTextSize() * paint.getTextScaleX();
            float spacing = density.s1(spanStyle.o());
            if (textSize != 0.0f) {
                paint.setLetterSpacing(spacing / textSize);
            }
        } else if (pg9.g(ng9.g(spanStyle.o()), companion.a())) {
            paint.setLetterSpacing(ng9.h(spanStyle.o()));
        }
        return resolveSpanStyle(spanStyle.o(), checkTextSize, spanStyle.d(), spanStyle.e());
    }

    public static final float minNonZero(float f) {
        // Zero becomes Float.MIN_VALUE; any other value, negatives included, is returned
        // unchanged.
        return f == 0.0f ? Float.MIN_VALUE : f;
    }

    public static final qt8 resolveSpanStyle(long letterSpacing, boolean requiresLetterSpacing, long background, od0 baselineShift) {
        boolean hasBaselineShift = false;
        // Letter spacing is kept only when the caller asks for it, its unit matches pg9.b.b() and
        // its value is non-zero.
        boolean hasLetterSpacing = requiresLetterSpacing && pg9.g(ng9.g(letterSpacing), pg9.b.b()) && ng9.h(letterSpacing) != 0.0f;
        c21.a_2 companion = c21.b;
        // A background counts unless it equals companion.e() or companion.d().
        boolean hasBackground = (c21.m(background, companion.e()) || c21.m(background, companion.d())) ? false : true;
        if (baselineShift != null) {
            float unspecified = od0.b.a();
            if (!od0.g(baselineShift.j(), unspecified)) {
                hasBaselineShift = true;
            }
        }
        // When none of the three remains, null is returned.
        if (!hasLetterSpacing && !hasBackground && !hasBaselineShift) {
            return null;
        }
        // The new style carries only the attributes found above. Letter spacing falls back to
        // ng9.b.a() and background to companion.e() when they are not kept, and the other
        // arguments are defaults.
        return new qt8(0L, 0L, null, null, null, null, null, hasLetterSpacing ? letterSpacing : ng9.b.a(), hasBaselineShift ? baselineShift : null, null, null, hasBackground ? background : companion.e(), null, null, null, null, 63103, null);
    }

    public static final boolean hasFontInfo(qt8 spanStyle) {
        // Returns true when any of the family, style or weight accessors returns a non-null value.
        return (spanStyle.i() == null && spanStyle.l() == null && spanStyle.n() == null) ? false : true;
    }

    public static final void applyTextFlags(am paint, sf9 textFlags) {
        // Null flags fall back to sf9.c.a().
        sf9 flags = textFlags == null ? sf9.c.a() : textFlags;
        // 0x80: subpixel text positioning
        paint.setFlags(flags.c() ? paint.getFlags() | 0x80 : paint.getFlags() & ~0x80);
        int hinting = flags.b();
        sf9.b.a_2 companion = sf9.b.a;
        // companion.b() adds the linear flag and passes 0, meaning hinting off. companion.a()
        // passes 1, meaning hinting on. companion.c() passes 0. Any other value leaves the flags
        // and the hinting unchanged.
        if (sf9.b.e(hinting, companion.b())) {
            // 0x40: linear text
            paint.setFlags(paint.getFlags() | 0x40);
            paint.setHinting(0);
        } else if (sf9.b.e(hinting, companion.a())) {
            paint.getFlags();
            paint.setHinting(1);
        } else if (sf9.b.e(hinting, companion.c())) {
            paint.getFlags();
            paint.setHinting(0);
        } else {
            paint.getFlags();
        }
    }
}

/*
 * Builds per-state style bundles for a clickable surface (border, colors, glow, scale, shape) and
 * picks the entry that fits a given enabled, focused and pressed state. The builder methods take a
 * defaults bitmask in which each set bit means the matching argument was not supplied, so a
 * default replaces it. Later defaults often copy an earlier, already resolved value, so the order
 * of those checks matters. Composable builders bracket construction with trace events while
 * tracing runs. Every picker puts pressed-and-enabled first, then focused-and-enabled.
 */
package unnamed;

public final class ClickableSurfaceDefaults {
    public static final int $stable;
    public static final ClickableSurfaceDefaults INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new ClickableSurfaceDefaults();
    }

    /**
     * Mask bit 1 replaces glow with fq3.c.a(), and bits 2 and 4 make the focused and pressed glows
     * copy the resolved glow; marker is not read. Mask 7 gives three copies of fq3.c.a().
     */
    public static cz0 g(ClickableSurfaceDefaults defaults, fq3 glow, fq3 focusedGlow, fq3 pressedGlow, int mask, Object marker) {
        if ((mask & 1) != 0) {
            glow = fq3.c.a();
        }
        return defaults.f(glow, (mask & 2) != 0 ? glow : focusedGlow, (mask & 4) != 0 ? glow : pressedGlow);
    }

    /**
     * disabledScale is overwritten before the focused-disabled default reads it. So mask 0x1F
     * resolves to scale 1.0, focused 1.1, pressed 1.0, disabled 1.0 and focused-disabled 1.0. The
     * focused default is the constant 1.1, not scale.
     */
    public static dz0 j(ClickableSurfaceDefaults defaults, float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            scale = 1.0F;
        }
        float focused = (mask & 2) != 0 ? 1.1F : focusedScale;
        float pressed = (mask & 4) != 0 ? scale : pressedScale;
        if ((mask & 8) != 0) {
            disabledScale = scale;
        }
        return defaults.i(scale, focused, pressed, disabledScale, (mask & 0x10) != 0 ? disabledScale : focusedDisabledScale);
    }

    public final zy0 border(ch0 border, ch0 focusedBorder, ch0 pressedBorder, ch0 disabledBorder, ch0 focusedDisabledBorder, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            border = ch0.d.a();
        }
        ch0 focused;
        if ((defaults & 2) != 0) {
            focused = border;
        } else {
            focused = focusedBorder;
        }
        // Pressed copies the resolved focused border rather than border, so with defaults 6 both
        // end up as the given border.
        ch0 pressed = (defaults & 4) != 0 ? focused : pressedBorder;
        ch0 disabled = (defaults & 8) != 0 ? border : disabledBorder;
        // Only this default is built fresh on each call, from theme values read through composer.
        ch0 focusedDisabled = (defaults & 0x10) != 0 ? new ch0(eh0.a(db2.h(2), wk5.a.a(composer, 6).d()), db2.h(0), cl8.a.e(), null) : focusedDisabledBorder;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1724208330, changed, -1, "androidx.tv.material3.ClickableSurfaceDefaults.border (SurfaceDefaults.kt:258)");
        }
        zy0 result = new zy0(border, focused, pressed, disabled, focusedDisabled);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    public final ch0 b(boolean enabled, boolean focused, boolean pressed, zy0 border) {
        // A pressed but disabled surface falls through to d() when focused and to b() otherwise.
        return pressed && enabled ? border.e() : focused && enabled ? border.c() : focused && !enabled ? border.d() : enabled ? border.a() : border.b();
    }

    public final az0 colors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            containerColor = wk5.a.a(composer, 6).B();
        }
        // Each content default derives from its container color after that container is resolved.
        // changed is shifted by 0, 6 and 12 and masked with 0xe to pass the change bits at that
        // container argument's position.
        long content = (defaults & 2) != 0 ? r21.b(containerColor, composer, changed & 0xe) : contentColor;
        if ((defaults & 4) != 0) {
            focusedContainerColor = wk5.a.a(composer, 6).k();
        }
        long focusedContent = (defaults & 8) != 0 ? r21.b(focusedContainerColor, composer, changed >> 6 & 0xe) : focusedContentColor;
        if ((defaults & 0x10) != 0) {
            // The pressed container default copies the resolved focused container, not the base
            // one.
            pressedContainerColor = focusedContainerColor;
        }
        long pressedContent = (defaults & 0x20) != 0 ? r21.b(pressedContainerColor, composer, changed >> 12 & 0xe) : pressedContentColor;
        long disabledContainer = (defaults & 0x40) != 0 ? c21.k(wk5.a.a(composer, 6).D(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null) : disabledContainerColor;
        if ((defaults & 0x80) != 0) {
            disabledContentColor = wk5.a.a(composer, 6).s();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(165146566, changed, -1, "androidx.tv.material3.ClickableSurfaceDefaults.colors (SurfaceDefaults.kt:164)");
        }
        az0 result = new az0(containerColor, content, focusedContainerColor, focusedContent, pressedContainerColor, pressedContent, disabledContainer, disabledContentColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    public final long d(boolean enabled, boolean focused, boolean pressed, az0 colors) {
        // Unlike b, k and m there is no focused-but-disabled case, so every disabled state returns
        // c() here and d() in e.
        return pressed && enabled ? colors.g() : focused && enabled ? colors.e() : enabled ? colors.a() : colors.c();
    }

    public final long e(boolean enabled, boolean focused, boolean pressed, az0 colors) {
        return pressed && enabled ? colors.h() : focused && enabled ? colors.f() : enabled ? colors.b() : colors.d();
    }

    public final cz0 f(fq3 glow, fq3 focusedGlow, fq3 pressedGlow) {
        return new cz0(glow, focusedGlow, pressedGlow);
    }

    public final fq3 h(boolean enabled, boolean focused, boolean pressed, cz0 glow) {
        // Any disabled state returns fq3.c.a(), whatever the focus or press state.
        return enabled ? pressed ? glow.c() : focused ? glow.a() : glow.b() : fq3.c.a();
    }

    public final dz0 i(float scale, float focusedScale, float pressedScale, float disabledScale, float focusedDisabledScale) {
        return new dz0(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale);
    }

    public final float k(boolean enabled, boolean focused, boolean pressed, dz0 scale) {
        return pressed && enabled ? scale.d() : focused && enabled ? scale.c() : focused && !enabled ? scale.b() : enabled ? scale.e() : scale.a();
    }

    public final ez0 shape(al8 shape, al8 focusedShape, al8 pressedShape, al8 disabledShape, al8 focusedDisabledShape, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            shape = wk5.a.b(composer, 6).d();
        }
        al8 focused = (defaults & 2) != 0 ? shape : focusedShape;
        al8 pressed = (defaults & 4) != 0 ? shape : pressedShape;
        al8 disabled;
        if ((defaults & 8) != 0) {
            disabled = shape;
        } else {
            disabled = disabledShape;
        }
        // Focused-disabled copies the resolved disabled shape, which may itself already be a copy
        // of shape.
        al8 focusedDisabled = (defaults & 0x10) != 0 ? disabled : focusedDisabledShape;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1870960029, changed, -1, "androidx.tv.material3.ClickableSurfaceDefaults.shape (SurfaceDefaults.kt:103)");
        }
        ez0 result = new ez0(shape, focused, pressed, disabled, focusedDisabled);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    public final al8 m(boolean enabled, boolean focused, boolean pressed, ez0 shapes) {
        return pressed && enabled ? shapes.d() : focused && enabled ? shapes.c() : focused && !enabled ? shapes.b() : enabled ? shapes.e() : shapes.a();
    }
}

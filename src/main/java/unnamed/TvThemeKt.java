/*
 * Composable that wraps content in a theme. It provides the default color scheme, shapes,
 * typography, dimensions and content color as composition locals. Inside them, a nested composable
 * passes the color scheme, shapes and typography with the content to xk5.a. The changed bitmask
 * and the composer decide whether the whole body can be skipped, and a restart scope is registered
 * afterwards.
 */
package unnamed;

public abstract class TvThemeKt {
    public static final void TvTheme(final dj3 content, ab1 composer, final int changed) {
        int dirty;
        bl4.f(content, "content");
        ab1 themeComposer = composer.p(437890347);
        // If the caller's bits for content under mask 14 are unset, content is compared through
        // themeComposer.k. A change yields 4 and no change yields 2, either one ORed into changed.
        // For example, changed 0 with the same content gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (themeComposer.k(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A dirty value of 2 under mask 11 means the content is unchanged. In that case, if
        // themeComposer.s() is true, z() skips the body; otherwise the theme is emitted.
        if ((dirty & 11) != 2 || !themeComposer.s()) {
            // When hb1.H() is true, the body is bracketed by hb1.Q, using this function's key, and
            // hb1.P.
            if (hb1.H()) {
                hb1.Q(437890347, dirty, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme (Theme.kt:22)");
            }
            final class ThemeContent extends nt4 implements dj3 {
                ThemeContent() {
                    super(2);
                }

                public final void invoke(ab1 innerComposer, int flags) {
                    // The same skip rule applies to the nested lambda's own flags.
                    if ((flags & 11) != 2 || !innerComposer.s()) {
                        if (hb1.H()) {
                            hb1.Q(2019840107, flags, -1, "com.quanorix.core.compose.android.design.tv.theme.TvTheme.<anonymous> (Theme.kt:30)");
                        }
                        xk5.a(LocalColorScheme.getDefault().toColorScheme(), LocalShapes.getDefault().toShapes(), LocalTypography.getDefault().toTypography(), content, innerComposer, 438, 0);
                        if (hb1.H()) {
                            hb1.P();
                            return;
                        }
                        return;
                    }
                    innerComposer.z();
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            // The providers are listed in this order: color scheme, shapes, typography,
            // dimensions, then content color taken from the default color scheme through c21.g.
            // u91.e wraps ThemeContent under the same key, 2019840107, that ThemeContent uses when
            // tracing.
            ac1.b(new mb7[]{LocalColorScheme.getLocal().d(LocalColorScheme.getDefault()), LocalShapes.getLocal().d(LocalShapes.getDefault()), LocalTypography.getLocal().d(LocalTypography.getDefault()), LocalDimensions.getLocal().d(LocalDimensions.getDefault()), nh1.a().d(c21.g(LocalColorScheme.getDefault().getContentColor()))}, u91.e(2019840107, true, new ThemeContent(), themeComposer, 54), themeComposer, mb7.i | 48);
            if (hb1.H()) {
                hb1.P();
            }
        } else {
            themeComposer.z();
        }
        o78 scope = themeComposer.w();
        if (scope != null) {
            // Restarts this composable with the same content when recomposed
            final class Restart extends nt4 implements dj3 {
                Restart() {
                    super(2);
                }

                public final void invoke(ab1 innerComposer, int flags) {
                    // xm7.a receives the original changed with its lowest bit set, not the dirty
                    // value computed above.
                    TvThemeKt.TvTheme(content, innerComposer, xm7.a(changed | 1));
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            scope.a(new Restart());
        }
    }
}

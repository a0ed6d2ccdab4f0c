/*
 * Draws a TV list row. TvListItem wraps the headline, the optional supporting text, the optional
 * leading icon and an animated trailing part in content lambdas, and passes them to h85.b with
 * colors and a border from the two helpers below. The changed and defaults ints are bit sets that
 * the body decodes into dirty. Dirty decides whether the whole body is skipped, and parts of it
 * are forwarded in the final call. A Restart object rebuilds the call with the resolved arguments.
 */
package unnamed;

public abstract class TvListItemKt {
    /**
     * In defaults, bits 1, 2, 4, 8, 16 and 32 stand for headline, onClick, modifier,
     * supportingText, leadingIcon and visibleLeadingIcon. A set bit means the parameter's default
     * is used: Modifier.Companion, null, null or false. In changed and dirty, each parameter has
     * its own 3-bit field, starting with headline at mask 14.
     */
    public static final void TvListItem(final String headline, final ni3 onClick, androidx.compose.ui.Modifier modifier, String supportingText, qo6 leadingIcon, boolean visibleLeadingIcon, ab1 composer, final int changed, final int defaults) {
        int dirty = changed;
        bl4.f(headline, "headline");
        bl4.f(onClick, "onClick");
        ab1 group = composer.p(628356099);
        // If the caller already filled the headline field, it is kept as is. Otherwise it becomes
        // 4 or 2 depending on group.Q.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.Q(headline) ? 4 : 2) | changed;
        }
        // onClick's field is mask 112: 48 when defaulted, otherwise 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.k(onClick) ? 32 : 16;
        }
        // Modifier's field is mask 896: 384 when defaulted, otherwise 256 or 128.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= group.Q(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Supporting text's field is mask 7168: 3072 when defaulted, otherwise 2048 or 1024.
        int supportingTextDefault = defaults & 8;
        String currentSupportingText;
        if (supportingTextDefault != 0) {
            dirty |= 3072;
            currentSupportingText = supportingText;
        } else if ((changed & 7168) == 0) {
            currentSupportingText = supportingText;
            dirty |= group.Q(supportingText) ? 2048 : 1024;
        } else {
            currentSupportingText = supportingText;
        }
        int leadingIconDefault = defaults & 16;
        // The leading icon field gets 8192 only when the icon is defaulted. A passed icon adds no
        // bits, so the skip test below then fails.
        if (leadingIconDefault != 0) {
            dirty |= 8192;
        }
        // visibleLeadingIcon's field is mask 458752, at bits 16–18.
        int visibleDefault = defaults & 32;
        if (visibleDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= group.c(visibleLeadingIcon) ? 131072 : 65536;
        }
        qo6 currentLeadingIcon;
        // The mask 374491 keeps bit 0 plus the low and high bit of each 3-bit field. The test
        // passes only when each field has its low bit set and its high bit clear, the middle bit
        // being ignored. So 74898 = 2+16+128+1024+8192+65536, and a defaulted 6 (2|4) also passes,
        // but a 4 fails.
        if (leadingIconDefault == 16 && (374491 & dirty) == 74898 && group.s()) {
            group.z();
            currentLeadingIcon = leadingIcon;
        } else {
            // Defaults are substituted only on this path, so a skipped pass keeps the arguments as
            // they were passed in.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            s91 leadingContent = null;
            if (supportingTextDefault != 0) {
                currentSupportingText = null;
            }
            if (leadingIconDefault != 0) {
                currentLeadingIcon = null;
            } else {
                currentLeadingIcon = leadingIcon;
            }
            if (visibleDefault != 0) {
                visibleLeadingIcon = false;
            }
            if (hb1.H()) {
                hb1.Q(628356099, dirty, -1, "com.quanorix.core.compose.android.design.tv.component.TvListItem (TvListItem.kt:45)");
            }
            // The R/G pair runs whether or not supporting text exists, so both branches make the
            // same calls.
            group.R(554050616);
            s91 supportingContent;
            if (currentSupportingText == null) {
                supportingContent = null;
            } else {
                final String text = currentSupportingText;
                final class SupportingTextContent extends nt4 implements dj3 {
                    public SupportingTextContent() {
                        super(2);
                    }

                    public final void invoke(ab1 innerComposer, int innerChanged) {
                        // Of bits 0, 1 and 3 of innerChanged, only bit 1 may be set for the lambda
                        // to stop early.
                        if ((innerChanged & 11) == 2 && innerComposer.s()) {
                            innerComposer.z();
                            return;
                        }
                        if (hb1.H()) {
                            hb1.Q(2035836983, innerChanged, -1, "com.quanorix.core.compose.android.design.tv.component.TvListItem.<anonymous>.<anonymous> (TvListItem.kt:59)");
                        }
                        ef9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TvThemeAccessor.INSTANCE.getTypography(innerComposer, 6).supportingStyle(), innerComposer, 0, 0, 65534);
                        if (hb1.H()) {
                            hb1.P();
                        }
                    }

                    @Override
                    public Object s(Object o, Object o1) {
                        invoke((ab1) o, ((Number) o1).intValue());
                        return pv9.a;
                    }
                }
                supportingContent = u91.e(2035836983, true, new SupportingTextContent(), group, 54);
            }
            group.G();
            group.R(554058760);
            // With no icon, leadingContent stays null.
            if (currentLeadingIcon != null) {
                final qo6 icon = currentLeadingIcon;
                final class LeadingIconContent extends nt4 implements fj3 {
                    public LeadingIconContent() {
                        super(3);
                    }

                    public final void invoke(sh0 rowScope, ab1 innerComposer, int innerChanged) {
                        bl4.f(rowScope, "$this$null");
                        // This lambda takes three arguments and tests the mask 81 against 16
                        // instead.
                        if ((innerChanged & 81) == 16 && innerComposer.s()) {
                            innerComposer.z();
                            return;
                        }
                        if (hb1.H()) {
                            hb1.Q(-929570521, innerChanged, -1, "com.quanorix.core.compose.android.design.tv.component.TvListItem.<anonymous>.<anonymous> (TvListItem.kt:68)");
                        }
                        gb4.b(icon, null, null, 0L, innerComposer, 56, 12);
                        if (hb1.H()) {
                            hb1.P();
                        }
                    }

                    @Override
                    public Object i(Object o, Object o1, Object o2) {
                        invoke((sh0) o, (ab1) o1, ((Number) o2).intValue());
                        return pv9.a;
                    }
                }
                leadingContent = u91.e(-929570521, true, new LeadingIconContent(), group, 54);
            }
            group.G();
            // Colors and border are rebuilt on every pass that is not skipped.
            e85 colors = tvListItemColors(group, 0);
            d85 border = tvListItemBorder(group, 0);
            final class HeadlineContent extends nt4 implements dj3 {
                public HeadlineContent() {
                    super(2);
                }

                public final void invoke(ab1 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (hb1.H()) {
                        hb1.Q(-1245192989, innerChanged, -1, "com.quanorix.core.compose.android.design.tv.component.TvListItem.<anonymous> (TvListItem.kt:51)");
                    }
                    ef9.b(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TvThemeAccessor.INSTANCE.getTypography(innerComposer, 6).headlineStyle(), innerComposer, 0, 0, 65534);
                    if (hb1.H()) {
                        hb1.P();
                    }
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            s91 headlineContent = u91.e(-1245192989, true, new HeadlineContent(), group, 54);
            // This copies the flag, which may have been reset to false, into a final local for the
            // trailing lambda.
            final boolean visible = visibleLeadingIcon;
            final class TrailingContent extends nt4 implements dj3 {
                public TrailingContent() {
                    super(2);
                }

                public final void invoke(ab1 innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (hb1.H()) {
                        hb1.Q(-38294422, innerChanged, -1, "com.quanorix.core.compose.android.design.tv.component.TvListItem.<anonymous> (TvListItem.kt:75)");
                    }
                    // The trailing content depends on visible; when it turns true or false, gn.d
                    // receives the change.
                    gn.d(visible, null, androidx.compose.animation.e.k(null, 0.0f, 3, null), androidx.compose.animation.e.m(null, 0.0f, 3, null), null, TvListItemSingletons.INSTANCE.animatedContent(), innerComposer, 200064, 18);
                    if (hb1.H()) {
                        hb1.P();
                    }
                }

                @Override
                public Object s(Object o, Object o1) {
                    invoke((ab1) o, ((Number) o1).intValue());
                    return pv9.a;
                }
            }
            // The flags repack dirty for the callee's argument order. dirty >> 15 & 14 moves
            // visibleLeadingIcon's field (bits 16–18) into the first field. dirty & 112 keeps
            // onClick in the second. dirty << 3 & 7168 moves modifier's field (mask 896) into the
            // fourth, matching currentModifier's position.
            h85.b(visibleLeadingIcon, onClick, headlineContent, currentModifier, false, null, null, supportingContent, leadingContent, u91.e(-38294422, true, new TrailingContent(), group, 54), 0.0f, null, colors, null, border, null, null, group, dirty >> 15 & 14 | 805306752 | dirty & 112 | dirty << 3 & 7168, 0, 109680);
            if (hb1.H()) {
                hb1.P();
            }
        }
        o78 scope = group.w();
        // Restart is registered only when group.w() returns a scope.
        if (scope != null) {
            final androidx.compose.ui.Modifier restartModifier = currentModifier;
            final String restartSupportingText = currentSupportingText;
            final qo6 restartLeadingIcon = currentLeadingIcon;
            final boolean restartVisibleLeadingIcon = visibleLeadingIcon;
            // It calls TvListItem again with the resolved values, changed | 1 passed through
            // xm7.a, and the original defaults.
            final class Restart extends nt4 implements dj3 {
                public Restart() {
                    super(2);
                }

                public final void invoke(ab1 innerComposer, int innerChanged) {
                    TvListItemKt.TvListItem(headline, onClick, restartModifier, restartSupportingText, restartLeadingIcon, restartVisibleLeadingIcon, innerComposer, xm7.a(changed | 1), defaults);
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

    /**
     * Builds an e85 from f85's defaults, replacing the first, seventh, eighth and ninth entries
     * with the theme's surface, selectedSurface, onSelectedSurface and surface colors.
     */
    public static final e85 tvListItemColors(ab1 composer, int changed) {
        if (hb1.H()) {
            hb1.Q(-1968285596, changed, -1, "com.quanorix.core.compose.android.design.tv.component.tvListItemColors (TvListItem.kt:94)");
        }
        e85 defaultColors = f85.a.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, f85.r << 12, 16383);
        TvThemeAccessor tvThemeAccessor = TvThemeAccessor.INSTANCE;
        e85 colors = new e85(tvThemeAccessor.getColors(composer, 6).surface(), defaultColors.b(), defaultColors.e(), defaultColors.f(), defaultColors.i(), defaultColors.j(), tvThemeAccessor.getColors(composer, 6).selectedSurface(), tvThemeAccessor.getColors(composer, 6).onSelectedSurface(), tvThemeAccessor.getColors(composer, 6).surface(), defaultColors.d(), defaultColors.g(), defaultColors.h(), defaultColors.k(), defaultColors.l(), null);
        if (hb1.H()) {
            hb1.P();
        }
        return colors;
    }

    public static final d85 tvListItemBorder(ab1 composer, int changed) {
        if (hb1.H()) {
            hb1.Q(-233813524, changed, -1, "com.quanorix.core.compose.android.design.tv.component.tvListItemBorder (TvListItem.kt:116)");
        }
        // Copies the default border, replacing only the fourth entry with a new ch0 built from
        // db2.h(2) and a wk5 color.
        d85 defaultBorder = f85.a.a(null, null, null, null, null, null, null, null, composer, f85.r << 24, 255);
        d85 border = new d85(defaultBorder.a(), defaultBorder.c(), defaultBorder.f(), new ch0(eh0.a(db2.h(2), wk5.a.a(composer, wk5.b).d()), 0.0f, null, 6, null), defaultBorder.b(), defaultBorder.e(), defaultBorder.d(), defaultBorder.g());
        if (hb1.H()) {
            hb1.P();
        }
        return border;
    }
}

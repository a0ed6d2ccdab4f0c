/*
 * Builds TV card composables on top of CardLayout and SurfaceContainer. TvCard fills in defaults
 * for its styling arguments and hands everything to CardLayout; TvSurfaceCard does the same for a
 * surface whose content sits inside a padded box. TvInfoCard and TvInfoContentCard lay out a 40 dp
 * icon, a spacer and a column holding a title and an optional subtitle (TvInfoContentCard adds
 * optional actions), then render that through TvSurfaceCard. TvCard and TvSurfaceCard pack a 3-bit
 * field for each argument into $dirty and can take a short path. Each function ends by registering
 * a lambda that calls it again with the values it resolved.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composable functions and no state, so nothing here needs an instance; the
 * abstract modifier just stops one from being created.
 */
public abstract class ComposeTvCards {

    /**
     * Bit k of defaultMask marks argument k as not supplied: onClick is 1, modifier 2, onLongClick
     * 4, and so on up to content at 0x200. In changed and $dirty, argument k owns a 3-bit field
     * starting at bit 3k+1, so onClick uses 0xe, modifier 0x70 and content 0x70000000. Bit 0 of
     * changed is set only by the restart lambda below.
     */
    public static final void TvCard(Function0 onClick, Modifier modifier, Function0 onLongClick, CardShape shape,
            CardColors colors, CardScale scale, CardBorder border, CardGlow glow,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaultMask) {
        // $dirty starts as the caller's flags, and each block below fills in only the fields the
        // caller left at zero.
        int $dirty = changed;
        // Every later call in this method goes through the composer returned here. The same key,
        // -589588588, is reused in the trace call.
        Composer $composer = composer.p(-589588588);
        if ((defaultMask & 1) != 0) {
            // A defaulted onClick gets 6, which sets both low bits of its field, without
            // consulting the composer. 6 and 0x30 mark a defaulted argument the same way in their
            // own fields.
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is consulted only when the caller left the field empty. Its answer
            // selects 4 (middle bit) or 2 (low bit). A field the caller already filled is kept as
            // passed.
            $dirty = ($composer.k(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            // 0x30 is 48, which is 16 | 32: both low bits of the modifier field, the same pattern
            // that 6 gives onClick.
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $dirty |= $composer.Q(modifier) ? 32 : 16;
        }
        int onLongClickDefault = defaultMask & 4;
        if (onLongClickDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= $composer.k(onLongClick) ? 256 : 128;
        }
        CardShape shape2;
        // Unlike modifier, a defaulted shape writes only the low bit, 1024, and never calls Q.
        // shape2 keeps the passed value for now; it is replaced only in the first-call branch
        // further down.
        if ((changed & 0x1c00) == 0) {
            int changedFlag;
            if ((defaultMask & 8) == 0) {
                shape2 = shape;
                if ($composer.Q(shape)) {
                    changedFlag = 2048;
                } else {
                    changedFlag = 1024;
                }
            } else {
                shape2 = shape;
                changedFlag = 1024;
            }
            $dirty |= changedFlag;
        } else {
            shape2 = shape;
        }
        if ((0xe000 & changed) == 0) {
            // The ternary merges the default case and the false case: both write 8192, the low bit
            // of the colors field, and only a non-defaulted argument for which Q returns true gets
            // 16384.
            $dirty |= (defaultMask & 0x10) == 0 && $composer.Q(colors) ? 16384 : 8192;
        }
        CardScale scale2;
        if ((0x70000 & changed) == 0) {
            int changedFlag;
            if ((defaultMask & 0x20) == 0) {
                scale2 = scale;
                if ($composer.Q(scale)) {
                    // 131072 and 65536 are the middle and low bits of the scale field (0x70000),
                    // following the same pattern as shape's 2048 and 1024.
                    changedFlag = 131072;
                } else {
                    changedFlag = 65536;
                }
            } else {
                scale2 = scale;
                changedFlag = 65536;
            }
            $dirty |= changedFlag;
        } else {
            scale2 = scale;
        }
        CardBorder border2;
        if ((0x380000 & changed) == 0) {
            int changedFlag;
            if ((defaultMask & 0x40) == 0) {
                border2 = border;
                if ($composer.Q(border)) {
                    // 1048576 and 524288 are the middle and low bits of the border field
                    // (0x380000).
                    changedFlag = 1048576;
                } else {
                    changedFlag = 524288;
                }
            } else {
                border2 = border;
                changedFlag = 524288;
            }
            $dirty |= changedFlag;
        } else {
            border2 = border;
        }
        CardGlow glow2;
        if ((0x1c00000 & changed) == 0) {
            int changedFlag;
            if ((defaultMask & 0x80) == 0) {
                glow2 = glow;
                if ($composer.Q(glow)) {
                    // 8388608 and 4194304 are the middle and low bits of the glow field
                    // (0x1c00000).
                    changedFlag = 8388608;
                } else {
                    changedFlag = 4194304;
                }
            } else {
                glow2 = glow;
                changedFlag = 4194304;
            }
            $dirty |= changedFlag;
        } else {
            glow2 = glow;
        }
        int interactionSourceDefault = defaultMask & 0x100;
        MutableInteractionSource interactionSource2;
        if (interactionSourceDefault != 0) {
            // 0x6000000 sets bits 25 and 26, the two low bits of the interactionSource field
            // (0xe000000), the same pattern as a defaulted modifier.
            $dirty |= 0x6000000;
            interactionSource2 = interactionSource;
        } else {
            interactionSource2 = interactionSource;
            if ((changed & 0xe000000) == 0) {
                $dirty |= $composer.Q(interactionSource) ? 67108864 : 33554432;
            }
        }
        int contentFlag;
        if ((defaultMask & 0x200) != 0) {
            // 805306368 is 0x30000000, the two low bits of the content field. The content field is
            // the highest one and ends at bit 30, so bit 31 is never written here.
            contentFlag = 805306368;
            $dirty |= contentFlag;
        } else if ((0x70000000 & changed) == 0) {
            contentFlag = $composer.k(content) ? 536870912 : 268435456;
            $dirty |= contentFlag;
        }
        Modifier modifier2;
        Function0 onLongClick2;
        CardColors colors2;
        // The mask keeps the lowest and highest bit of every field plus bit 0. The test passes
        // only when each field has its low bit set and its high bit clear, and bit 0 is clear. For
        // example, all ten low values 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456
        // sum to exactly 306783378. A single middle-bit value, such as 2048 for shape, breaks the
        // match, and $composer.s() must also return true.
        if ((0x5b6db6db & $dirty) == 306783378 && $composer.s()) {
            $composer.z();
            // On the short path nothing is forwarded to CardLayout. The raw arguments are kept
            // only so the restart lambda can capture them.
            modifier2 = modifier;
            onLongClick2 = onLongClick;
            colors2 = colors;
        } else {
            $composer.o();
            // This branch runs when bit 0 of changed is set, which only the restart lambda does,
            // and $composer.E() returns false. The arguments arriving here are the values resolved
            // on an earlier run, so no defaults are computed again.
            if ((changed & 1) != 0 && !$composer.E()) {
                $composer.z();
                if ((defaultMask & 8) != 0) {
                    // The field of each defaulted argument is zeroed, matching what the first-call
                    // branch does after it computes a default. Both branches therefore forward the
                    // same field state to CardLayout.
                    $dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, so this clears the glow field like the lines
                    // above it.
                    $dirty &= 0xfe3fffff;
                }
                modifier2 = modifier;
                onLongClick2 = onLongClick;
                colors2 = colors;
            } else {
                if (modifierDefault != 0) {
                    // Defaults are computed here on a first run, or when $composer.E() returns
                    // true.
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                // interactionSource2 is set to null first and restored below only when the caller
                // supplied one. A defaulted interaction source therefore reaches CardLayout as
                // null, not as a created instance.
                interactionSource2 = null;
                if (onLongClickDefault != 0) {
                    onLongClick2 = null;
                } else {
                    onLongClick2 = onLongClick;
                }
                if ((defaultMask & 8) != 0) {
                    // The 7 is the Kotlin default mask with its three low bits set, which leaves
                    // all three nullable arguments of shape to CardDefaults.
                    shape2 = CardDefaults.shape$default(CardDefaults.INSTANCE, null, null, null, 7, null);
                    $dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    colors2 = CardDefaults.INSTANCE.b(0L, 0L, 0L, 0L, 0L, 0L, $composer, CardDefaults.$stable << 18, 63);
                    $dirty &= ~0xe000;
                } else {
                    colors2 = colors;
                }
                if ((defaultMask & 0x20) != 0) {
                    // Same default mask of 7: the three float arguments passed as 0.0F are
                    // placeholders that CardDefaults replaces.
                    scale2 = CardDefaults.scale$default(CardDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 7, null);
                    $dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    border2 = CardDefaults.INSTANCE.border(null, null, null, $composer, CardDefaults.$stable << 9, 7);
                    $dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    glow2 = CardDefaults.glow$default(CardDefaults.INSTANCE, null, null, null, 7, null);
                    $dirty &= 0xfe3fffff;
                }
                if (interactionSourceDefault == 0) {
                    interactionSource2 = interactionSource;
                }
            }
            $composer.P();
            // traceEventStart runs only when ComposerKt.H() returns true. The closing
            // ComposerKt.P() after CardLayout is guarded by the same test, which keeps the two
            // paired.
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-589588588, $dirty, -1, "com.example.core.compose.android.design.tv.component.TvCard (TvCard.kt:65)");
            }
            // Every argument is resolved by now, so the default mask passed on is 0. $dirty &
            // 0x7ffffffe clears bit 0 and bit 31 and forwards the ten fields unchanged, since
            // CardLayout takes the arguments in the same order.
            CardLayoutComposables.CardLayout(onClick, modifier2, onLongClick2, shape2, colors2, scale2, border2, glow2,
                    interactionSource2, content, $composer, $dirty & 0x7ffffffe, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // $composer.w() may return null, in which case no restart lambda is registered.
        ScopeUpdateScope scope = $composer.w();
        if (scope != null) {
            // Java lets a local class capture only effectively final locals. shape2, scale2,
            // border2, glow2 and interactionSource2 can be assigned twice above, so they are
            // copied into these single-assignment locals first.
            Modifier modifierForRestart = modifier2;
            Function0 onLongClickForRestart = onLongClick2;
            CardShape shapeForRestart = shape2;
            CardColors colorsForRestart = colors2;
            CardScale scaleForRestart = scale2;
            CardBorder borderForRestart = border2;
            CardGlow glowForRestart = glow2;
            MutableInteractionSource interactionSourceForRestart = interactionSource2;
            final class TvCardRestart extends Lambda implements Function2 {
                public TvCardRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $changed) {
                    // The call passes the resolved values together with the original defaultMask.
                    // changed | 1 sets bit 0, which sends the next run into the branch that keeps
                    // those values instead of computing defaults again.
                    ComposeTvCards.TvCard(onClick, modifierForRestart, onLongClickForRestart, shapeForRestart,
                            colorsForRestart, scaleForRestart, borderForRestart, glowForRestart,
                            interactionSourceForRestart, content, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                /**
                 * This bridge unboxes the Number into an int for the typed invoke and returns
                 * Unit.INSTANCE, as Function2 requires.
                 */
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TvCardRestart());
        }
    }

    /**
     * Builds no $dirty and has no short path: changed goes straight to the trace and to the
     * restart lambda, and the body runs every time. Only bit 4 (modifier) and bit 8 (subtitle) of
     * defaultMask are checked, so title and icon must always be supplied.
     */
    public static final void TvInfoCard(String title, Painter icon, Modifier modifier, String subtitle,
            Composer composer, int changed, int defaultMask) {
        Composer $composer = composer.p(-1528349553);
        Modifier modifier2;
        if ((defaultMask & 4) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        String subtitle2;
        if ((defaultMask & 8) != 0) {
            // A defaulted subtitle becomes null, and the content below then leaves out the
            // subtitle spacer and text entirely.
            subtitle2 = null;
        } else {
            subtitle2 = subtitle;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1528349553, changed, -1, "com.example.core.compose.android.design.tv.component.TvInfoCard (TvCard.kt:117)");
        }
        Modifier cardModifier = SizeKt.h(modifier2, 0.0F, 1, null);
        // Inner padding comes from the theme's infoCardPadding rather than from TvSurfaceCard's
        // own contentPadding default.
        PaddingValues padding = PaddingKt.a(TvThemeAccessor.INSTANCE.getDimension($composer, 6).getInfoCardPadding());
        String subtitleForContent = subtitle2;
        final class InfoCardContent extends Lambda implements Function3 {
            public InfoCardContent() {
                super(3);
            }

            /**
             * The body is skipped only when bit 0 and bit 6 of it are clear, bit 4 is set, and
             * $composer2.s() returns true. Any other flags run the full layout.
             */
            public final void invoke(BoxScope $this$TvInfoCard, Composer $composer2, int it) {
                if ((it & 0x51) == 16 && $composer2.s()) {
                    $composer2.z();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(-1000032518, it, -1,
                                "com.example.core.compose.android.design.tv.component.TvInfoCard.<anonymous> (TvCard.kt:124)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
                    Painter iconPainter = icon;
                    String titleText = title;
                    String subtitleText = subtitleForContent;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.d();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Builds the row by hand: a measure policy from arrangement.d() and
                    // alignment.j(), the current key hash, the composition locals, and the
                    // materialized row modifier, all set on a node created from rowFactory.
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, alignment.j(), $composer2, 0);
                    int rowKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap rowLocals = $composer2.D();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 rowFactory = node.a();
                    // The node setup stops through throwApplierError when $composer2.t() is not an
                    // Applier, before any node is started.
                    if (!($composer2.t() instanceof Applier)) {
                        CompositionUtils.throwApplierError();
                    }
                    $composer2.r();
                    // Depending on $composer2.m(), rowFactory is handed to l() or F() is called
                    // instead. The setters below run in both cases.
                    if ($composer2.m()) {
                        $composer2.l(rowFactory);
                    } else {
                        $composer2.F();
                    }
                    Composer rowUpdater = ComposerUpdater.wrap($composer2);
                    ComposerUpdater.set(rowUpdater, rowPolicy, node.c());
                    ComposerUpdater.set(rowUpdater, rowLocals, node.e());
                    Function2 setRowKeyHash = node.b();
                    // The key hash is written when m() returns true or when the stored value
                    // differs from rowKeyHash. An unchanged hash therefore does not call the
                    // setter again.
                    if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.H(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    ComposerUpdater.set(rowUpdater, rowMaterialized, node.d());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon is passed with a null content description and a 40 dp size applied
                    // through SizeKt.o.
                    IconComposables.icon(iconPainter, null, SizeKt.o(companion, Dp.h(40)), 0L, $composer2, 440, 8);
                    TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                    // The gap between the icon and the text column uses the theme's iconSpacing.
                    SpacerComposables.spacer(SizeKt.r(companion, theme.getDimension($composer2, 6).getIconSpacing()), $composer2, 0);
                    Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
                    // The column uses the same node-building sequence as the row, with
                    // arrangement.e() and alignment.i() as its policy inputs.
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement.e(), alignment.i(), $composer2, 0);
                    int columnKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap columnLocals = $composer2.D();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    Function0 columnFactory = node.a();
                    if (!($composer2.t() instanceof Applier)) {
                        CompositionUtils.throwApplierError();
                    }
                    $composer2.r();
                    if ($composer2.m()) {
                        $composer2.l(columnFactory);
                    } else {
                        $composer2.F();
                    }
                    Composer columnUpdater = ComposerUpdater.wrap($composer2);
                    ComposerUpdater.set(columnUpdater, columnPolicy, node.c());
                    ComposerUpdater.set(columnUpdater, columnLocals, node.e());
                    Function2 setColumnKeyHash = node.b();
                    if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.H(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    ComposerUpdater.set(columnUpdater, columnMaterialized, node.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextComposables.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getType($composer2, 6).getTitleStyle(), $composer2, 0, 0, 65534);
                    // The R(1784810582) and G() calls wrap only the conditional subtitle block, so
                    // they run whether or not subtitleText is null.
                    $composer2.R(1784810582);
                    if (subtitleText != null) {
                        // The gap between title and subtitle uses the theme's textSpacing, and it
                        // is added only when a subtitle exists.
                        SpacerComposables.spacer(SizeKt.i(companion, theme.getDimension($composer2, 6).getTextSpacing()), $composer2, 0);
                        TextComposables.text(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.getType($composer2, 6).getSubtitleStyle(), $composer2, 0, 0, 65534);
                    }
                    $composer2.G();
                    // Two O() calls, one for each r() issued when the row and then the column were
                    // started.
                    $composer2.O();
                    $composer2.O();
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is wrapped under key -1000032518, the same key its own trace call
        // uses.
        ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-1000032518, true, new InfoCardContent(), $composer, 54);
        String subtitleForRestart = subtitle2;
        // 12582912 is 0xC00000, both low bits of TvSurfaceCard's content field. The default mask
        // 122 is 0b1111010, which marks tonalElevation, shape, colors, border and glow as
        // defaulted while modifier, contentPadding and content are used as passed. The 0.0F and
        // nulls are therefore replaced inside TvSurfaceCard.
        TvSurfaceCard(cardModifier, 0.0F, padding, null, null, null, null, cardContent, $composer, 12582912, 122);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope scope = $composer.w();
        if (scope != null) {
            Modifier modifierForRestart = modifier2;
            final class InfoCardRestart extends Lambda implements Function2 {
                public InfoCardRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $changed) {
                    // The restart lambda passes modifier2 and subtitle2, the already-resolved
                    // values, but keeps the original defaultMask, so a defaulted subtitle is set
                    // to null again on the next run.
                    ComposeTvCards.TvInfoCard(title, icon, modifierForRestart, subtitleForRestart, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InfoCardRestart());
        }
    }

    /**
     * Field layout as in TvCard, over eight arguments: modifier 0xe, tonalElevation 0x70,
     * contentPadding 0x380, shape 0x1c00, colors 0xe000, border 0x70000, glow 0x380000 and content
     * 0x1c00000. defaultMask bits 1 through 0x80 mark the same arguments in the same order.
     */
    public static final void TvSurfaceCard(Modifier modifier, float tonalElevation, PaddingValues contentPadding,
            Shape shape, SurfaceColors colors, Border border, Glow glow, Function3 content, Composer composer,
            int changed, int defaultMask) {
        int $dirty = changed;
        Composer $composer = composer.p(-2132767347);
        int modifierDefault = defaultMask & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            // modifier2 keeps the passed value here even when defaulted; Modifier.Companion is
            // substituted only in the first-call branch below.
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int tonalElevationDefault = defaultMask & 2;
        if (tonalElevationDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The float is checked with the typed changed overload rather than Q, and the result
            // selects the middle bit (32) or the low bit (16) of the tonalElevation field.
            $dirty |= $composer.changed(tonalElevation) ? 32 : 16;
        }
        PaddingValues contentPadding2;
        if ((changed & 0x380) == 0) {
            int changedFlag;
            if ((defaultMask & 4) == 0) {
                contentPadding2 = contentPadding;
                if ($composer.Q(contentPadding)) {
                    changedFlag = 256;
                } else {
                    changedFlag = 128;
                }
            } else {
                contentPadding2 = contentPadding;
                changedFlag = 128;
            }
            $dirty |= changedFlag;
        } else {
            contentPadding2 = contentPadding;
        }
        Shape shape2;
        if ((changed & 0x1c00) == 0) {
            int changedFlag;
            if ((defaultMask & 8) == 0) {
                shape2 = shape;
                if ($composer.Q(shape)) {
                    changedFlag = 2048;
                } else {
                    changedFlag = 1024;
                }
            } else {
                shape2 = shape;
                changedFlag = 1024;
            }
            $dirty |= changedFlag;
        } else {
            shape2 = shape;
        }
        SurfaceColors colors2;
        if ((changed & 0xe000) == 0) {
            int changedFlag;
            if ((defaultMask & 0x10) == 0) {
                colors2 = colors;
                if ($composer.Q(colors)) {
                    changedFlag = 16384;
                } else {
                    changedFlag = 8192;
                }
            } else {
                colors2 = colors;
                changedFlag = 8192;
            }
            $dirty |= changedFlag;
        } else {
            colors2 = colors;
        }
        Border border2;
        if ((changed & 0x70000) == 0) {
            border2 = border;
            // For border and glow, a default or a false Q both give the low bit, as with TvCard's
            // colors.
            $dirty |= (defaultMask & 0x20) == 0 && $composer.Q(border) ? 131072 : 65536;
        } else {
            border2 = border;
        }
        Glow glow2;
        if ((0x380000 & changed) == 0) {
            glow2 = glow;
            $dirty |= (defaultMask & 0x40) == 0 && $composer.Q(glow) ? 1048576 : 524288;
        } else {
            glow2 = glow;
        }
        int contentFlag;
        if ((defaultMask & 0x80) != 0) {
            // 12582912 is both low bits of the content field, the value TvInfoCard and
            // TvInfoContentCard also pass in changed.
            contentFlag = 12582912;
            $dirty |= contentFlag;
        } else if ((0x1c00000 & changed) == 0) {
            contentFlag = $composer.k(content) ? 8388608 : 4194304;
            $dirty |= contentFlag;
        }
        // The test follows the same rule as in TvCard, over eight fields: the low values
        // 2+16+128+1024+8192+65536+524288+4194304 sum to 4793490, so only fields holding their low
        // bit (and optionally the middle bit), with bit 0 clear, match.
        if ((0x16db6db & $dirty) == 4793490 && $composer.s()) {
            $composer.z();
        } else {
            $composer.o();
            // Restart branch, entered when bit 0 of changed is set and $composer.E() returns
            // false. The resolved values are kept and only the defaulted fields are zeroed.
            if ((changed & 1) != 0 && !$composer.E()) {
                $composer.z();
                if ((defaultMask & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                $dirty = (defaultMask & 0x40) != 0 ? $dirty & ~0x380000 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (tonalElevationDefault != 0) {
                    // The tonalElevation parameter itself is overwritten here, which is why the
                    // restart lambda reads it through a copy.
                    tonalElevation = Dp.h(0);
                }
                if ((defaultMask & 4) != 0) {
                    // The default padding comes from the theme's contentPadding, while the info
                    // cards pass infoCardPadding explicitly.
                    contentPadding2 = PaddingKt.a(TvThemeAccessor.INSTANCE.getDimension($composer, 6).getContentPadding());
                    $dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    // The default shape is the theme's cardShape.
                    shape2 = TvThemeAccessor.INSTANCE.getShapes($composer, 6).getCardShape();
                    $dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    colors2 = SurfaceDefaults.INSTANCE.a(0L, 0L, $composer, SurfaceDefaults.$stable << 6, 3);
                    $dirty &= ~0xe000;
                }
                if ((defaultMask & 0x20) != 0) {
                    border2 = Border.Companion.a();
                    $dirty &= ~0x70000;
                } else {
                    border2 = border;
                }
                if ((defaultMask & 0x40) != 0) {
                    glow2 = Glow.Companion.a();
                    $dirty &= ~0x380000;
                } else {
                    glow2 = glow;
                }
            }
            $composer.P();
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-2132767347, $dirty, -1,
                        "com.example.core.compose.android.design.tv.component.TvInfoCard (TvCard.kt:93)");
            }
            // contentPadding2 can be assigned twice above, so the content class captures this
            // single-assignment copy instead.
            PaddingValues padding = contentPadding2;
            final class SurfaceCardContent extends Lambda implements Function3 {
                public SurfaceCardContent() {
                    super(3);
                }

                /**
                 * Places the caller's content in a box inset by padding. The box measure policy is
                 * built from Alignment.Companion.m() with false as its second argument.
                 */
                public final void invoke(BoxScope $this$Surface, Composer $composer2, int it) {
                    if ((it & 0x51) == 16 && $composer2.s()) {
                        $composer2.z();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.traceEventStart(-2054733720, it, -1,
                                    "com.example.core.compose.android.design.tv.component.TvInfoCard.<anonymous> (TvCard.kt:102)");
                        }
                        Modifier boxModifier = PaddingKt.padding(Modifier.Companion, padding);
                        Function3 boxContent = content;
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.m(), false);
                        int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = $composer2.D();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.a();
                        // The box node is set up in the same order as the info cards' rows:
                        // applier check, node start, policy, locals, key hash, then modifier.
                        if (!($composer2.t() instanceof Applier)) {
                            CompositionUtils.throwApplierError();
                        }
                        $composer2.r();
                        if ($composer2.m()) {
                            $composer2.l(factory);
                        } else {
                            $composer2.F();
                        }
                        Composer updater = ComposerUpdater.wrap($composer2);
                        ComposerUpdater.set(updater, measurePolicy, node.c());
                        ComposerUpdater.set(updater, currentCompositionLocalMap, node.e());
                        Function2 setCompositeKeyHash = node.b();
                        if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                            updater.H(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerUpdater.set(updater, materialized, node.d());
                        // The caller's content runs after the box node's setters and before the
                        // single O() that closes it. It receives BoxScopeInstance and the flag
                        // value 6.
                        boxContent.invoke(BoxScopeInstance.INSTANCE, $composer2, 6);
                        $composer2.O();
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The wrapper uses key -2054733720, the same key as the trace inside
            // SurfaceCardContent.
            ComposableLambda surfaceContent = ComposableLambdaKt.rememberComposableLambda(-2054733720, true, new SurfaceCardContent(), $composer, 54);
            // surface takes no contentPadding, so every field after it moves down one slot. For
            // example, shape's 0x1c00 shifted right by 3 becomes 0x380, the third field, and
            // glow's 0x380000 becomes 0x70000.
            int shiftedDirty = $dirty >> 3;
            // modifier and tonalElevation fields pass through unshifted. 0x180000 gives both low
            // bits of the seventh field, content, since the remembered lambda is passed instead of
            // the caller's content.
            SurfaceContainer.surface(modifier2, tonalElevation, shape2, colors2, border2, glow2, surfaceContent, $composer,
                    0x180000 | $dirty & 0xe | $dirty & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | shiftedDirty & 0x70000, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = $composer.w();
        if (scope != null) {
            Modifier modifierForRestart = modifier2;
            // tonalElevation may have been overwritten in the defaults branch, so it is copied
            // before the local class captures it.
            float tonalElevationForRestart = tonalElevation;
            PaddingValues contentPaddingForRestart = contentPadding2;
            Shape shapeForRestart = shape2;
            SurfaceColors colorsForRestart = colors2;
            Border borderForRestart = border2;
            Glow glowForRestart = glow2;
            final class SurfaceCardRestart extends Lambda implements Function2 {
                public SurfaceCardRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $changed) {
                    // The restart call passes the resolved values with changed | 1 and the
                    // original defaultMask, the same pattern as TvCard.
                    ComposeTvCards.TvSurfaceCard(modifierForRestart, tonalElevationForRestart, contentPaddingForRestart,
                            shapeForRestart, colorsForRestart, borderForRestart, glowForRestart, content, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SurfaceCardRestart());
        }
    }

    /**
     * Same layout as TvInfoCard, with an actions block at the end of the text column. Only bit 4
     * (modifier) and bit 8 (subtitle) of defaultMask are read, so actions has no default, and the
     * code treats a null actions as "no actions".
     */
    public static final void TvInfoContentCard(String title, Painter icon, Modifier modifier, String subtitle,
            Function3 actions, Composer composer, int changed, int defaultMask) {
        Composer $composer = composer.p(787319199);
        Modifier modifier2;
        if ((defaultMask & 4) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        String subtitle2;
        if ((defaultMask & 8) != 0) {
            subtitle2 = null;
        } else {
            subtitle2 = subtitle;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(787319199, changed, -1,
                    "com.example.core.compose.android.design.tv.component.TvInfoContentCard (TvCard.kt:162)");
        }
        Modifier cardModifier = SizeKt.h(modifier2, 0.0F, 1, null);
        // Uses the same theme infoCardPadding as TvInfoCard.
        PaddingValues padding = PaddingKt.a(TvThemeAccessor.INSTANCE.getDimension($composer, 6).getInfoCardPadding());
        String subtitleForContent = subtitle2;
        final class InfoContentCardContent extends Lambda implements Function3 {
            public InfoContentCardContent() {
                super(3);
            }

            /**
             * Skip rule as in InfoCardContent: bit 0 and bit 6 of it clear, bit 4 set, and
             * $composer2.s() true.
             */
            public final void invoke(BoxScope $this$TvInfoCard, Composer $composer2, int it) {
                if ((it & 0x51) == 16 && $composer2.s()) {
                    $composer2.z();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.traceEventStart(130863764, it, -1,
                                "com.example.core.compose.android.design.tv.component.TvInfoContentCard.<anonymous> (TvCard.kt:167)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
                    Painter iconPainter = icon;
                    String titleText = title;
                    String subtitleText = subtitleForContent;
                    Function3 actionsContent = actions;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal rowArrangement = arrangement.d();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, alignment.j(), $composer2, 0);
                    int rowKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap rowLocals = $composer2.D();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 rowFactory = node.a();
                    if (!($composer2.t() instanceof Applier)) {
                        CompositionUtils.throwApplierError();
                    }
                    $composer2.r();
                    if ($composer2.m()) {
                        $composer2.l(rowFactory);
                    } else {
                        $composer2.F();
                    }
                    Composer rowUpdater = ComposerUpdater.wrap($composer2);
                    ComposerUpdater.set(rowUpdater, rowPolicy, node.c());
                    ComposerUpdater.set(rowUpdater, rowLocals, node.e());
                    Function2 setRowKeyHash = node.b();
                    if (rowUpdater.m() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.H(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    ComposerUpdater.set(rowUpdater, rowMaterialized, node.d());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The 40 dp size goes through SizeKt.l here, where TvInfoCard uses SizeKt.o.
                    IconComposables.icon(iconPainter, null, SizeKt.l(companion, Dp.h(40)), 0L, $composer2, 440, 8);
                    TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                    SpacerComposables.spacer(SizeKt.r(companion, theme.getDimension($composer2, 6).getIconSpacing()), $composer2, 0);
                    Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement.e(), alignment.i(), $composer2, 0);
                    int columnKeyHash = CompositionUtils.getCurrentCompositeKeyHash($composer2, 0);
                    CompositionLocalMap columnLocals = $composer2.D();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                    Function0 columnFactory = node.a();
                    if (!($composer2.t() instanceof Applier)) {
                        CompositionUtils.throwApplierError();
                    }
                    $composer2.r();
                    if ($composer2.m()) {
                        $composer2.l(columnFactory);
                    } else {
                        $composer2.F();
                    }
                    Composer columnUpdater = ComposerUpdater.wrap($composer2);
                    ComposerUpdater.set(columnUpdater, columnPolicy, node.c());
                    ComposerUpdater.set(columnUpdater, columnLocals, node.e());
                    Function2 setColumnKeyHash = node.b();
                    if (columnUpdater.m() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.H(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    ComposerUpdater.set(columnUpdater, columnMaterialized, node.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextComposables.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getType($composer2, 6).getTitleStyle(), $composer2, 0, 0, 65534);
                    // The subtitle block is wrapped by R(1091853124) and G(), and its spacer uses
                    // the theme's contentSpacing, not textSpacing as in TvInfoCard.
                    $composer2.R(1091853124);
                    if (subtitleText != null) {
                        SpacerComposables.spacer(SizeKt.i(companion, theme.getDimension($composer2, 6).getContentSpacing()), $composer2, 0);
                        TextComposables.text(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.getType($composer2, 6).getSubtitleStyle(), $composer2, 0, 0, 65534);
                    }
                    $composer2.G();
                    // A second, separately keyed R/G pair wraps the actions block, so the subtitle
                    // and actions conditions each have their own wrapper.
                    $composer2.R(1091862787);
                    if (actionsContent != null) {
                        SpacerComposables.spacer(SizeKt.i(companion, theme.getDimension($composer2, 6).getContentSpacing()), $composer2, 0);
                        // Actions run inside the column, after a contentSpacing gap, receiving
                        // columnScope and the flag value 6. A null actionsContent adds neither the
                        // gap nor anything else.
                        actionsContent.invoke(columnScope, $composer2, 6);
                    }
                    $composer2.G();
                    // These two O() calls pair with the r() calls that started the row and the
                    // column.
                    $composer2.O();
                    $composer2.O();
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(130863764, true, new InfoContentCardContent(), $composer, 54);
        String subtitleForRestart = subtitle2;
        // Same flags as TvInfoCard: 12582912 marks content in changed, and 122 leaves
        // tonalElevation, shape, colors, border and glow to TvSurfaceCard's defaults.
        TvSurfaceCard(cardModifier, 0.0F, padding, null, null, null, null, cardContent, $composer, 12582912, 122);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope scope = $composer.w();
        if (scope != null) {
            Modifier modifierForRestart = modifier2;
            final class InfoContentCardRestart extends Lambda implements Function2 {
                public InfoContentCardRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $changed) {
                    // actions is passed as received, while modifier and subtitle use their
                    // resolved copies. The original defaultMask and changed | 1 are kept.
                    ComposeTvCards.TvInfoContentCard(title, icon, modifierForRestart, subtitleForRestart, actions, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InfoContentCardRestart());
        }
    }
}

/*
 * Draws a column of review cards for a TV screen from a list of card states. ReviewCardsComponent
 * takes the first Account, Protection, DeviceName and Registration entry, in that fixed order, and
 * renders each through ActivationDetailCard or RegistrationDetailCard. Each card builds a row
 * holding a text column and, only when an action is present, a trailing icon. The same non-null
 * test decides whether the card can take focus, and a null action is swapped for a shared no-op
 * click. When readOnly is true, every action is dropped before it reaches a card. Each composable
 * registers a retry lambda that calls it again with its original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ReviewCardsComponentKt {
    /**
     * Renders a card with a title, a description and an optional subtitle, tagged with testTag.
     * changed holds one three-bit slot per argument, starting at bit 1: title uses mask 14,
     * description 112, testTag 896, modifier 7168, subtitle 57344 and action 458752, each eight
     * times the one before. In defaults, bits 8, 16 and 32 mark modifier, subtitle and action as
     * omitted, while bits 1, 2 and 4 only write 6 into the first three slots.
     */
    public static final void ActivationDetailCard(final String title, final String description, final String testTag, androidx.compose.ui.d modifier, String subtitle, ni3 action, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // The key given to p is the same one passed to hb1.Q below, so change both together.
        Composer restartComposer = composer.p(1252017365);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A slot the caller left at zero is filled here with 4 when Q returns true for the
            // argument and 2 otherwise; a slot the caller already set is kept as it is. The later
            // slots do the same, scaled by 8 per slot.
            dirty = (restartComposer.Q(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.Q(testTag) ? 256 : 128;
        }
        // modifier, subtitle and action keep the raw argument in the current* locals until the
        // body runs. Omitted ones are replaced only there, so a skipped pass leaves them
        // untouched.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            currentModifier = modifier;
        } else if ((changed & 7168) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.Q(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int subtitleDefault = defaults & 16;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 24576;
            currentSubtitle = subtitle;
        } else if ((changed & 57344) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.Q(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        int actionDefault = defaults & 32;
        ni3 currentAction;
        if (actionDefault != 0) {
            dirty |= 196608;
            currentAction = action;
        } else if ((changed & 458752) == 0) {
            currentAction = action;
            // action is tested with k rather than Q; its slot becomes 131072 (4·8^5) or 65536
            // (2·8^5).
            dirty |= restartComposer.k(action) ? 131072 : 65536;
        } else {
            currentAction = action;
        }
        // 374491 is 10 in each of the six slots plus bit 0, and 74898 is 2 in each
        // (2·(1+8+…+8^5)). The body is skipped only if bit 0 is clear, no slot reads 4, and s()
        // holds. Under mask 10, a slot of 4 reads 0, a slot of 2 reads 2, and a defaulted 6 also
        // reads 2. For example, a title that Q flagged writes 4, which forces the body to run.
        if ((374491 & dirty) == 74898 && restartComposer.s()) {
            restartComposer.z();
        } else {
            // Defaults are applied here. A missing modifier becomes d.a_5, and a missing subtitle
            // or action becomes null, so a card called without an action gets neither the arrow
            // nor focus.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a_5;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (actionDefault != 0) {
                currentAction = null;
            }
            // hb1.Q here is matched by hb1.P at the end of this branch, and both run only when
            // hb1.H() holds. Add or remove them as a pair.
            if (hb1.H()) {
                hb1.Q(1252017365, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.ActivationDetailCard (ReviewCardsComponent.kt:125)");
            }
            // This R(-2122361484) and the G() after the cast bracket the remembered focus lambda;
            // they must stay balanced on every path.
            restartComposer.R(-2122361484);
            // actionChanged is true only when the action slot holds exactly 131072, which is 4 in
            // slot terms. A slot of 2, or the default 6, reuses the stored lambda unless the
            // stored object equals Composer.a.a().
            boolean actionChanged = (dirty & 458752) == 131072;
            Object remembered = restartComposer.f();
            if (actionChanged || remembered == Composer.a.a()) {
                // cardAction is captured after defaults are applied, so an omitted action is null
                // here and the card cannot take focus.
                final ni3 cardAction = currentAction;
                // The card can take focus only when it has an action.
                final class FocusableIfAction extends nt4 implements pi3 {
                    public FocusableIfAction() {
                        super(1);
                    }

                    public final void invoke(androidx.compose.ui.focus.h focusProperties) {
                        Intrinsics.f(focusProperties, "$this$focusProperties");
                        focusProperties.l(cardAction != null);
                    }

                    @Override
                    public Object j(Object properties) {
                        invoke((androidx.compose.ui.focus.h) properties);
                        return Unit.a;
                    }
                }

                // The new lambda is stored through H, so later passes whose action slot is not 4
                // get this same instance back from f().
                remembered = new FocusableIfAction();
                restartComposer.H(remembered);
            }
            pi3 focusAction = (pi3) remembered;
            restartComposer.G();
            // The focus lambda is attached to currentModifier first, d.h(…, 0.0f, 1, null) wraps
            // that result, and platform a_2.a adds testTag last. The caller's modifier therefore
            // comes first in the chain.
            androidx.compose.ui.d cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d.h(androidx.compose.ui.focus.j.a(currentModifier, focusAction), 0.0f, 1, null), testTag);
            // TvCard always receives a non-null click. A null action is replaced by
            // NoOpAction.INSTANCE, while the focus lambda and the arrow still test the original
            // null.
            ni3 onClick = currentAction == null ? NoOpAction.INSTANCE : currentAction;
            // These fresh final copies exist because currentAction and currentSubtitle are
            // reassigned above, and Java lets a local class capture only effectively final locals.
            final ni3 cardAction = currentAction;
            final String cardSubtitle = currentSubtitle;
            // The card's content is a row. Its first child is a column of title, description and
            // optional subtitle; its second child, present only with an action, is an icon tinted
            // with the theme colour i().
            final class ActivationDetailCardContent extends nt4 implements fj3 {
                public ActivationDetailCardContent() {
                    super(3);
                }

                public final void invoke(k31 cardScope, Composer contentComposer, int changedFlags) {
                    Intrinsics.f(cardScope, "$this$TvCard");
                    // 81 is bit 0 plus the second slot's mask 80, so the content returns early
                    // only when those bits read 16 and s() holds. For example, flags 16 and 48
                    // skip, while 17 and 32 draw.
                    if ((changedFlags & 81) == 16 && contentComposer.s()) {
                        contentComposer.z();
                        return;
                    }
                    if (hb1.H()) {
                        hb1.Q(1326009469, changedFlags, -1, "com.quanorix.feature.esetaccount.ui.tv.component.ActivationDetailCard.<anonymous> (ReviewCardsComponent.kt:134)");
                    }
                    ni3 rowAction = cardAction;
                    String titleText = title;
                    String descriptionText = description;
                    String subtitleText = cardSubtitle;
                    androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.e rowArrangement = arrangement.d();
                    Alignment.a_2 alignment = Alignment.a;
                    MeasurePolicy rowPolicy = my7.b(rowArrangement, alignment.j(), contentComposer, 0);
                    // Each emitted node follows the same order. The measure policy, key hash and
                    // locals are read, r() starts the node, l() or F() is chosen by m(), and then
                    // policy, locals, key hash and modifier are written through the updater.
                    int rowKeyHash = ka1.a(contentComposer, 0);
                    bc1 rowLocals = contentComposer.D();
                    androidx.compose.ui.d rowModifier = androidx.compose.ui.c.e(contentComposer, companion);
                    ya1.a_2 nodeFactory = ya1.G;
                    ni3 rowConstructor = nodeFactory.a();
                    if (!(contentComposer.t() instanceof Applier)) {
                        ka1.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.l(rowConstructor);
                    } else {
                        contentComposer.F();
                    }
                    Composer rowUpdater = vx9.a(contentComposer);
                    vx9.b(rowUpdater, rowPolicy, nodeFactory.c());
                    vx9.b(rowUpdater, rowLocals, nodeFactory.e());
                    Function2 setRowKeyHash = nodeFactory.b();
                    // The key hash is written only when m() holds or the stored value differs from
                    // rowKeyHash, so an equal hash skips setRowKeyHash.
                    if (rowUpdater.m() || !Intrinsics.a(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.H(Integer.valueOf(rowKeyHash));
                        rowUpdater.S(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    vx9.b(rowUpdater, rowModifier, nodeFactory.d());
                    oy7 rowScope = py7.a;
                    TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                    int themeFlags = TvThemeAccessor.STABLE;
                    // The column is padded with spacing c() and gets 0.9f through oy7.c, while the
                    // arrow gets 0.1f in the same row scope. The two shares add up to 1, so
                    // changing one means changing the other.
                    androidx.compose.ui.d columnModifier = oy7.c(rowScope, androidx.compose.foundation.layout.c.h(companion, theme.getSpacing(contentComposer, themeFlags).c()), 0.9f, false, 2, null);
                    MeasurePolicy columnPolicy = i31.a(arrangement.e(), alignment.i(), contentComposer, 0);
                    int columnKeyHash = ka1.a(contentComposer, 0);
                    bc1 columnLocals = contentComposer.D();
                    androidx.compose.ui.d columnContentModifier = androidx.compose.ui.c.e(contentComposer, columnModifier);
                    ni3 columnConstructor = nodeFactory.a();
                    if (!(contentComposer.t() instanceof Applier)) {
                        ka1.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.l(columnConstructor);
                    } else {
                        contentComposer.F();
                    }
                    Composer columnUpdater = vx9.a(contentComposer);
                    vx9.b(columnUpdater, columnPolicy, nodeFactory.c());
                    vx9.b(columnUpdater, columnLocals, nodeFactory.e());
                    Function2 setColumnKeyHash = nodeFactory.b();
                    if (columnUpdater.m() || !Intrinsics.a(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.H(Integer.valueOf(columnKeyHash));
                        columnUpdater.S(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                    }
                    vx9.b(columnUpdater, columnContentModifier, nodeFactory.d());
                    l31 columnScope = l31.a;
                    // The title uses typography a() and the description b(). The trailing 65534
                    // sets bits 1 to 15, the same kind of defaults mask this file's composables
                    // take, leaving only bit 0, the text argument, clear.
                    ef9.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, themeFlags).a(), contentComposer, 0, 0, 65534);
                    // The gap between title and description uses spacing i().
                    ot8.a(androidx.compose.foundation.layout.d.i(companion, theme.getSpacing(contentComposer, themeFlags).i()), contentComposer, 0);
                    ef9.b(descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, themeFlags).b(), contentComposer, 0, 0, 65534);
                    // The subtitle and its spacer of height o() are drawn only for a non-null
                    // subtitle. An empty string is still non-null, so it produces a spacer and an
                    // empty line.
                    contentComposer.R(-96687264);
                    if (subtitleText != null) {
                        ot8.a(androidx.compose.foundation.layout.d.i(companion, theme.getSpacing(contentComposer, themeFlags).o()), contentComposer, 0);
                        ef9.b(subtitleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, themeFlags).i(), contentComposer, 0, 0, 65534);
                    }
                    contentComposer.G();
                    // This O() follows the column's content, and the one after the arrow block
                    // follows the row. Together they match the two r() calls in reverse order, so
                    // keep them paired when restructuring.
                    contentComposer.O();
                    contentComposer.R(752200249);
                    if (rowAction != null) {
                        // The arrow takes the 0.1f share and is aligned through rowScope.b with
                        // alignment.h(). It is drawn only when rowAction is non-null, which is the
                        // same test the focus lambda uses.
                        androidx.compose.ui.d arrowModifier = rowScope.b(oy7.c(rowScope, companion, 0.1f, false, 2, null), alignment.h());
                        mc4.a(zs4.a(hb4.a), null, arrowModifier, null, null, 0.0f, e21.a_2.b(e21.b, theme.getColors(contentComposer, themeFlags).i(), 0, 2, null), contentComposer, 48, 56);
                    }
                    contentComposer.G();
                    contentComposer.O();
                    if (hb1.H()) {
                        hb1.P();
                    }
                }

                @Override
                public Object i(Object receiver, Object composerArg, Object changedArg) {
                    invoke((k31) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }

            // 508 sets bits 2 to 8 (4+8+…+256), one for each of the seven nulls in positions three
            // to nine. 805306368 is 6·8^9, which is 6 in the slot of the tenth argument, the
            // content lambda. The key 1326009469 given to ComposableLambdaKt.e matches the one the
            // content passes to hb1.Q.
            ComposeTvCards.TvCard(onClick, cardModifier, null, null, null, null, null, null, null, ComposableLambdaKt.e(1326009469, true, new ActivationDetailCardContent(), restartComposer, 54), restartComposer, 805306368, 508);
            if (hb1.H()) {
                hb1.P();
            }
        }
        // A retry lambda is attached through a only when w() gives a non-null scope. This runs
        // after both the skipped and the drawn branch.
        o78 scopeUpdate = restartComposer.w();
        if (scopeUpdate != null) {
            // The retry captures the current* values as they stand after this pass: with defaults
            // applied if the body ran, or the raw arguments if it was skipped. Because defaults is
            // passed on too, omitted values are substituted again either way.
            final androidx.compose.ui.d finalModifier = currentModifier;
            final String finalSubtitle = currentSubtitle;
            final ni3 finalAction = currentAction;
            final class ActivationDetailCardRetry extends nt4 implements Function2 {
                public ActivationDetailCardRetry() {
                    super(2);
                }

                public final void invoke(Composer retryComposer, int retryChanged) {
                    // The original changed is passed with bit 0 set and wrapped by xm7.a, together
                    // with the same defaults.
                    ReviewCardsComponentKt.recomposeActivationDetailCard(title, description, testTag, finalModifier, finalSubtitle, finalAction, retryComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }

            scopeUpdate.a(new ActivationDetailCardRetry());
        }
    }

    /**
     * Renders the registration card with a fixed title and one text line per kept value; each
     * element of items is cast to RegistrationDetails.AttributeState. Unlike ActivationDetailCard,
     * it builds no dirty mask and never skips its body. Of changed, only the action slot (mask
     * 112) is read, and only defaults bit 8, for modifier, is honoured.
     */
    public static final void RegistrationDetailCard(final yc4 items, final ni3 action, final String testTag, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaults) {
        ni3 cardAction = action;
        Composer restartComposer = composer.p(1527058109);
        androidx.compose.ui.d currentModifier;
        // The modifier default is applied before anything else, so the retry lambda below captures
        // d.a_5 rather than the raw argument.
        if ((defaults & 8) != 0) {
            currentModifier = androidx.compose.ui.d.a_5;
        } else {
            currentModifier = modifier;
        }
        if (hb1.H()) {
            hb1.Q(1527058109, changed, -1, "com.quanorix.feature.esetaccount.ui.tv.component.RegistrationDetailCard (ReviewCardsComponent.kt:175)");
        }
        restartComposer.R(1838128151);
        // Decides from the action slot of changed whether to rebuild the focus lambda. A slot of 0
        // (0^48 = 48 > 32) or 64 (64^48 = 112 > 32) lets Q(action) decide. A slot of 32 rebuilds
        // through the second test, since 32 & 48 = 32. Slots of 16 or 48 reuse the stored lambda
        // unless it equals Composer.a.a().
        boolean actionChanged = ((changed & 112) ^ 48) > 32 && restartComposer.Q(action) || (changed & 48) == 32;
        Object remembered = restartComposer.f();
        if (actionChanged || remembered == Composer.a.a()) {
            // The card can take focus only when it has an action.
            final class RegistrationFocusableAction extends nt4 implements pi3 {
                public RegistrationFocusableAction() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.focus.h focusProperties) {
                    Intrinsics.f(focusProperties, "$this$focusProperties");
                    focusProperties.l(action != null);
                }

                @Override
                public Object j(Object properties) {
                    invoke((androidx.compose.ui.focus.h) properties);
                    return Unit.a;
                }
            }

            remembered = new RegistrationFocusableAction();
            restartComposer.H(remembered);
        }
        pi3 focusAction = (pi3) remembered;
        restartComposer.G();
        // Same chain as in ActivationDetailCard: the focus lambda first, then d.h, then the
        // testTag.
        androidx.compose.ui.d cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d.h(androidx.compose.ui.focus.j.a(currentModifier, focusAction), 0.0f, 1, null), testTag);
        // The content is a row. Its column holds the title from
        // p19.a(StringIds2.registrationCardTitle), a spacer of height i(), and the kept values; an
        // arrow follows only when action is non-null.
        final class RegistrationDetailCardContent extends nt4 implements fj3 {
            public RegistrationDetailCardContent() {
                super(3);
            }

            public final void invoke(k31 cardScope, Composer contentComposer, int changedFlags) {
                Intrinsics.f(cardScope, "$this$TvCard");
                if ((changedFlags & 81) == 16 && contentComposer.s()) {
                    contentComposer.z();
                    return;
                }
                if (hb1.H()) {
                    hb1.Q(305126933, changedFlags, -1, "com.quanorix.feature.esetaccount.ui.tv.component.RegistrationDetailCard.<anonymous> (ReviewCardsComponent.kt:184)");
                }
                ni3 rowAction = action;
                Iterable itemIterable = items;
                androidx.compose.ui.d.a_2 companion = androidx.compose.ui.d.a_5;
                Arrangement arrangement = Arrangement.a;
                Arrangement.e rowArrangement = arrangement.d();
                Alignment.a_2 alignment = Alignment.a;
                MeasurePolicy rowPolicy = my7.b(rowArrangement, alignment.j(), contentComposer, 0);
                int rowKeyHash = ka1.a(contentComposer, 0);
                bc1 rowLocals = contentComposer.D();
                androidx.compose.ui.d rowModifier = androidx.compose.ui.c.e(contentComposer, companion);
                ya1.a_2 nodeFactory = ya1.G;
                ni3 rowConstructor = nodeFactory.a();
                if (!(contentComposer.t() instanceof Applier)) {
                    ka1.c();
                }
                contentComposer.r();
                if (contentComposer.m()) {
                    contentComposer.l(rowConstructor);
                } else {
                    contentComposer.F();
                }
                Composer rowUpdater = vx9.a(contentComposer);
                vx9.b(rowUpdater, rowPolicy, nodeFactory.c());
                vx9.b(rowUpdater, rowLocals, nodeFactory.e());
                Function2 setRowKeyHash = nodeFactory.b();
                if (rowUpdater.m() || !Intrinsics.a(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.H(Integer.valueOf(rowKeyHash));
                    rowUpdater.S(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                vx9.b(rowUpdater, rowModifier, nodeFactory.d());
                oy7 rowScope = py7.a;
                TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                int themeFlags = TvThemeAccessor.STABLE;
                androidx.compose.ui.d columnModifier = oy7.c(rowScope, androidx.compose.foundation.layout.c.h(companion, theme.getSpacing(contentComposer, themeFlags).c()), 0.9f, false, 2, null);
                MeasurePolicy columnPolicy = i31.a(arrangement.e(), alignment.i(), contentComposer, 0);
                int columnKeyHash = ka1.a(contentComposer, 0);
                bc1 columnLocals = contentComposer.D();
                androidx.compose.ui.d columnContentModifier = androidx.compose.ui.c.e(contentComposer, columnModifier);
                ni3 columnConstructor = nodeFactory.a();
                if (!(contentComposer.t() instanceof Applier)) {
                    ka1.c();
                }
                contentComposer.r();
                if (contentComposer.m()) {
                    contentComposer.l(columnConstructor);
                } else {
                    contentComposer.F();
                }
                Composer columnUpdater = vx9.a(contentComposer);
                vx9.b(columnUpdater, columnPolicy, nodeFactory.c());
                vx9.b(columnUpdater, columnLocals, nodeFactory.e());
                Function2 setColumnKeyHash = nodeFactory.b();
                if (columnUpdater.m() || !Intrinsics.a(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.H(Integer.valueOf(columnKeyHash));
                    columnUpdater.S(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                }
                vx9.b(columnUpdater, columnContentModifier, nodeFactory.d());
                l31 columnScope = l31.a;
                ef9.b(p19.a(StringIds2.registrationCardTitle, contentComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(contentComposer, themeFlags).a(), contentComposer, 0, 0, 65534);
                ot8.a(androidx.compose.foundation.layout.d.i(companion, theme.getSpacing(contentComposer, themeFlags).i()), contentComposer, 0);
                contentComposer.R(-91619642);
                // Only entries with a non-blank value are shown.
                ArrayList visibleItems = new ArrayList();
                for (Object item : itemIterable) {
                    RegistrationDetails.AttributeState attributeState = (RegistrationDetails.AttributeState) item;
                    // getValue() is called twice, first for the null test and then for toString. A
                    // null on the second call would throw, so the value must be stable between the
                    // two calls.
                    if (attributeState.getValue() != null && !f29.v(attributeState.getValue().toString())) {
                        visibleItems.add(item);
                    }
                }
                // Each kept value gets its own line in typography b(), in list order. An empty
                // list, or one with only null or blank values, leaves just the title and its
                // spacer.
                Iterator iterator = visibleItems.iterator();
                while (iterator.hasNext()) {
                    ef9.b(String.valueOf(((RegistrationDetails.AttributeState) iterator.next()).getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TvThemeAccessor.INSTANCE.getTypography(contentComposer, TvThemeAccessor.STABLE).b(), contentComposer, 0, 0, 65534);
                }
                // These G() and O() close the values group and the column, matching R(-91619642)
                // and the column's r() above.
                contentComposer.G();
                contentComposer.O();
                contentComposer.R(-923979076);
                if (rowAction != null) {
                    androidx.compose.ui.d arrowModifier = rowScope.b(oy7.c(rowScope, androidx.compose.ui.d.a_5, 0.1f, false, 2, null), Alignment.a.h());
                    mc4.a(zs4.a(hb4.a), null, arrowModifier, null, null, 0.0f, e21.a_2.b(e21.b, TvThemeAccessor.INSTANCE.getColors(contentComposer, TvThemeAccessor.STABLE).i(), 0, 2, null), contentComposer, 48, 56);
                }
                contentComposer.G();
                contentComposer.O();
                if (hb1.H()) {
                    hb1.P();
                }
            }

            @Override
            public Object i(Object receiver, Object composerArg, Object changedArg) {
                invoke((k31) receiver, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.a;
            }
        }

        // A null action falls back to NoOpRegistrationAction.INSTANCE. cardAction refers to the
        // same object as action, so a non-null action reaches TvCard unchanged. The flags
        // 805306368 and 508 mean the same as in ActivationDetailCard.
        ComposeTvCards.TvCard(action == null ? NoOpRegistrationAction.INSTANCE : cardAction, cardModifier, null, null, null, null, null, null, null, ComposableLambdaKt.e(305126933, true, new RegistrationDetailCardContent(), restartComposer, 54), restartComposer, 805306368, 508);
        if (hb1.H()) {
            hb1.P();
        }
        o78 scopeUpdate = restartComposer.w();
        if (scopeUpdate != null) {
            // finalModifier is already d.a_5 when defaults bit 8 is set.
            final androidx.compose.ui.d finalModifier = currentModifier;
            final class RegistrationDetailCardRetry extends nt4 implements Function2 {
                public RegistrationDetailCardRetry() {
                    super(2);
                }

                public final void invoke(Composer retryComposer, int retryChanged) {
                    // Runs again through recomposeRegistrationDetailCard with the original items,
                    // action and testTag, with changed given bit 0 through xm7.a.
                    ReviewCardsComponentKt.recomposeRegistrationDetailCard(items, action, testTag, finalModifier, retryComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }

            scopeUpdate.a(new RegistrationDetailCardRetry());
        }
    }

    /**
     * Lays out the cards in a column spaced by theme spacing h(). cardStates is checked non-null.
     * Slot masks are 14 for cardStates, 112 for readOnly (tested with c, giving 32 or 16) and 896
     * for modifier; only defaults bit 4 replaces an argument.
     */
    public static final void ReviewCardsComponent(final yc4 cardStates, final boolean readOnly, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.f(cardStates, "cardStates");
        Composer restartComposer = composer.p(1824242176);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(cardStates) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.c(readOnly) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.Q(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 731 is 10 in each of three slots plus bit 0, and 146 is 2 in each (2+16+128). For
        // example, readOnly flagged by c writes 32, and 32 & 80 = 0, not 16, so the body runs.
        if ((dirty & 731) == 146 && restartComposer.s()) {
            restartComposer.z();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a_5;
            }
            if (hb1.H()) {
                hb1.Q(1824242176, dirty, -1, "com.quanorix.feature.esetaccount.ui.tv.component.ReviewCardsComponent (ReviewCardsComponent.kt:72)");
            }
            MeasurePolicy columnPolicy = i31.a(Arrangement.a.l(TvThemeAccessor.INSTANCE.getSpacing(restartComposer, TvThemeAccessor.STABLE).h()), Alignment.a.i(), restartComposer, 0);
            int keyHash = ka1.a(restartComposer, 0);
            bc1 locals = restartComposer.D();
            // The caller's modifier, or d.a_5 when it was omitted, goes on this outer column.
            androidx.compose.ui.d columnModifier = androidx.compose.ui.c.e(restartComposer, currentModifier);
            ya1.a_2 nodeFactory = ya1.G;
            ni3 constructor = nodeFactory.a();
            if (!(restartComposer.t() instanceof Applier)) {
                ka1.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.l(constructor);
            } else {
                restartComposer.F();
            }
            Composer updater = vx9.a(restartComposer);
            vx9.b(updater, columnPolicy, nodeFactory.c());
            vx9.b(updater, locals, nodeFactory.e());
            Function2 setKeyHash = nodeFactory.b();
            if (updater.m() || !Intrinsics.a(updater.f(), Integer.valueOf(keyHash))) {
                updater.H(Integer.valueOf(keyHash));
                updater.S(Integer.valueOf(keyHash), setKeyHash);
            }
            vx9.b(updater, columnModifier, nodeFactory.d());
            l31 columnScope = l31.a;
            // Each loop takes the first entry of its kind and stops, so later duplicates are
            // ignored and a missing kind leaves its card out. The list is scanned once per kind,
            // so the cards always appear as Account, Protection, DeviceName, Registration
            // regardless of list order; an empty list gives an empty column.
            Iterator accountIterator = cardStates.iterator();
            Object accountEntry;
            while (true) {
                if (accountIterator.hasNext()) {
                    Object next = accountIterator.next();
                    if (next instanceof ReviewCardState.Account) {
                        accountEntry = next;
                        break;
                    }
                } else {
                    accountEntry = null;
                    break;
                }
            }
            ReviewCardState.Account accountCard = (ReviewCardState.Account) accountEntry;
            // Each optional card sits in its own R/G pair with a distinct key. Keep the keys
            // unique and the pairs balanced when adding a card.
            restartComposer.R(740790960);
            if (accountCard != null) {
                String accountTitle = p19.a(StringIds2.accountCardTitle, restartComposer, 0);
                String accountDescription = accountCard.getDescription();
                ni3 accountAction = accountCard.getAction();
                // 384 is 6·64, which is 6 in the testTag slot for the literal tag. defaults 24 =
                // 8+16 omits modifier and subtitle, so the null arguments are replaced. With
                // readOnly true the action becomes null, leaving the card without focus or arrow.
                ActivationDetailCard(accountTitle, accountDescription, "ACCOUNT_CARD", null, null, !readOnly ? accountAction : null, restartComposer, 384, 24);
            }
            restartComposer.G();
            Iterator protectionIterator = cardStates.iterator();
            Object protectionEntry;
            while (true) {
                if (protectionIterator.hasNext()) {
                    Object next = protectionIterator.next();
                    if (next instanceof ReviewCardState.Protection) {
                        protectionEntry = next;
                        break;
                    }
                } else {
                    protectionEntry = null;
                    break;
                }
            }
            ReviewCardState.Protection protectionCard = (ReviewCardState.Protection) protectionEntry;
            restartComposer.R(740802491);
            if (protectionCard != null) {
                // defaults 8 omits only modifier, so the protection subtitle is passed through and
                // shown when non-null, and the action is kept unless readOnly is true.
                ActivationDetailCard(p19.a(StringIds2.protectionCardTitle, restartComposer, 0), protectionCard.getDescription(), "PROTECTION_CARD", null, protectionCard.getSubtitle(), !readOnly ? protectionCard.getAction() : null, restartComposer, 384, 8);
            }
            restartComposer.G();
            Iterator deviceIterator = cardStates.iterator();
            Object deviceEntry;
            while (true) {
                if (deviceIterator.hasNext()) {
                    Object next = deviceIterator.next();
                    if (next instanceof ReviewCardState.DeviceName) {
                        deviceEntry = next;
                        break;
                    }
                } else {
                    deviceEntry = null;
                    break;
                }
            }
            ReviewCardState.DeviceName deviceCard = (ReviewCardState.DeviceName) deviceEntry;
            restartComposer.R(740815255);
            if (deviceCard != null) {
                // defaults 56 = 8+16+32 omits modifier, subtitle and action. The device-name card
                // therefore never gets an arrow or focus, and its clicks go to NoOpAction.INSTANCE
                // whatever readOnly is.
                ActivationDetailCard(p19.a(StringIds2.deviceNameCardTitle, restartComposer, 0), deviceCard.getName(), "DEVICE_NAME_CARD", null, null, null, restartComposer, 384, 56);
            }
            restartComposer.G();
            Iterator registrationIterator = cardStates.iterator();
            Object registrationEntry;
            while (true) {
                if (registrationIterator.hasNext()) {
                    Object next = registrationIterator.next();
                    if (next instanceof ReviewCardState.Registration) {
                        registrationEntry = next;
                        break;
                    }
                } else {
                    registrationEntry = null;
                    break;
                }
            }
            ReviewCardState.Registration registrationCard = (ReviewCardState.Registration) registrationEntry;
            restartComposer.R(740824987);
            if (registrationCard != null) {
                yc4 registrationItems = registrationCard.getItems();
                ni3 registrationAction = registrationCard.getAction();
                // 392 is 384, which is 6 in the testTag slot, plus 8 in the items slot. The action
                // slot stays 0, so RegistrationDetailCard asks Q(action) whether to rebuild its
                // focus lambda; defaults 8 omits modifier.
                RegistrationDetailCard(registrationItems, !readOnly ? registrationAction : null, "REGISTRATION_CARD", null, restartComposer, 392, 8);
            }
            restartComposer.G();
            // This O() pairs with the column's r() above and must come after all four optional
            // cards.
            restartComposer.O();
            if (hb1.H()) {
                hb1.P();
            }
        }
        o78 scopeUpdate = restartComposer.w();
        if (scopeUpdate != null) {
            final androidx.compose.ui.d finalModifier = currentModifier;
            final class ReviewCardsComponentRetry extends nt4 implements Function2 {
                public ReviewCardsComponentRetry() {
                    super(2);
                }

                public final void invoke(Composer retryComposer, int retryChanged) {
                    // It calls itself directly with the original cardStates and readOnly, changed
                    // given bit 0 through xm7.a, and the same defaults.
                    ReviewCardsComponentKt.ReviewCardsComponent(cardStates, readOnly, finalModifier, retryComposer, xm7.a(changed | 1), defaults);
                }

                @Override
                public Object s(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }

            scopeUpdate.a(new ReviewCardsComponentRetry());
        }
    }

    /**
     * Forwards every argument unchanged; the retry lambda of ActivationDetailCard calls the card
     * through here.
     */
    public static final void recomposeActivationDetailCard(String title, String description, String testTag, androidx.compose.ui.d modifier, String subtitle, ni3 action, Composer composer, int changed, int defaults) {
        ActivationDetailCard(title, description, testTag, modifier, subtitle, action, composer, changed, defaults);
    }

    /**
     * Forwards every argument unchanged; the retry lambda of RegistrationDetailCard calls the card
     * through here.
     */
    public static final void recomposeRegistrationDetailCard(yc4 items, ni3 action, String testTag, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        RegistrationDetailCard(items, action, testTag, modifier, composer, changed, defaults);
    }
}

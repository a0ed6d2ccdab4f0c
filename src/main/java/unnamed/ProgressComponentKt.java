package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ProgressComponentKt {
    /**
     * Draws four dots that orbit the centre and move in and out. Each parameter owns a three-bit
     * group of the dirty mask (14, 112, 896). Defaults bits 1, 2 and 4 select the fallback
     * modifier, the theme color and 840 ms.
     */
    public static final void ProgressComponent(androidx.compose.ui.d modifier, long color, int durationMillis, ab1 composer, int changed, int defaults) {
        int dirty;
        int resolvedDurationMillis = durationMillis;
        long resolvedColor = color;
        androidx.compose.ui.d modifierCopy = modifier;
        ab1 restartGroup = composer.p(-930873875);
        // A defaulted modifier sets 6 in its group instead of being compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.Q(modifierCopy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // Color is compared only when the caller supplied it. A defaulted color reads as
            // unchanged (16) until it is resolved below.
            dirty |= (defaults & 2) == 0 && restartGroup.i(resolvedColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.h(resolvedDurationMillis) ? 256 : 128;
        }
        // 731 keeps bit 0 plus two bits of each group. Matching 146 (2+16+128) means every
        // parameter reads as unchanged and bit 0 is clear, so the body can be skipped.
        if ((dirty & 731) == 146 && restartGroup.s()) {
            restartGroup.z();
        } else {
            restartGroup.o();
            if ((changed & 1) != 0 && !restartGroup.E()) {
                restartGroup.z();
                if ((defaults & 2) != 0) {
                    // -113 is ~112. It clears the color's change bits once its default is in use.
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifierCopy = androidx.compose.ui.d.a_5;
                }
                if ((defaults & 2) != 0) {
                    long themeColor = fca.a.a(restartGroup, 6).a();
                    dirty &= -113;
                    resolvedColor = themeColor;
                }
                if ((defaults & 4) != 0) {
                    // Example: with 840 ms the dots turn 90 degrees every 840 ms and go out and
                    // back once in the same period.
                    resolvedDurationMillis = 840;
                }
            }
            restartGroup.P();
            if (hb1.H()) {
                hb1.Q(-930873875, dirty, -1, "com.quanorix.core.compose.android.design.shared.component.ProgressComponent (ProgressComponent.kt:50)");
            }
            // Both animations below are registered on this single transition.
            ne4 infiniteTransition = oe4.c("Repeat animation infinitely", restartGroup, 6, 0);
            final long capturedColor = resolvedColor;
            final int capturedDurationMillis = resolvedDurationMillis;
            final class BoxContentLambda extends nt4 implements fj3 {
                public BoxContentLambda() {
                    super(3);
                }

                public final void drawContent(uh0 boxScope, ab1 composer2, int changedFlags) {
                    bl4.f(boxScope, "$this$BoxWithConstraints");
                    if ((changedFlags & 14) == 0) {
                        changedFlags |= composer2.Q(boxScope) ? 4 : 2;
                    }
                    if ((changedFlags & 91) == 18 && composer2.s()) {
                        composer2.z();
                        return;
                    }
                    if (hb1.H()) {
                        hb1.Q(-17711293, changedFlags, -1, "com.quanorix.core.compose.android.design.shared.component.ProgressComponent.<anonymous> (ProgressComponent.kt:55)");
                    }
                    // The drawing area is square, sized by the smaller constraint side.
                    float size = db2.h(Math.min(boxScope.c(), boxScope.d()));
                    // This is half that side after conversion. Example: a side of 60 gives radius
                    // 30, an orbit swinging between 20 and about 13.8, and dots of radius 10.
                    float radius = ((c42) composer2.y(dc1.d())).M0(db2.h(size)) / 2;
                    int transitionFlags = ne4.f;
                    // Distance swings between two thirds and about 0.46 of the radius.
                    dx8 distanceState = ProgressComponentKt.distanceAnimation(infiniteTransition, radius * 0.66666f, radius * 0.46153f, capturedDurationMillis, composer2, transitionFlags);
                    // The 90 degree sweep equals the spacing of the four dots. At 135 each dot
                    // sits where its neighbour started, so the restart at 45 shows no jump.
                    dx8 angleState = ProgressComponentKt.angleAnimation(infiniteTransition, 45.0f, 135.0f, capturedDurationMillis, composer2, transitionFlags | 432);
                    androidx.compose.ui.d canvasModifier = androidx.compose.foundation.layout.d.o(androidx.compose.ui.d.a_5, db2.h(size));
                    composer2.R(-1766169694);
                    // A new drawer is built only when either state, the color or the radius
                    // changes. Otherwise the remembered one is reused.
                    boolean invalid = composer2.Q(angleState) | composer2.Q(distanceState) | composer2.i(capturedColor) | composer2.g(radius);
                    long dotColor = capturedColor;
                    Object cached = composer2.f();
                    if (invalid || cached == ab1.a.a()) {
                        cached = new DotsDrawer(angleState, distanceState, dotColor, radius);
                        composer2.H(cached);
                    }
                    pi3 drawBlock = (pi3) cached;
                    composer2.G();
                    qq0.a(canvasModifier, drawBlock, composer2, 0);
                    if (hb1.H()) {
                        hb1.P();
                    }
                }

                @Override
                public Object i(Object scope, Object composer2, Object changedFlags) {
                    drawContent((uh0) scope, (ab1) composer2, ((Number) changedFlags).intValue());
                    return pv9.a;
                }

                public static final class DotsDrawer extends nt4 implements pi3 {
                    public final dx8 angleState;
                    public final dx8 distanceState;
                    public final long color;
                    public final float radius;

                    public DotsDrawer(dx8 angleState, dx8 distanceState, long color, float radius) {
                        super(1);
                        this.angleState = angleState;
                        this.distanceState = distanceState;
                        this.color = color;
                        this.radius = radius;
                    }

                    public final void drawDots(fc2 canvasScope) {
                        bl4.f(canvasScope, "$this$Canvas");
                        float angle = ((Number) this.angleState.getValue()).floatValue();
                        float distance = ((Number) this.distanceState.getValue()).floatValue();
                        ArrayList arrayList = new ArrayList<>(4);
                        // four dots spaced 90 degrees apart around the centre
                        for (int index = 0; index < 4; index++) {
                            // The modulo keeps the sum within one turn; cos and sin give the same
                            // points without it.
                            double radians = Math.toRadians((index * 90 + angle) % 360.0d);
                            float width = sp8.i(canvasScope.d());
                            float half = 2;
                            double dotDistance = distance;
                            // Each dot sits distance away from the canvas centre along its own
                            // angle.
                            arrayList.add(je6.d(me6.a((float) (width / half + Math.cos(radians) * dotDistance),
                                    (float) (sp8.g(canvasScope.d()) / half + dotDistance * Math.sin(radians)))));
                        }
                        long dotColor = this.color;
                        float dotRadius = this.radius;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            // Each dot's radius is a third of the component radius.
                            fc2.h0(canvasScope, dotColor, dotRadius * 0.33333f, ((je6) iterator.next()).v(), 0.0f, null, null, 0, 120, null);
                        }
                    }

                    @Override
                    public Object j(Object canvasScope) {
                        drawDots((fc2) canvasScope);
                        return pv9.a;
                    }
                }
            }
            // Only the modifier's three change bits are forwarded.
            th0.a(modifierCopy, null, false, u91.e(-17711293, true, new BoxContentLambda(), restartGroup, 54), restartGroup, (dirty & 14) | 3072, 6);
            if (hb1.H()) {
                hb1.P();
            }
        }
        // The resolved values are captured for the restart, while the original defaults mask goes
        // along unchanged.
        final androidx.compose.ui.d finalModifier = modifierCopy;
        final int finalDurationMillis = resolvedDurationMillis;
        final long finalColor = resolvedColor;
        final int finalDefaults = defaults;
        final class RecomposeAction extends nt4 implements dj3 {
            public RecomposeAction() {
                super(2);
            }

            @Override
            public Object s(Object composer2, Object changedFlags) {
                content((ab1) composer2, ((Number) changedFlags).intValue());
                return pv9.a;
            }

            public final void content(ab1 composer2, int changedFlags) {
                // changed is passed on with bit 0 set.
                ProgressComponentKt.ProgressComponent(finalModifier, finalColor, finalDurationMillis, composer2, xm7.a(changed | 1), finalDefaults);
            }
        }
        o78 scopeUpdate = restartGroup.w();
        // The restart action is registered only when a scope is returned.
        if (scopeUpdate != null) {
            scopeUpdate.a(new RecomposeAction());
        }
    }

    public static final dx8 angleAnimation(ne4 infiniteTransition, float initialValue, float targetValue, int durationMillis, ab1 composer, int changed) {
        bl4.f(infiniteTransition, "infiniteTransition");
        composer.R(1312360084);
        if (hb1.H()) {
            hb1.Q(1312360084, changed, -1, "com.quanorix.core.compose.android.design.shared.component.angleAnimation (ProgressComponent.kt:103)");
        }
        // Restart jumps back to the initial angle after each period instead of reversing.
        dx8 state = oe4.a(infiniteTransition, initialValue, targetValue, sn.e(sn.l(durationMillis, 0, xe2.m(), 2, null), lq7.Restart, 0L, 4, null), "Turning animation", composer, (changed & 896) | (ne4.f | 24576 | (changed & 14) | (changed & 112)) | (me4.d << 9), 0);
        if (hb1.H()) {
            hb1.P();
        }
        composer.G();
        return state;
    }

    public static final dx8 distanceAnimation(ne4 infiniteTransition, float initialValue, float targetValue, int durationMillis, ab1 composer, int changed) {
        bl4.f(infiniteTransition, "infiniteTransition");
        composer.R(1444745618);
        if (hb1.H()) {
            hb1.Q(1444745618, changed, -1, "com.quanorix.core.compose.android.design.shared.component.distanceAnimation (ProgressComponent.kt:122)");
        }
        // Half the duration with Reverse means one half goes out and the other comes back, so a
        // full in-and-out cycle lasts one turn. Example: 840 ms gives 420 each way.
        dx8 state = oe4.a(infiniteTransition, initialValue, targetValue, sn.e(sn.l(durationMillis / 2, 0, xe2.m(), 2, null), lq7.Reverse, 0L, 4, null), "Getting closer and farther animation", composer, (changed & 896) | (ne4.f | 24576 | (changed & 14) | (changed & 112)) | (me4.d << 9), 0);
        if (hb1.H()) {
            hb1.P();
        }
        composer.G();
        return state;
    }
}

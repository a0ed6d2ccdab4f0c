/*
 * Draws an animated loading indicator: four dots of one colour, 90 degrees apart, circle the
 * centre of a canvas sized to the smaller of the available width and height, while their distance
 * from the centre swings in and out. ProgressComponent resolves its optional parameters from the
 * defaults bits (1 modifier, 2 colour, 4 duration). It remembers one InfiniteTransition and passes
 * BoxWithConstraints a content lambda. That lambda starts angleAnimation and distanceAnimation on
 * the transition and draws through a remembered DotsDrawer. The endRestartGroup callback calls
 * ProgressComponent again with the already resolved values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ProgressComponentKt {
    public static final void ProgressComponent(Modifier modifier, long color, int durationMillis, Composer composer, int changed, int defaults) {
        int dirty;
        int resolvedDurationMillis = durationMillis;
        long resolvedColor = color;
        Modifier modifierCopy = modifier;
        Composer restartGroup = composer.startRestartGroup(-930873875);
        if ((defaults & 1) != 0) {
            // A defaulted modifier is marked 6 in its group, so it is not compared.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Each parameter owns a three-bit group of changed: modifier 14, colour 112, duration
            // 896. If the caller left a group at 0, the composer is asked. The answer is stored as
            // 4, 32 or 256 when the value changed, and as 2, 16 or 128 when it did not.
            dirty = (restartGroup.changed(modifierCopy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted colour is recorded as unchanged (16) here. Its group is cleared later
            // with -113, which is ~112, once the defaults step has run.
            dirty |= (defaults & 2) == 0 && restartGroup.changed(resolvedColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(resolvedDurationMillis) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, the unchanged marks of all three groups. 731 leaves out the 4, 32
        // and 256 bits, so a defaulted modifier's 6 also counts as unchanged. The body is skipped
        // only in that case, with bit 0 clear and the composer allowing it.
        if ((dirty & 731) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            restartGroup.startDefaults();
            // Bit 0 of changed is set when the call comes from the recompose callback below. Its
            // arguments are already resolved, so defaults are not applied again unless the
            // composer reports them invalid.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifierCopy = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The theme's colour: the one that the app's loading indicator took (TvTheme's primary).
                    long themeColor = ComposeJavaBridge.primaryColor(restartGroup, 0);
                    dirty &= -113;
                    resolvedColor = themeColor;
                }
                if ((defaults & 4) != 0) {
                    // The default cycle length is 840 ms, covering one 90-degree sweep and one
                    // out-and-back of the dot distance.
                    resolvedDurationMillis = 840;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-930873875, dirty, -1, "com.quanorix.core.compose.android.design.shared.component.ProgressComponent (ProgressComponent.kt:50)");
            }
            // One transition is remembered across recompositions and drives both animations, so
            // they share a clock.
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("Repeat animation infinitely", restartGroup, 6, 0);
            final long capturedColor = resolvedColor;
            final int capturedDurationMillis = resolvedDurationMillis;
            // A new instance is built on each run, so it captures the current colour, duration and
            // transition.
            final class BoxContentLambda extends Lambda implements Function3 {
                public BoxContentLambda() {
                    super(3);
                }

                public final void drawContent(BoxWithConstraintsScope boxScope, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    if ((changedFlags & 14) == 0) {
                        changedFlags |= composer2.changed(boxScope) ? 4 : 2;
                    }
                    if ((changedFlags & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-17711293, changedFlags, -1, "com.quanorix.core.compose.android.design.shared.component.ProgressComponent.<anonymous> (ProgressComponent.kt:55)");
                    }
                    // Taking the smaller bound keeps the dots within both the maximum width and
                    // the maximum height.
                    float size = Math.min(ComposeJavaBridge.maxWidth(boxScope), ComposeJavaBridge.maxHeight(boxScope));
                    // radius is density times half the size. Example: size 48 at density 2 gives
                    // radius 48.
                    float radius = ((Density) composer2.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * size / 2;
                    int transitionFlags = InfiniteTransition.$stable;
                    // The dots move between two thirds of radius and about 0.46 of it. For radius
                    // 48, that is from about 32 down to about 22.15.
                    State distanceState = ProgressComponentKt.distanceAnimation(infiniteTransition, radius * 0.66666f, radius * 0.46153f, capturedDurationMillis, composer2, transitionFlags);
                    // The 45 to 135 range sweeps exactly the 90-degree gap between neighbouring
                    // dots.
                    State angleState = ProgressComponentKt.angleAnimation(infiniteTransition, 45.0f, 135.0f, capturedDurationMillis, composer2, transitionFlags | 432);
                    Modifier canvasModifier = ComposeJavaBridge.size(Modifier.Companion, size);
                    composer2.startReplaceGroup(-1766169694);
                    // The DotsDrawer is rebuilt only when a state, the colour or the radius
                    // changes. Otherwise the remembered instance goes to Canvas again.
                    boolean invalid = composer2.changed(angleState) | composer2.changed(distanceState) | composer2.changed(capturedColor) | composer2.changed(radius);
                    long dotColor = capturedColor;
                    Object cached = composer2.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new DotsDrawer(angleState, distanceState, dotColor, radius);
                        composer2.updateRememberedValue(cached);
                    }
                    Function1 drawBlock = (Function1) cached;
                    composer2.endReplaceGroup();
                    CanvasKt.Canvas(canvasModifier, drawBlock, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer2, Object changedFlags) {
                    drawContent((BoxWithConstraintsScope) scope, (Composer) composer2, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public static final class DotsDrawer extends Lambda implements Function1 {
                    public final State angleState;
                    public final State distanceState;
                    public final long color;
                    public final float radius;

                    public DotsDrawer(State angleState, State distanceState, long color, float radius) {
                        super(1);
                        this.angleState = angleState;
                        this.distanceState = distanceState;
                        this.color = color;
                        this.radius = radius;
                    }

                    public final void drawDots(DrawScope canvasScope) {
                        Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                        // The states are read inside the draw block, so animation frames redraw
                        // the canvas without recomposing the content lambda.
                        float angle = ((Number) this.angleState.getValue()).floatValue();
                        float distance = ((Number) this.distanceState.getValue()).floatValue();
                        ArrayList arrayList = new ArrayList<>(4);
                        // four dots spaced 90 degrees apart around the centre
                        for (int index = 0; index < 4; index++) {
                            // The modulo keeps angles below 360. Example: index 3 at angle 135
                            // gives 405, which is reduced to 45.
                            double radians = Math.toRadians((index * 90 + angle) % 360.0d);
                            float width = ComposeJavaBridge.sizeWidth(ComposeJavaBridge.drawSize(canvasScope));
                            float half = 2;
                            double dotDistance = distance;
                            // Each dot sits at the canvas centre plus distance times (cos, sin).
                            // Because y grows downward, a rising angle moves the dots clockwise.
                            // Example: a 100 by 100 canvas at angle 45 with distance 32 puts dot 0
                            // at about (72.6, 72.6).
                            arrayList.add(OffsetKt.Offset((float) (width / half + Math.cos(radians) * dotDistance),
                                    (float) (ComposeJavaBridge.sizeHeight(ComposeJavaBridge.drawSize(canvasScope)) / half + dotDistance * Math.sin(radians))));
                        }
                        long dotColor = this.color;
                        float dotRadius = this.radius;
                        Iterator iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            // Each dot's radius is a third of radius: 16 when radius is 48.
                            ComposeJavaBridge.drawCircle(canvasScope, dotColor, dotRadius * 0.33333f, (Long) iterator.next());
                        }
                    }

                    @Override
                    public Object invoke(Object canvasScope) {
                        drawDots((DrawScope) canvasScope);
                        return Unit.INSTANCE;
                    }
                }
            }
            // Only the modifier's group of dirty (dirty & 14) is passed on, because the modifier
            // is the only parameter handed to BoxWithConstraints.
            BoxWithConstraintsKt.BoxWithConstraints(modifierCopy, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-17711293, true, new BoxContentLambda(), restartGroup, 54), restartGroup, (dirty & 14) | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier finalModifier = modifierCopy;
        final int finalDurationMillis = resolvedDurationMillis;
        final long finalColor = resolvedColor;
        final int finalDefaults = defaults;
        final class RecomposeAction extends Lambda implements Function2 {
            public RecomposeAction() {
                super(2);
            }

            @Override
            public Object invoke(Object composer2, Object changedFlags) {
                content((Composer) composer2, ((Number) changedFlags).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer2, int changedFlags) {
                // changed | 1 marks the next call as a recomposition. The resolved modifier,
                // colour and duration passed here are then kept, instead of defaults being applied
                // again.
                ProgressComponentKt.ProgressComponent(finalModifier, finalColor, finalDurationMillis, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), finalDefaults);
            }
        }
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeAction());
        }
    }

    /**
     * Animates linearly from initialValue to targetValue over durationMillis, then jumps back each
     * cycle. With 45 to 135 the jump cannot be seen: at 135, dot k sits exactly where dot k+1 sits
     * at 45.
     */
    public static final State angleAnimation(InfiniteTransition infiniteTransition, float initialValue, float targetValue, int durationMillis, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(infiniteTransition, "infiniteTransition");
        composer.startReplaceGroup(1312360084);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1312360084, changed, -1, "com.quanorix.core.compose.android.design.shared.component.angleAnimation (ProgressComponent.kt:103)");
        }
        State state = InfiniteTransitionKt.animateFloat(infiniteTransition, initialValue, targetValue, ComposeJavaBridge.infiniteRepeatable(AnimationSpecKt.tween(durationMillis, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "Turning animation", composer, (changed & 896) | (InfiniteTransition.$stable | 24576 | (changed & 14) | (changed & 112)) | (InfiniteRepeatableSpec.$stable << 9), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Each leg takes durationMillis / 2, and Reverse plays it back, so one out-and-back takes
     * about durationMillis. 840 gives 420 ms legs, and integer division turns 841 into 420 as
     * well.
     */
    public static final State distanceAnimation(InfiniteTransition infiniteTransition, float initialValue, float targetValue, int durationMillis, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(infiniteTransition, "infiniteTransition");
        composer.startReplaceGroup(1444745618);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1444745618, changed, -1, "com.quanorix.core.compose.android.design.shared.component.distanceAnimation (ProgressComponent.kt:122)");
        }
        State state = InfiniteTransitionKt.animateFloat(infiniteTransition, initialValue, targetValue, ComposeJavaBridge.infiniteRepeatable(AnimationSpecKt.tween(durationMillis / 2, 0, EasingKt.getLinearEasing()), RepeatMode.Reverse), "Getting closer and farther animation", composer, (changed & 896) | (InfiniteTransition.$stable | 24576 | (changed & 14) | (changed & 112)) | (InfiniteRepeatableSpec.$stable << 9), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }
}

/*
 * Draws arbitrary content as a composable by wrapping the caller's modifier with
 * drawBehind(onDraw) and placing an empty Spacer with it, so onDraw paints into whatever area the
 * modifier gives that Spacer. DrawCanvas folds per-parameter bits into dirty, then either calls
 * composer.z() or draws, and finally registers a restart lambda that calls DrawCanvas again with
 * the same arguments.
 */
package unnamed;

public abstract class CanvasComposables {
   public static final void DrawCanvas(final androidx.compose.ui.Modifier modifier, final Function1 onDraw, Composer composer, final int changed) {
      composer = composer.startRestartGroup(-932836462);
      int dirty;
      // When changed has no bits under mask 6, dirty gets 2 or 4 from composer.Q; for example
      // changed 0 and Q returning false gives dirty 2.
      if ((changed & 6) == 0) {
         dirty = (!composer.Q((Object)modifier) ? 2 : 4) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= !composer.k(onDraw) ? 16 : 32;
      }

      // Continuing that example, onDraw adding 16 makes dirty 18, and 18 & 19 equals 18, so
      // drawing is bypassed only if composer.s() also returns true.
      if ((dirty & 19) == 18 && composer.s()) {
         composer.z();
      } else {
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-932836462, dirty, -1, "androidx.compose.foundation.Canvas (Canvas.kt:42)");
         }

         SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw), composer, 0);
         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
         }
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Re-invokes this composable when its scope is recomposed
         final class RestartLambda extends Lambda implements ComputeFunction {
            public RestartLambda() {
               super(2);
            }

            public final void restart(Composer nextComposer, int nextChanged) {
               // Ignores nextChanged and passes the original changed with bit 1 set through
               // ChangedFlags.update.
               CanvasComposables.DrawCanvas(modifier, onDraw, nextComposer, ChangedFlags.update(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.restart((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdate.updateScope(new RestartLambda());
      }

   }
}

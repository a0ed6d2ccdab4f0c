/*
 * Shows a logout confirmation alert. Its title and confirm label come from string resources and
 * its message from substitutePlaceholdersById, and onDismiss and onConfirm go straight to
 * AlertDialog. Both callbacks are null-checked first. A restart callback that reruns this function
 * with the same callbacks is registered when w() returns a ScopeUpdate.
 */
package unnamed;

public abstract class LogoutConfirmationDialogKt {

	public static final void showLogoutConfirmation(Callback0 onDismiss, Callback0 onConfirm, Composer composer, int changed) {
		Intrinsics.f(onDismiss, "onDismiss");
		Intrinsics.f(onConfirm, "onConfirm");
		Composer $composer = composer.p(1865601614);
		int $dirty;
		if ((changed & 14) == 0) {
			$dirty = ($composer.k(onDismiss) ? 4 : 2) | changed;
		} else {
			$dirty = changed;
		}
		if ((changed & 112) == 0) {
			$dirty |= $composer.k(onConfirm) ? 32 : 16;
		}
		// Skipping needs bits 1 and 4 set and bits 0, 3 and 6 clear, for example $dirty 18 when k
		// returns false for both callbacks, and also needs s() to be true.
		if (($dirty & 91) == 18 && $composer.s()) {
			$composer.z();
		} else {
			if (ComposeTrace.isTraceInProgress()) {
				ComposeTrace.traceEventStart(1865601614, $dirty, -1,
						"com.quanorix.feature.esetaccount.ui.tv.dialog.LogoutConfirmationDialog (LogoutConfirmationDialog.kt:24)");
			}
			// $dirty << 9 moves onDismiss's bits 1 to 3 to bits 10 to 12 and onConfirm's bits 4 to
			// 6 to bits 13 to 15, the groups of AlertDialog's fourth and fifth arguments; 0xfc00
			// keeps only those. Example: $dirty 20 gives 10240, kept whole. The final 32 marks the
			// sixth argument, passed as null, as omitted.
			AlertDialogs.AlertDialog(StringResources3.stringResource(StringIds2.logoutDialogTitle, $composer, 0),
					SubstitutePlaceholdersKt.substitutePlaceholdersById(StringIds2.logoutDialogMessage, $composer, 0),
					StringResources3.stringResource(StringIds2.logoutDialogConfirm, $composer, 0), onDismiss, onConfirm, null,
					$composer, $dirty << 9 & 0xfc00, 32);
			if (ComposeTrace.isTraceInProgress()) {
				ComposeTrace.traceEventEnd();
			}
		}
		ScopeUpdate scopeUpdate = $composer.w();
		if (scopeUpdate != null) {
			final class RestartLogoutConfirmation extends Lambda implements Callback2 {
				public RestartLogoutConfirmation() {
					super(2);
				}

				public final void restart(Composer restartComposer, int flags) {
					LogoutConfirmationDialogKt.showLogoutConfirmation(onDismiss, onConfirm, restartComposer, RecomposeScopeImplKt.a(changed | 1));
				}

				@Override
				public Object invoke(Object o, Object o1) {
					restart((Composer) o, ((Number) o1).intValue());
					return Unit.a;
				}
			}
			scopeUpdate.updateScope(new RestartLogoutConfirmation());
		}
	}
}

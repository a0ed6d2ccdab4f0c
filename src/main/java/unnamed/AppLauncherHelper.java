/*
 * Holds an ActivityStarter and a PermissionRefresh, both checked non-null when constructed, plus a
 * mutable disposable field that starts out already disposed. The nested Companion has no members
 * of its own.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLauncherHelper {
    public static final Companion Companion = new Companion(null);
    public final ActivityStarter appLauncherUtils;
    public Disposable disposable;
    public final PermissionRefresh permissionRefresh;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public AppLauncherHelper(ActivityStarter appLauncherUtils, PermissionRefresh permissionRefresh) {
        Intrinsics.checkNotNullParameter(appLauncherUtils, "appLauncherUtils");
        Intrinsics.checkNotNullParameter(permissionRefresh, "permissionRefresh");
        this.appLauncherUtils = appLauncherUtils;
        this.permissionRefresh = permissionRefresh;
        // Starting from Disposable.disposed() rather than null lets code call dispose on the field
        // before any subscription has been assigned, with no null check needed.
        Disposable disposed = Disposable.disposed();
        Intrinsics.checkNotNullExpressionValue(disposed, "disposed(...)");
        this.disposable = disposed;
    }
}

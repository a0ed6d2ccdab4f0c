package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesChecker {
	public final Context appContext;

	public PlayServicesChecker(Context appContext) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		this.appContext = appContext;
	}

	public final boolean isPlayServicesAvailable() {
		try {
			GoogleApiAvailabilityLight errorCode = GoogleApiAvailabilityLight.getInstance();
			Intrinsics.checkNotNullExpressionValue(errorCode, "getInstance(...)");
			int status = errorCode.isGooglePlayServicesAvailable(this.appContext);
			// Only status 0 counts as available; any other status means unavailable.
			return status == 0;
		} catch (Throwable e) {
			Logger3.getInstance().forClass(PlayServicesChecker.class).withCause(e).log("95644d1291ef453688aa6668a4c4fe07e57e9462095419243534e61eb443741b");
			return false;
		}
	}
}

/*
 * Reports VPN consent through VpnService.prepare, which returns null once the user has consented
 * and otherwise returns an intent for the consent dialog. checkStatus maps null to GRANTED and any
 * intent to NOT_GRANTED. prepareIntent exposes that intent for a caller to launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionCheck extends PermissionCheck {

    public final Context context;

    public VpnPermissionCheck(Context context) {
        super(null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getPermission() {
        return "android.permission.BIND_VPN_SERVICE";
    }

    @Override
    public PermissionCheck.PermissionStatus checkStatus() {
        return prepareIntent() == null ? PermissionCheck.PermissionStatus.GRANTED : PermissionCheck.PermissionStatus.NOT_GRANTED;
    }

    public final Intent prepareIntent() {
        return VpnService.prepare(context);
    }
}

/*
 * Maps each Permission.Runtime singleton to the Android permission name it requests, paired with
 * an Availability. Most get Availability.Always. POST_NOTIFICATIONS, ACCESS_BACKGROUND_LOCATION
 * and ACTIVITY_RECOGNITION get IndexedKeyFactory.ofFirstKind with the number shown, and both
 * external storage permissions get ofSecondKind(29). toPermissionName reuses the same mapping and
 * keeps only the name.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionsKt {
    /**
     * Compares against each singleton in turn with Intrinsics.areEqual and returns on the first
     * match; a value not listed throws NoWhenBranchMatchedException, so each new
     * Permission.Runtime value needs its own branch here.
     */
    public static final PermissionInfo.Runtime toPermissionRequest(Permission.Runtime runtimePermission) {
        Intrinsics.checkNotNullParameter(runtimePermission, "<this>");
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.Camera.INSTANCE)) {
            // The default-argument helper with mask 1 replaces the null Availability with
            // Availability.Always.
            return createPermissionRequest$default("android.permission.CAMERA", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.PostNotification.INSTANCE)) {
            return createPermissionRequest("android.permission.POST_NOTIFICATIONS", IndexedKeyFactory.ofFirstKind(33));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.AccessBackgroundLocation.INSTANCE)) {
            return createPermissionRequest("android.permission.ACCESS_BACKGROUND_LOCATION", IndexedKeyFactory.ofFirstKind(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.AccessCoarseLocation.INSTANCE)) {
            return createPermissionRequest$default("android.permission.ACCESS_COARSE_LOCATION", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.AccessFineLocation.INSTANCE)) {
            return createPermissionRequest$default("android.permission.ACCESS_FINE_LOCATION", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.CallPhone.INSTANCE)) {
            return createPermissionRequest$default("android.permission.CALL_PHONE", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadCallLog.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_CALL_LOG", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadContacts.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_CONTACTS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadPhoneNumbers.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_PHONE_NUMBERS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadPhoneState.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_PHONE_STATE", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.WriteCallLog.INSTANCE)) {
            return createPermissionRequest$default("android.permission.WRITE_CALL_LOG", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ActivityRecognition.INSTANCE)) {
            return createPermissionRequest("android.permission.ACTIVITY_RECOGNITION", IndexedKeyFactory.ofFirstKind(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.WriteExternalStorage.INSTANCE)) {
            // Both storage permissions use ofSecondKind rather than ofFirstKind, with the same
            // number.
            return createPermissionRequest("android.permission.WRITE_EXTERNAL_STORAGE", IndexedKeyFactory.ofSecondKind(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadExternalStorage.INSTANCE)) {
            return createPermissionRequest("android.permission.READ_EXTERNAL_STORAGE", IndexedKeyFactory.ofSecondKind(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReadSms.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_SMS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.Runtime.ReceiveSms.INSTANCE)) {
            return createPermissionRequest$default("android.permission.RECEIVE_SMS", null, 1, null);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Builds the full request only to read its id, so it throws for the same unlisted values.
     */
    public static final String toPermissionName(Permission.Runtime runtimePermission) {
        Intrinsics.checkNotNullParameter(runtimePermission, "<this>");
        return toPermissionRequest(runtimePermission).getPermissionId().getValue();
    }

    public static final PermissionInfo.Runtime createPermissionRequest(String str, Availability availability) {
        return new PermissionInfo.Runtime(PermissionId.of(str), availability);
    }

    /**
     * Kotlin default-argument bridge: bit 0 of the mask set means availability was omitted and
     * becomes Always; e.g. mask 1 with null gives Always, while mask 0 keeps the passed value. The
     * last parameter is ignored.
     */
    public static /* synthetic */ PermissionInfo.Runtime createPermissionRequest$default(String str, Availability availability, int i, Object obj) {
        if ((i & 1) != 0) {
            availability = Availability.Always.INSTANCE;
        }
        return createPermissionRequest(str, availability);
    }
}

package unnamed;

public abstract class PermissionsKt {
    public static final PermissionInfo.RuntimePermission toPermissionRequest(Permission.RuntimePermission runtimePermission) {
        Intrinsics.checkNotNullParameter(runtimePermission, "<this>");
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.Camera.INSTANCE)) {
            return createPermissionRequest$default("android.permission.CAMERA", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.PostNotification.INSTANCE)) {
            return createPermissionRequest("android.permission.POST_NOTIFICATIONS", IndexedKeyFactory.sinceSdk(33));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.AccessBackgroundLocation.INSTANCE)) {
            return createPermissionRequest("android.permission.ACCESS_BACKGROUND_LOCATION", IndexedKeyFactory.sinceSdk(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.AccessCoarseLocation.INSTANCE)) {
            return createPermissionRequest$default("android.permission.ACCESS_COARSE_LOCATION", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.AccessFineLocation.INSTANCE)) {
            return createPermissionRequest$default("android.permission.ACCESS_FINE_LOCATION", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.CallPhone.INSTANCE)) {
            return createPermissionRequest$default("android.permission.CALL_PHONE", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadCallLog.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_CALL_LOG", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadContacts.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_CONTACTS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadPhoneNumbers.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_PHONE_NUMBERS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadPhoneState.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_PHONE_STATE", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.WriteCallLog.INSTANCE)) {
            return createPermissionRequest$default("android.permission.WRITE_CALL_LOG", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ActivityRecognition.INSTANCE)) {
            return createPermissionRequest("android.permission.ACTIVITY_RECOGNITION", IndexedKeyFactory.sinceSdk(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.WriteExternalStorage.INSTANCE)) {
            return createPermissionRequest("android.permission.WRITE_EXTERNAL_STORAGE", IndexedKeyFactory.untilSdk(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadExternalStorage.INSTANCE)) {
            return createPermissionRequest("android.permission.READ_EXTERNAL_STORAGE", IndexedKeyFactory.untilSdk(29));
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReadSms.INSTANCE)) {
            return createPermissionRequest$default("android.permission.READ_SMS", null, 1, null);
        }
        if (Intrinsics.areEqual(runtimePermission, Permission.RuntimePermission.ReceiveSms.INSTANCE)) {
            return createPermissionRequest$default("android.permission.RECEIVE_SMS", null, 1, null);
        }
        throw new NoWhenBranchException();
    }

    public static final String toPermissionName(Permission.RuntimePermission runtimePermission) {
        Intrinsics.checkNotNullParameter(runtimePermission, "<this>");
        return toPermissionRequest(runtimePermission).getPermissionId();
    }

    public static final PermissionInfo.RuntimePermission createPermissionRequest(String str, Availability availability) {
        return new PermissionInfo.RuntimePermission(PermissionId.of(str), availability, null);
    }

    public static /* synthetic */ PermissionInfo.RuntimePermission createPermissionRequest$default(String str, Availability availability, int i, Object obj) {
        if ((i & 1) != 0) {
            availability = Availability.Always.INSTANCE;
        }
        return createPermissionRequest(str, availability);
    }
}

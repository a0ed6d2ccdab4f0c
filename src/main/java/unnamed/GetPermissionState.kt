package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds a permission: a runtime one from the package manager, a special one from
 * its provider, which checks the system's settings.
 */
class GetPermissionState(private val context: Context, private val specialPermissions: PermissionMapperFunction) {
    suspend operator fun invoke(permission: Permission): RequestResult {
        if (permission is Permission.Special) {
            return specialPermissions(permission).checkPermission()
        }
        permission as Permission.Runtime
        return if (ContextCompat.checkSelfPermission(context, androidName(permission)) == PackageManager.PERMISSION_GRANTED) {
            RequestResult.Granted
        } else {
            RequestResult.Denied.Other
        }
    }

    private fun androidName(permission: Permission.Runtime): String = when (permission) {
        Permission.Runtime.AccessBackgroundLocation -> Manifest.permission.ACCESS_BACKGROUND_LOCATION
        Permission.Runtime.AccessCoarseLocation -> Manifest.permission.ACCESS_COARSE_LOCATION
        Permission.Runtime.AccessFineLocation -> Manifest.permission.ACCESS_FINE_LOCATION
        Permission.Runtime.ActivityRecognition -> Manifest.permission.ACTIVITY_RECOGNITION
        Permission.Runtime.CallPhone -> Manifest.permission.CALL_PHONE
        Permission.Runtime.Camera -> Manifest.permission.CAMERA
        Permission.Runtime.PostNotification -> Manifest.permission.POST_NOTIFICATIONS
        Permission.Runtime.ReadCallLog -> Manifest.permission.READ_CALL_LOG
        Permission.Runtime.ReadContacts -> Manifest.permission.READ_CONTACTS
        Permission.Runtime.ReadExternalStorage -> Manifest.permission.READ_EXTERNAL_STORAGE
        Permission.Runtime.ReadPhoneNumbers -> Manifest.permission.READ_PHONE_NUMBERS
        Permission.Runtime.ReadPhoneState -> Manifest.permission.READ_PHONE_STATE
        Permission.Runtime.ReadSms -> Manifest.permission.READ_SMS
        Permission.Runtime.ReceiveSms -> Manifest.permission.RECEIVE_SMS
        Permission.Runtime.WriteCallLog -> Manifest.permission.WRITE_CALL_LOG
        Permission.Runtime.WriteExternalStorage -> Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}

/*
 * Defines a closed set of permissions as stateless serializable objects, split into special
 * permissions and runtime permissions. Each branch is a sealed interface and each case a data
 * object, so kotlinx.serialization can encode any Permission polymorphically: it writes the pinned
 * serial name as the type discriminator and maps it back to the same singleton on decoding. A when
 * expression over Permission, Special or Runtime can be exhaustive without an else branch, so
 * adding a case makes every such expression fail to compile until it handles the new case.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names are pinned so that encoded permissions stay readable by existing data.
@Serializable
@SerialName("com.quanorix.core.permission.api.Permission")
sealed interface Permission {

    /** Permissions granted through dedicated system settings screens or roles. */
    @Serializable
    @SerialName("com.quanorix.core.permission.api.Permission.Special")
    sealed interface Special : Permission {
        /**
         * With default Json settings, encoding Accessibility as a Permission yields an object
         * whose only key is type, holding the serial name from the annotation above. Decoding that
         * object returns this same singleton.
         */
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.Accessibility")
        data object Accessibility : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.DefaultBrowserRole")
        data object DefaultBrowserRole : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.DeviceAdministrator")
        data object DeviceAdministrator : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.DisplayOverlay")
        data object DisplayOverlay : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.IgnoreBatteryOptimization")
        data object IgnoreBatteryOptimization : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.ManageExternalStorage")
        data object ManageExternalStorage : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.NotificationAccess")
        data object NotificationAccess : Special

        /**
         * This object and Runtime.ReadExternalStorage are distinct objects with different serial
         * names, so they are never equal and never decode as each other. Code that checks one of
         * them does not match the other.
         */
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.ReadExternalStorage")
        data object ReadExternalStorage : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.UsageStats")
        data object UsageStats : Special

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Special.VirtualPrivateNetwork")
        data object VirtualPrivateNetwork : Special
    }

    /** Permissions requested at runtime through the standard permission dialog. */
    @Serializable
    @SerialName("com.quanorix.core.permission.api.Permission.Runtime")
    sealed interface Runtime : Permission {
        /**
         * Runtime cases follow the same pattern as Special ones: no fields, an explicit serial
         * name, and equality that holds only against the same object.
         */
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.AccessBackgroundLocation")
        data object AccessBackgroundLocation : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.AccessCoarseLocation")
        data object AccessCoarseLocation : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.AccessFineLocation")
        data object AccessFineLocation : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ActivityRecognition")
        data object ActivityRecognition : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.CallPhone")
        data object CallPhone : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.Camera")
        data object Camera : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.PostNotification")
        data object PostNotification : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadCallLog")
        data object ReadCallLog : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadContacts")
        data object ReadContacts : Runtime
        /**
         * Same simple name as Special.ReadExternalStorage; only the enclosing interface and the
         * serial name tell them apart, so references need the qualifier when both are imported.
         */
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadExternalStorage")
        data object ReadExternalStorage : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadPhoneNumbers")
        data object ReadPhoneNumbers : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadPhoneState")
        data object ReadPhoneState : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReadSms")
        data object ReadSms : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.ReceiveSms")
        data object ReceiveSms : Runtime
        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.WriteCallLog")
        data object WriteCallLog : Runtime

        @Serializable
        @SerialName("com.quanorix.core.permission.api.Permission.Runtime.WriteExternalStorage")
        data object WriteExternalStorage : Runtime
    }

    /**
     * The empty companion lets other code declare extension functions or properties on
     * Permission.Companion and call them as Permission.name without an instance.
     */
    companion object
}

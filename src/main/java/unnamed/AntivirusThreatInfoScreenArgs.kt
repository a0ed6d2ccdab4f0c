/*
 * Wraps the one required threat item for the antivirus threat info screen and turns it into, or
 * reads it back from, an Android Bundle under the key "threat". toBundle checks at runtime which
 * interface UIThreatItem implements and stores it with the matching put call. fromBundle undoes
 * this and fails if the key is absent, if the type supports neither interface, or if the stored
 * value is null. Both methods must use the same key string.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quanorix.tv.next.feature.antivirus.presentation.UIThreatItem
import java.io.Serializable

data class AntivirusThreatInfoScreenArgs(
    val threat: UIThreatItem
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UIThreatItem::class.java)) {
            result.putParcelable("threat", threat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UIThreatItem::class.java)) {
            result.putSerializable("threat", threat as Serializable)
        } else {
            throw UnsupportedOperationException("${UIThreatItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AntivirusThreatInfoScreenArgs {
            // The bundle needs the app's class loader to rebuild app-defined Parcelable classes
            // when it unparcels them.
            bundle.classLoader = AntivirusThreatInfoScreenArgs::class.java.classLoader
            if (!bundle.containsKey("threat")) {
                throw IllegalArgumentException("Required argument \"threat\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UIThreatItem::class.java) && !Serializable::class.java.isAssignableFrom(
                    UIThreatItem::class.java
                )
            ) {
                throw UnsupportedOperationException("${UIThreatItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The get call returns the value whichever way it was stored, so this one cast
                // covers both paths.
                val threat = bundle.get("threat") as UIThreatItem?
                if (threat == null) {
                    throw IllegalArgumentException("Argument \"threat\" is marked as non-null but was passed a null value.")
                }
                return AntivirusThreatInfoScreenArgs(threat)
            }
        }
    }
}

/*
 * Passes a dialog type as a navigation argument by writing it into a Bundle under the key
 * "dialogType" and reading it back. toBundle chooses putParcelable or putSerializable according to
 * which interface the type implements. fromBundle accepts the same two cases and requires the key
 * to be present with a non-null value, throwing IllegalArgumentException otherwise.
 */
package com.quanorix.tv.next.feature.settings.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quanorix.tv.next.feature.settings.presentation.CustomerCarePickerDialog.CustomerCareDialogType
import java.io.Serializable

data class CustomerCarePickerDialogArgs(
  val dialogType: CustomerCareDialogType,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // any Kotlin enum is Serializable and would take the second branch.
    if (Parcelable::class.java.isAssignableFrom(CustomerCareDialogType::class.java)) {
      result.putParcelable("dialogType", dialogType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomerCareDialogType::class.java)) {
      result.putSerializable("dialogType", dialogType)
    } else {
      throw UnsupportedOperationException(CustomerCareDialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomerCarePickerDialogArgs {
      // The bundle needs this app's class loader to unparcel custom Parcelable classes on read.
      bundle.classLoader = CustomerCarePickerDialogArgs::class.java.classLoader
      val __dialogType : CustomerCareDialogType?
      if (bundle.containsKey("dialogType")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerCareDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerCareDialogType::class.java)) {
          // The untyped get returns the value whichever put stored it, so one cast covers both
          // storage forms.
          __dialogType = bundle.get("dialogType") as CustomerCareDialogType?
        } else {
          throw UnsupportedOperationException(CustomerCareDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__dialogType == null) {
          throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
      }
      return CustomerCarePickerDialogArgs(__dialogType)
    }
  }
}

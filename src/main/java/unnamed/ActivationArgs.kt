package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the wizard's activation step: the e-mail address that the e-mail step chose.
 */
data class ActivationArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationArgs = ActivationArgs(bundle.getString("email") ?: "")
    }
}

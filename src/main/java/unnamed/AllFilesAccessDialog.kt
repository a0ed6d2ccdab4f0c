package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.quanorix.etvs.gp.R

/**
 * Shown where the device has no page of all-files access for this app: the user may try the
 * system's general page of all-files access, or go on without it.
 */
class AllFilesAccessDialog(
    private val launcher: ActivityResultLauncher<Intent>,
    private val onSkip: () -> Unit,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.all_files_access_unavailable)
            .setPositiveButton(R.string.all_files_access_retry) { _, _ ->
                launcher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
            .setNegativeButton(R.string.permission_skip) { _, _ -> onSkip() }
            .create()
}

package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.quanorix.etvs.gp.R
import com.quanorix.tv.next.feature.wizard.presentation.PermissionScreen

/**
 * Shown where the device has no page of all-files access for this app: the user may try the
 * system's general page of all-files access, or go on without it. It is a child of its
 * [PermissionScreen], which the system recreates with it, so it takes the screen's launcher and
 * skip from there.
 */
class AllFilesAccessDialog : DialogFragment() {

    private val screen get() = requireParentFragment() as PermissionScreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.all_files_access_unavailable)
            .setPositiveButton(R.string.all_files_access_retry) { _, _ ->
                screen.allFileAccessStorageLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
            .setNegativeButton(R.string.permission_skip) { _, _ -> screen.navigateToNextPage() }
            .create()
}

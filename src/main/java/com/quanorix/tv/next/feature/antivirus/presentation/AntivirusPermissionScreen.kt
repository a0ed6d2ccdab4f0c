/*
 * Asks the user for the extended storage permission group and, once the permissions are satisfied,
 * pops itself off the back stack to return to the screen that opened it.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PermissionGroup
import unnamed.PermissionGroups

@AndroidEntryPoint
internal class AntivirusPermissionScreen : AntivirusScreenBase() {

    /**
     * Read only in onViewCreated, so it must be set to false before the view is created to show
     * this screen without prompting.
     */
    @JvmField
    var requestOnStart = true

    override val requiredPermissions: PermissionGroup
        get() = PermissionGroups.extendedStoragePermissions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requestOnStart) {
            requestPermissionsFromUser()
        }
    }

    override fun onPermissionsSatisfied() {
            findNavController().popBackStack()
    }
}

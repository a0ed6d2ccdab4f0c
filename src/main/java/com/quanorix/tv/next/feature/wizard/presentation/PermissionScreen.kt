/*
 * Walks a wizard screen through storage-permission checks and moves on to the next page once
 * access is held. onCreate observes permission live data and registers two result launchers, and
 * every callback, like onViewCreated, goes back through checkPermissions. From Android 11 on that
 * method only asks ManageStorageAccessIntent about all-files access; before that it lists each
 * missing permission as a row. Once access is satisfied, observers are dropped and
 * onPermissionsSatisfied runs, which subclasses can override along with requiredPermissions.
 */
package com.quanorix.tv.next.feature.wizard.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AllFilesAccessDialog
import unnamed.AnalyticsEvent
import unnamed.BaseScreen
import unnamed.LayoutIds
import unnamed.PermissionGroup
import unnamed.PermissionGroups
import unnamed.PermissionViewModel
import unnamed.ManageStorageAccessIntent
import unnamed.RequestResult
import unnamed.ViewIds

@AndroidEntryPoint
internal open class PermissionScreen : BaseScreen(
    LayoutIds.permissionScreen,
    LayoutIds.permissionScreenContent,
) {
    private val viewModelDelegate: PermissionViewModel by viewModels()
    private lateinit var permissionRequestLauncher: ActivityResultLauncher<Array<String>>
    internal lateinit var allFileAccessStorageLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionListView: LinearLayout
    /**
     * Keeps the exact list observed in onCreate so stopObservingPermissions removes observers from
     * the same live data.
     */
    private lateinit var observerPermissions: List<String>
    /**
     * Read afresh by onCreate, checkPermissions and requestPermissions, so an override changes all
     * three.
     */
    open val requiredPermissions: PermissionGroup
        get() = PermissionGroups.storagePermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Computed once, so only permissions missing at creation get observers; ones revoked later
        // are not watched.
        val missingPermissions = viewModel.getMissingPermissions(requiredPermissions.requiredPermissions)
        observePermissions(missingPermissions)

        // Launchers must be registered before the fragment starts, which is why this happens in
        // onCreate; both ignore the result map and re-query state instead.
        permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            checkPermissions()
        }
        allFileAccessStorageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(ViewIds.grantButton).setOnClickListener { requestPermissionsFromUser() }
        view.findViewById<View>(ViewIds.skipButton).setOnClickListener { navigateToNextPage() }
        // Assigned before any check runs; live data observers only deliver once the fragment is
        // started, which comes after the view exists.
        permissionListView = view.findViewById(ViewIds.permissionList)
        // First check, so a user who already granted access skips straight past this screen.
        checkPermissions()
    }

    private fun checkPermissions() {
        // From Android 11 on, storage access is granted as all-files access instead of runtime permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Runs in lifecycleScope, so the check is cancelled with the fragment; when access is
            // not granted nothing on screen changes.
            lifecycleScope.launch {
                if (ManageStorageAccessIntent(requireContext().packageName).checkPermission() == RequestResult.Granted) {
                    stopObservingPermissions()
                    onPermissionsSatisfied()
                }
            }
        } else {
            val missingPermissionDescriptors = viewModel.getMissingPermissionDescriptors(requiredPermissions.requiredPermissions)
            // An empty list means every required permission is held.
            if (missingPermissionDescriptors.isEmpty()) {
                stopObservingPermissions()
                onPermissionsSatisfied()
            } else {
                showPermissionDescriptors(missingPermissionDescriptors)
            }
        }
    }

    private fun showPermissionDescriptors(permissionDescriptors: List<AnalyticsEvent>) {
        // Clears old rows first, since each observer change calls this again and would otherwise
        // stack duplicates.
        permissionListView.removeAllViews()
        val inflater = LayoutInflater.from(context)
        permissionDescriptors.forEach { permissionDescriptor ->
            val item = inflater.inflate(LayoutIds.permissionItem, permissionListView, false)
            // The descriptor's eventId fills the title and its groupId the description.
            item.findViewById<TextView>(ViewIds.permissionTitle).setText(permissionDescriptor.eventId)
            item.findViewById<TextView>(ViewIds.permissionDescription).setText(permissionDescriptor.groupId)
            permissionListView.addView(item)
        }
    }

    private fun requestPermissions() {
        // Asks only for permissions still missing at the time of the tap, not the whole group.
        val permissionsToRequest = viewModel.getMissingPermissions(requiredPermissions.requiredPermissions)
            .toTypedArray()

        permissionRequestLauncher.launch(permissionsToRequest)
    }

    private fun requestAllFileAccess() {
        val intent = ManageStorageAccessIntent(requireContext().packageName).settingsIntent

        // Throws ActivityNotFoundException when no activity handles the settings intent, which
        // requestPermissionsFromUser catches.
        allFileAccessStorageLauncher.launch(intent)
    }

    private fun observeAllFileAccessResult() {
        // The dialog retries with the launcher, or moves on without access by navigateToNextPage.
        AllFilesAccessDialog().apply { show(this@PermissionScreen.childFragmentManager, tag) }
    }

    private fun observePermissions(permissionsToObserve: List<String>) {
        observerPermissions = permissionsToObserve
        // Each change to any watched permission triggers a full recheck rather than a
        // per-permission update.
        permissionsToObserve.forEach { permission ->
            viewModel.getPermissionLiveData(permission).observe(this) { checkPermissions() }
        }
    }

    /**
     * Bound to the grant button; the branch must match checkPermissions so the request and the
     * check use the same kind of access.
     */
    fun requestPermissionsFromUser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                requestAllFileAccess()
            } catch (_: ActivityNotFoundException) {
                // No settings screen to grant all-files access; show a dialog instead
                observeAllFileAccessResult()
            }
        } else {
            requestPermissions()
        }
    }

    private fun stopObservingPermissions() {
        // Removes every observer this fragment owns on each watched permission, so later changes
        // no longer rerun the check after navigation.
        observerPermissions.forEach { permission ->
            viewModel.getPermissionLiveData(permission).removeObservers(this)
        }
    }

    internal fun navigateToNextPage() {
        findNavController().navigate(ViewIds.nextPage)
    }

    /**
     * By default just navigates; the skip button navigates directly without this hook.
     */
    open fun onPermissionsSatisfied() {
        navigateToNextPage()
    }

    private val viewModel get() = viewModelDelegate
}

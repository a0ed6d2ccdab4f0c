package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quanorix.tv.next.feature.antivirus.presentation.MissingPermissionsActivity;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard section of what the setup left to do: the access to the device's files, which the
 * scans need and which the setup lets the user go on without. Its card opens the screens of the
 * missing permissions (MissingPermissionsActivity), which ask for it; the card leaves the section
 * once it is granted, which the section checks each time the dashboard comes back to the front.
 */
public final class DashboardWizardSection extends DashboardSection {
    public static final String[] FILE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final DashboardItem filesCard;

    public DashboardWizardSection(Fragment owner) {
        super(owner, R.id.wizardSection, new SectionHeader(R.id.wizardSection, ResourceUtils.getString(R.string.dashboard_wizard_section), R.drawable.ic_dashboard_wizard), null, 8, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
        filesCard = new DashboardItem(R.id.fileAccessCard, R.drawable.ic_dashboard_files,
                ResourceUtils.getString(R.string.dashboard_wizard_files_title), ResourceUtils.getString(R.string.dashboard_wizard_files_description));
        filesCard.category = Importance.HIGH;
        owner.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner lifecycleOwner) {
                refresh();
            }
        });
        refresh();
    }

    /** The card is in the section while a file permission is not granted. */
    public void refresh() {
        filesCard.setState(!hasFileAccess());
        addItem(filesCard);
    }

    public boolean hasFileAccess() {
        for (String permission : FILE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getOwner().requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(item, filesCard)) {
            getOwner().startActivity(MissingPermissionsActivity.Companion.createIntent(getOwner().requireContext()));
        }
    }
}

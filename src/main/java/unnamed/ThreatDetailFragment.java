package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanorix.tv.next.feature.antivirus.presentation.UIThreatItem;

import java.util.Arrays;
import java.util.List;

/**
 * Shows one threat read from the fragment arguments, and closes itself once the threat view model
 * publishes resolved threats.
 */
public class ThreatDetailFragment extends BaseFragment {
    public static final int OVERLAY_REQ_CODE = 103;
    public static final int PERMISSION_REQUEST_CODE = 100;

    public Threat threatItem;

    public ImageView iconView;
    public TextView nameView;
    public TextView descriptionView;
    public TextView statusView;

    public PermissionViewModel permissionViewModel;
    public ThreatViewModel threatViewModel;
    public NavigationViewModel protectionViewModel;

    /**
     * The key here must match the one initThreatItem reads, or the screen starts with an empty
     * Threat.
     */
    public static Bundle createArguments(Threat threatItem) {
        Bundle args = new Bundle();
        BundleUtils.putArg(args, "KEY_FOUND_THREAT", threatItem);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.threat_detail_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the view models are set up, because setThreats below passes
        // threatItem on.
        initThreatItem();

        permissionViewModel = (PermissionViewModel) getViewModel(PermissionViewModel.class);
        // The message text is ignored. Any permission result marks the threat as resolved.
        permissionViewModel.getStatus().observe(this, message -> onMessage((String) message));

        threatViewModel = (ThreatViewModel) getViewModel(ThreatViewModel.class);
        // The flag value is ignored. Every emission asks for the write storage permissions again.
        threatViewModel.getProtectionState().observe(this, new EventObserver(this, flag -> onFlagChanged((Boolean) flag)));
        threatViewModel.getExternalIntentUrl().observe(this, new EventObserver(this, threatId -> startProtectionFlow((String) threatId)));
        threatViewModel.setThreats(Arrays.asList(threatItem));
        threatViewModel.getResolvedThreats().observe(this, items -> onItemsChanged((List) items));

        protectionViewModel = (NavigationViewModel) getViewModel(NavigationViewModel.class);
    }

    @Override
    public void bindViews(View view) {
        nameView = view.findViewById(R.id.text_threat_name);
        descriptionView = view.findViewById(R.id.text_threat_description);
        statusView = view.findViewById(R.id.text_status);
        iconView = view.findViewById(R.id.image_malware);

        ScanResultHolder resultHolder = threatItem.getScanResult();
        ThreatFormatter.Labels status = ThreatFormatter.labelsFor(resultHolder);

        nameView.setText(threatItem.getName());
        descriptionView.setText(resultHolder.getDescription());
        statusView.setText(ResourceUtils.getString(status.getSubtitle()));
        iconView.setImageDrawable(ThreatFormatter.createBackground(threatItem, false, R.drawable.threats_header_icon));
    }

    @Override
    public void startScan() {
        scanThreat(threatItem);
    }

    @Override
    public void openThreatDetails() {
        // The details screen is opened before this one closes, so the user never lands on the
        // screen underneath.
        ThreatNavigator.INSTANCE.open(requireActivity(), UIThreatItem.Companion.fromThreat(threatItem));

        close();
    }

    public Threat getThreatItem() {
        return threatItem;
    }

    /**
     * The list contents are not checked. Any emission, even an empty list, closes the screen.
     */
    private void onItemsChanged(List<Threat> items) {
        closeScreen();
    }

    private void initThreatItem() {
        threatItem = new Threat();
        BundleUtils.getArg(getArguments(), "KEY_FOUND_THREAT", threatItem);
    }

    public final void onMessage(String message) {
        markResolved();
    }

    /**
     * An empty threat id does nothing. A null access intent shows the error toast instead of
     * starting an activity.
     */
    public void startProtectionFlow(String threatId) {
        if (StringUtils.isEmpty(threatId)) {
            return;
        }

        Intent intent = protectionViewModel.resolveIntent(threatId);

        if (intent != null) {
            startActivityForResult(intent, OVERLAY_REQ_CODE);
        } else {
            showError();
        }
    }

    public final void markResolved() {
        threatViewModel.setProtection(true);
    }

    private void onFlagChanged(Boolean grantedFlag) {
        requestPermissions(StoragePermissions.writeStoragePermission.getPermissions());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for PERMISSION_REQUEST_CODE, the code requestPermissions uses, reach the
        // scan view model.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resolver sees the result for every result code, but access is only checked on
        // RESULT_OK.
        if (OVERLAY_REQ_CODE == requestCode) {
            ((NavigationViewModel) getViewModel(NavigationViewModel.class)).onResult(resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                onAccessChecked();
            }
        }
    }

    private void onAccessChecked() {
        final ExternalMediaItem externalMedia = ((NavigationViewModel) getViewModel(NavigationViewModel.class)).getExternalMediaItem();

        if (((NavigationViewModel) getViewModel(NavigationViewModel.class)).canRemove(externalMedia)) {
            ((ThreatViewModel) getViewModel(ThreatViewModel.class)).refresh();
        } else {
            showError();
        }
    }

    /**
     * PERMISSION_REQUEST_CODE is the code onRequestPermissionsResult filters on, so both must stay
     * the same.
     */
    private void requestPermissions(List<String> permissions) {
        String[] permissionsArray = new String[permissions.size()];
        permissions.toArray(permissionsArray);

        requestAppPermissions(permissionsArray, PERMISSION_REQUEST_CODE);
    }

    public void scanThreat(Threat threatItem) {
        threatViewModel.resolveThreats(Arrays.asList(threatItem), 1);
    }

    /**
     * Only SCAN_CRITICAL, SCAN_OK and SCAN_WARNING change the view. Any other status leaves it as
     * it is. For critical threats, isCleanable picks the message.
     */
    public final void updateStatus(Threat threatItem) {
        ScanResultHolder.Status status = threatItem.getScanResult().getStatus();

        boolean knownVirus = ThreatFormatter.isKnownVirus(threatItem);
        switch (status) {
            case SCAN_CRITICAL:
                showCriticalState();
                if (threatItem.isCleanable()) {
                    setStatusMessage(ResourceUtils.getString(knownVirus ? ThreatStrings.knownCleanableMessage : ThreatStrings.unknownCleanableMessage));
                } else {
                    setStatusMessage(ResourceUtils.getString(knownVirus ? ThreatStrings.knownThreatMessage : StringResources2.unknownCriticalMessage));
                }
                break;
            case SCAN_OK:
            case SCAN_WARNING:
                showNormalState();
                setStatusMessage(ResourceUtils.getString(knownVirus ? ThreatStrings.knownThreatMessage : ThreatStrings.unknownThreatMessage));
                break;
        }
    }

    private void closeScreen() {
        close();
    }

    public final void showError() {
        Toast.makeText(getContext(), ResourceUtils.getString(CommonStrings.accessFailedMessage), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This relies on threatItem having been loaded in onCreate.
        updateStatus(threatItem);

        getPrimaryButton().setText(ResourceUtils.getString(StringResources2.primaryButtonText));
        getSecondaryButton().setText(ResourceUtils.getString(StringResources2.secondaryButtonText));
    }
}

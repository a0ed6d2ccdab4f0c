/*
 * Screen for one detected threat: it shows the threat's details, offers remove and ignore actions,
 * and reacts to view-model events. onCreate restores the threat from the arguments and subscribes
 * to the permission and threat view models; onCreateView binds the detail card and requests focus.
 * A protection change requests storage write permission, and the result goes to
 * PermissionViewModel. A new status turns protection on. An external intent URL starts an
 * activity, and an OK result leads to a refresh or a confirm dialog. Any threats update pops every
 * page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanorix.framework.proguard.KeepForTests;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ThreatFoundFragment extends BaseFragment {

    /**
     * addActions and onActionClicked use the literals 1 and 2, which must stay equal to these
     * constants.
     */
    @KeepForTests
    public static final int ACTION_REMOVE = 1;

    @KeepForTests
    public static final int ACTION_IGNORE = 2;

    /**
     * Null until onCreate runs storeThreatInState; methods that bind, confirm or act on the threat
     * need onCreate to have run first.
     */
    public Threat threat;

    /**
     * Set in bindThreatDetails; updateFocusBackground skips the redraw while it is still null.
     */
    public View threatCard;
    public NavigationViewModel navigationViewModel;
    public PermissionViewModel permissionViewModel;
    public ThreatViewModel threatViewModel;
    public final View.OnFocusChangeListener focusChangeListener;

    public final void bindThreatDetails(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup itself, so the lookups below search
        // the whole container.
        View inflate = layoutInflater.inflate(R.layout.view_threat_details, viewGroup, true);
        ScanResultHolder scanResult = this.threat.getScanResult();
        ThreatFormatter.Labels labelsFor = ThreatFormatter.labelsFor(scanResult);
        inflate.findViewById(R.id.color_strip).setBackground(ThreatFormatter.createBackground(this.threat, false, R.drawable.bg_rounded_all_corners));
        ((TextView) inflate.findViewById(R.id.threat_file_path)).setText(this.threat.getName());
        ((TextView) inflate.findViewById(R.id.secondary_description)).setText(labelsFor.getTitle());
        ((TextView) inflate.findViewById(R.id.primary_description)).setText(scanResult.getDescription());
        ((TextView) inflate.findViewById(R.id.risk_level)).setText(ResourceUtils.getString(ThreatFormatter.isHighRisk(this.threat) ? R.string.antivirus_high_risk_label : R.string.antivirus_low_risk_label));
        ((TextView) inflate.findViewById(R.id.location_text)).setText(this.threat.getPath());
        ((TextView) inflate.findViewById(R.id.date_value)).setText(ThreatFormatter.summarize(scanResult));
        ((TextView) inflate.findViewById(R.id.scan_type)).setText(ResourceUtils.getString(labelsFor.getSubtitle()));
        this.threatCard = inflate.findViewById(R.id.threat_card);
        // Focus changes on the card's content switch its border through updateFocusBackground.
        this.threatCard.findViewById(R.id.primary_content_container).setOnFocusChangeListener(this.focusChangeListener);
    }

    public final void finishOrContinue() {
        // If the navigation model allows removing the external media item, the threat list is
        // refreshed; otherwise the user gets the confirm dialog.
        ExternalMediaItem externalMediaItem = ((NavigationViewModel) getComponent(NavigationViewModel.class)).getExternalMediaItem();
        if (((NavigationViewModel) getComponent(NavigationViewModel.class)).canRemove(externalMediaItem)) {
            ((ThreatViewModel) getComponent(ThreatViewModel.class)).refresh();
        } else {
            showConfirmDialog();
        }
    }

    private void launchExternalIntent(String url) {
        // Blank URLs are ignored and an unresolvable one falls back to the confirm dialog; request
        // code 103 is matched in onActivityResult.
        if (StringUtils.isBlank(url)) {
            return;
        }
        Intent resolveIntent = this.navigationViewModel.resolveIntent(url);
        if (resolveIntent != null) {
            startActivityForResult(resolveIntent, 103);
        } else {
            showConfirmDialog();
        }
    }

    public static ThreatFoundFragment newInstance(Threat threat) {
        ThreatFoundFragment threatFoundFragment = new ThreatFoundFragment();
        threatFoundFragment.setArguments(createArguments(threat));
        return threatFoundFragment;
    }

    public static Bundle createArguments(Threat threat) {
        Bundle bundle = new Bundle();
        // Stored under KEY_FOUND_THREAT, the same key that storeThreatInState reads.
        BundleUtils.putArg(bundle, "KEY_FOUND_THREAT", threat);
        return bundle;
    }

    public final void navigateToMain() {
        getHostActivity().getPageManager().popAll();
    }

    public final void onFocusChanged(View view, boolean hasFocus) {
        updateFocusBackground(hasFocus);
    }

    public final void onProtectionChanged(Boolean bool) {
        // The new value is not read; any protection event requests the write storage permission.
        requestPermissions(StoragePermissions.writeStoragePermission.getPermissions());
    }

    public final void onThreatsSummaryChanged(String summary) {
        // The summary text is not read; any status update sets protection to true.
        this.threatViewModel.setProtection(true);
    }

    public final void onThreatsUpdated(List<Threat> threats) {
        navigateToMain();
    }

    public final void requestPermissions(List<String> permissions) {
        String[] strArr = new String[permissions.size()];
        permissions.toArray(strArr);
        // Request code 100 is matched in onRequestPermissionsResult.
        requestAppPermissions(strArr, 100);
    }

    public final void showConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setThreat(this.threat);
        // This fragment is the dialog's target, with request code 0.
        confirmDialog.setTargetFragment(this, 0);
    }

    public final void storeThreatInState() {
        // A fresh Threat is filled from the arguments, so each onCreate replaces the earlier
        // instance.
        Threat threat = new Threat();
        this.threat = threat;
        BundleUtils.getArg(getArgs(), "KEY_FOUND_THREAT", threat);
    }

    public final void updateFocusBackground(boolean hasFocus) {
        View view = this.threatCard;
        if (view != null) {
            view.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.threat_card_border_selected : R.drawable.threat_card_border));
        }
    }

    @Override
    public void addActions(List<ActionItem> list, Bundle bundle) {
        super.addActions(list, bundle);
        // Only the remove item is marked with setControl.
        list.add(((ControlItem.Builder) ((ControlItem.Builder) new ControlItem.Builder(getHostContext()).setId(1L)).setLabel(ResourceUtils.getString(R.string.results_remove))).setControl().build());
        list.add(((ControlItem.Builder) ((ControlItem.Builder) new ControlItem.Builder(getHostContext()).setId(2L)).setLabel(ResourceUtils.getString(R.string.general_ignore))).build());
    }

    @Override
    public Config createDialogConfig(Bundle bundle) {
        return new Config("", "", "", null);
    }

    @Override
    public void onActionClicked(ActionItem actionItem) {
        super.onActionClicked(actionItem);
        if (actionItem.getId() == 1) {
            this.threatViewModel.removeThreats(Arrays.asList(this.threat));
            ((AnalyticsTracker) getComponent(AnalyticsTracker.class)).track(AnalyticsEvent.ANTIVIRUS_REMOVE_THREAT);
        } else if (actionItem.getId() == 2) {
            // Unlike remove, ignore passes a single-element list plus the extra argument 3 to the
            // view model.
            this.threatViewModel.ignoreThreats(Collections.singletonList(this.threat), 3);
            ((AnalyticsTracker) getComponent(AnalyticsTracker.class)).track(AnalyticsEvent.ANTIVIRUS_IGNORE_THREAT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (103 == requestCode) {
            ((NavigationViewModel) getComponent(NavigationViewModel.class)).onResult(resultCode, intent);
            // -1 is Activity.RESULT_OK; other results are only forwarded to the navigation model.
            if (resultCode == -1) {
                finishOrContinue();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            this.permissionViewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the observers below, since their handlers may read the threat.
        storeThreatInState();
        PermissionViewModel permissionViewModel = (PermissionViewModel) getComponent(PermissionViewModel.class);
        this.permissionViewModel = permissionViewModel;
        permissionViewModel.getStatus().observe(this, value -> onThreatsSummaryChanged((String) value));
        this.navigationViewModel = (NavigationViewModel) getComponent(NavigationViewModel.class);
        ThreatViewModel threatViewModel = (ThreatViewModel) getComponent(ThreatViewModel.class);
        this.threatViewModel = threatViewModel;
        this.navigationViewModel = (NavigationViewModel) getComponent(NavigationViewModel.class);
        // Protection and external-URL events pass through EventObserver, while threats use
        // observeEvent.
        threatViewModel.getProtectionState().observe(this, new EventObserver(this, value -> onProtectionChanged((Boolean) value)));
        this.threatViewModel.getExternalIntentUrl().observe(this, new EventObserver(this, value -> launchExternalIntent((String) value)));
        this.threatViewModel.getThreats().observeEvent(this, value -> onThreatsUpdated((List) value));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding runs first so threatCard and its focus listener exist before focus is requested.
        bindThreatDetails(layoutInflater, (ViewGroup) onCreateView.findViewById(R.id.threat_details_card_background_container));
        onCreateView.findViewById(R.id.primary_content_container).requestFocus();
        return onCreateView;
    }

    public ThreatFoundFragment() {
        // The listener is built once here and reused each time bindThreatDetails runs.
        this.focusChangeListener = (view, hasFocus) -> onFocusChanged(view, hasFocus);
    }
}

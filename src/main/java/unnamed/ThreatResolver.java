package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The threats that the last scan found and that the user has not resolved yet, and their
 * resolution. A threat is removed from the device (its file deleted; its application's uninstall
 * asked of the system uninstaller, and the threat resolved once the package is gone) or ignored
 * (kept, and put in the whitelist, which the scans then honour). Each change of the list is told
 * to the app's components (ANTIVIRUS_UNRESOLVED_THREATS_CHANGED), and the dashboard's status
 * reads whether any threat stays unresolved.
 */
public class ThreatResolver {
    public final Context context;
    public final RuleRepository whitelist;
    public final MutableLiveData<List<Threat>> unresolved = new MutableLiveData<>(Collections.emptyList());
    public final MutableLiveData<Boolean> unresolvedFound = new MutableLiveData<>(false);

    public ThreatResolver(Context context, ScanRepository scans, RuleRepository whitelist) {
        this.context = context;
        this.whitelist = whitelist;
        scans.getLastReport().observeForever(this::onScanFinished);
        IntentFilter removed = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        removed.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Uri data = intent.getData();
                if (data != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    onPackageRemoved(data.getSchemeSpecificPart());
                }
            }
        }, removed);
    }

    /** The unresolved threats, in the order the scan found them. */
    public LiveData<List<Threat>> getUnresolvedThreats() {
        return unresolved;
    }

    /** Whether any threat stays unresolved (OnDemandScanEvents.UNRESOLVED_THREADS_FOUND). */
    public LiveData<Boolean> getUnresolvedThreatsFound() {
        return unresolvedFound;
    }

    /** A scan that ended leaves what it found to resolve; a silent scan leaves the list as it is. */
    public final void onScanFinished(ScanRun scan) {
        if (scan != null && !scan.isSilent()) {
            setUnresolved(scan.getThreats());
        }
    }

    /**
     * Resolves the threats as asked: RESOLUTION_REMOVE deletes a file or asks the system to
     * uninstall the application, RESOLUTION_IGNORE puts the threat in the whitelist. A threat that
     * is resolved leaves the list; an application's stays until its package is removed.
     */
    public void resolveThreats(List<Threat> threats, int resolution) {
        List<Threat> resolved = new ArrayList<>();
        for (Threat threat : threats) {
            if (resolution == Threat.RESOLUTION_IGNORE) {
                if (!whitelist.hasRule(threat)) {
                    whitelist.createRule(threat);
                }
                resolved.add(threat);
            } else if (resolution == Threat.RESOLUTION_REMOVE) {
                if (threat.getPackageName() != null) {
                    uninstallPackage(threat.getPackageName());
                } else if (deleteFile(threat)) {
                    resolved.add(threat);
                }
            }
        }
        for (Threat threat : resolved) {
            threat.setResolution(resolution);
        }
        removeFromList(resolved);
    }

    /** Asks the system uninstaller to remove the package, as AppPackageManager.uninstallPackage does. */
    public final void uninstallPackage(String packageName) {
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(uninstallIntent);
        } catch (Exception e) {
            Logger3.error().forClass(ThreatResolver.class).withThrowable(e).log("uninstaller not started");
        }
    }

    /**
     * The threats that an on-access scan found: those the whitelist doesn't hold join the unresolved
     * ones (on the main thread) and are the answer.
     */
    @com.quanorix.framework.commands.Handler(declaredIn = ResolverCommands.class, key = "SCAN_FILES")
    public List<Threat> addThreats(List<Threat> threats) {
        List<Threat> found = new ArrayList<>();
        for (Threat threat : threats) {
            if (!whitelist.hasRule(threat)) {
                found.add(threat);
            }
        }
        if (!found.isEmpty()) {
            MainThreadExecutor.INSTANCE.execute(() -> {
                List<Threat> all = new ArrayList<>(current());
                all.removeAll(found);
                all.addAll(found);
                setUnresolved(all);
            });
        }
        return found;
    }

    /** Whether the infected file is gone: deleted now, or no longer there. */
    public final boolean deleteFile(Threat threat) {
        File file = new File(threat.getPath());
        boolean gone = file.delete() || !file.exists();
        if (!gone) {
            Logger3.error().forClass(ThreatResolver.class).with("path", threat.getPath()).log("infected file not deleted");
        }
        return gone;
    }

    /** The package's threats are resolved: it is removed from the device. */
    public final void onPackageRemoved(String packageName) {
        List<Threat> resolved = new ArrayList<>();
        for (Threat threat : current()) {
            if (packageName.equals(threat.getPackageName())) {
                threat.setResolution(Threat.RESOLUTION_REMOVE);
                resolved.add(threat);
            }
        }
        removeFromList(resolved);
    }

    public final synchronized void removeFromList(List<Threat> resolved) {
        if (resolved.isEmpty()) {
            return;
        }
        List<Threat> remaining = new ArrayList<>(current());
        remaining.removeAll(resolved);
        setUnresolved(remaining);
        Subject.of(ResolverEvents.class).publish(resolved);
    }

    @com.quanorix.framework.commands.Handler(declaredIn = ResolverCommands.class, key = "UNRESOLVED_THREATS")
    public final synchronized List<Threat> current() {
        List<Threat> threats = unresolved.getValue();
        return threats == null ? Collections.emptyList() : threats;
    }

    public final synchronized void setUnresolved(List<Threat> threats) {
        List<Threat> list = Collections.unmodifiableList(new ArrayList<>(threats));
        unresolved.setValue(list);
        unresolvedFound.setValue(!list.isEmpty());
        EventDispatcherModule events = AppGraph.getInstance().getComponentStore().get(EventDispatcherModule.class);
        if (events != null) {
            events.dispatch(AntivirusEvents.ANTIVIRUS_UNRESOLVED_THREATS_CHANGED, list);
        }
    }
}

/*
 * Follows a TV boot-up scan from the resolver command to the point where every threat it found has
 * been resolved. startBootUpScan subscribes to three events and starts the scan. Unresolved-threat
 * updates add entries, resolve events mark entries, and scan-finished sets a flag. After each of
 * these, notifyIfComplete either posts BootUpScanCompleted for the first unresolved threat, once
 * until the next resolve, or, when nothing is unresolved and the scan is finished, calls
 * finishBootUpScan. That method clears state, unsubscribes and tells BootUpScanListener.
 * onModulesInit must run before any handler, because it creates entries.
 */
package unnamed;

import com.quanorix.framework.commands.Handler;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * This class provides functionality to track threats found during the boot-up scan.
 * It listens to events during the scan, handles resolved and unresolved threats,
 * and notifies designated listeners about the scan's outcome.
 */
public class BootUpScanThreatTracker extends ModuleEventHandlers
{
    /**
     * scanning is the gate for the two threat handlers. notified stops the same post from
     * repeating. scanFinished records a completed, uncancelled boot-up scan.
     */
    public boolean scanning;
    public boolean notified;
    public boolean scanFinished;
    /**
     * Tracked threats in arrival order. findUnresolvedEntry returns the earliest one that is not
     * resolved.
     */
    public List entries;

    /**
     * These events are subscribed only between startBootUpScan and finishBootUpScan or
     * onModulesInit.
     */
    public final List subscribedEvents = Arrays.asList(new EventKey[] {
            AntivirusEvents.ANTIVIRUS_UNRESOLVED_THREATS_CHANGED,
            OnDemandScanEvents.ON_BOOTUP_SCAN_THREAT_RESOLVED,
            OnDemandScanEvents.ON_DEMAND_SCAN_FINISHED
    });

    @Handler(declaredIn = ResolverCommands.class, key = "INVOKE_BOOTUP_SCAN_RESOLVER")
    public void startBootUpScan()
    {
        // scanning is set before subscribing, so events delivered as soon as the subscription
        // exists already pass the handlers' gate.
        this.scanning = true;
        EventRegistry2.setSubscribed(this, this.subscribedEvents, true);
        EventRegistry2.invokeCommand(ResolverCommands.START_SCAN,
                ScanRequestBuilder.builder()
                        .setType(ScanRun.ScanType.TV_BOOT_UP_SCAN)
                        .setScanLevel(2)
                        .build());
    }

    public final boolean containsThreat(Threat threat)
    {
        for (ThreatEntry entry : (List<ThreatEntry>) this.entries)
        {
            if (entry.getThreat().equals(threat))
            {
                return true;
            }
        }
        return false;
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ON_BOOTUP_SCAN_THREAT_RESOLVED")
    public void onThreatResolved(Threat threat)
    {
        if (this.scanning)
        {
            // Clearing notified lets notifyIfComplete post again for whichever threat is now the
            // first unresolved one.
            this.notified = false;
            markResolved(threat);
            notifyIfComplete();
        }
    }

    @Handler(declaredIn = AntivirusEvents.class, key = "ANTIVIRUS_UNRESOLVED_THREATS_CHANGED")
    public void onUnresolvedThreatsChanged(List<Threat> threats)
    {
        if (this.scanning)
        {
            addThreats(threats);
            notifyIfComplete();
        }
    }

    public final void notifyIfComplete()
    {
        // With threats A and B both unresolved, this posts for A once. Resolving A clears
        // notified, so the next call posts for B. Once neither is unresolved, nothing is posted
        // until scanFinished is true.
        ThreatEntry firstUnresolvedThreat = findUnresolvedEntry();
        if (firstUnresolvedThreat != null)
        {
            if (!this.notified)
            {
                this.notified = true;
                EventBus.post(BootUpScanCompleted.class, ThreatDetailFragment.createArguments(firstUnresolvedThreat.getThreat()));
            }
        }
        else
        {
            if (this.scanFinished)
            {
                finishBootUpScan();
            }
        }
    }

    public final ThreatEntry findUnresolvedEntry()
    {
        for (ThreatEntry entry : (List<ThreatEntry>) this.entries)
        {
            if (!entry.isResolved())
            {
                return entry;
            }
        }
        return null;
    }

    @Handler(declaredIn = OnDemandScanEvents.class, key = "ON_DEMAND_SCAN_FINISHED")
    public void onScanFinished(ScanReport scanReport)
    {
        // Cancelled scans and scans of any other type are ignored. This handler does not check
        // scanning.
        if (!scanReport.isCancelled())
        {
            if (scanReport.getType() == ScanRun.ScanType.TV_BOOT_UP_SCAN)
            {
                this.scanFinished = true;
                notifyIfComplete();
            }
        }
    }

    @Override
    public void onModulesInit()
    {
        super.onModulesInit();

        // A fresh list replaces any earlier entries, and all flags are cleared.
        this.entries = new LinkedList();

        this.notified = false;
        this.scanFinished = false;
        this.scanning = false;

        // Unsubscribing here drops any subscription left from a scan that never finished.
        EventRegistry2.setSubscribed(this, this.subscribedEvents, false);
    }

    /**
     * Matching uses Threat.matches, not the equals used by containsThreat. Only the first matching
     * entry is marked.
     */
    public final void markResolved(Threat threats)
    {
        for (ThreatEntry entry : (List<ThreatEntry>) this.entries)
        {
            if (threats.matches(entry.getThreat()))
            {
                entry.markResolvedEntry();
                break;
            }
        }
    }

    /**
     * Threats already tracked, by equals, are skipped. Because each add is visible to the next
     * check, a list [A, A] adds only one entry.
     */
    public final void addThreats(List threats)
    {
        for (Threat threat : (List<Threat>) threats)
        {
            if(!containsThreat(threat))
            {
                this.entries.add(new ThreatEntry(threat));
            }
        }
    }

    public final void finishBootUpScan()
    {
        // State is reset and the subscription dropped before the listener is called, so the
        // listener sees the tracker already idle.
        this.scanning = false;
        this.entries.clear();
        this.scanFinished = false;
        EventRegistry2.setSubscribed(this, this.subscribedEvents, false);
        ((BootUpScanListener) AppContextHolder.get(BootUpScanListener.class)).onResolverFinished(this);
    }

    /**
     * This is a non-static inner class, so each entry also holds a reference to its tracker.
     * resolved only ever goes from false to true.
     */
    public class ThreatEntry
    {
        public final Threat threat;
        public boolean resolved;

        public ThreatEntry(Threat threat)
        {
            this.threat = threat;
            this.resolved = false;
        }
        public Threat getThreat()
        {
            return this.threat;
        }
        public boolean isResolved()
        {
            return this.resolved;
        }
        public void markResolvedEntry()
        {
            this.resolved = true;
        }
    }
}

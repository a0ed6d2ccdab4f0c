package com.quanorix.nativeapi;

import android.net.VpnService;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.quanorix.framework.proguard.NotObfuscable;
import com.quanorix.nativeapi.framework.NativeCommandHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

import unnamed.BackgroundScheduler;
import unnamed.CategorizedUrl;
import unnamed.InputFieldSet;
import unnamed.MainThreadScheduler;
import unnamed.NativeContext;
import unnamed.OutputFieldSet;
import unnamed.Result;

/**
 * The handles are static, so all instances share one native monitor and filter. init creates them
 * once, and every command sends the current value, which is 0 before init succeeds.
 */
@NotObfuscable
public class WebFilter {

    public static final int INVALID_CATEGORY = -1;
    public static final int MAX_URL_SIZE = 2048;
    public static final int ZVELO_NOT_RESOLVED = 1;

    /* Field numbers of fields in the FieldSet structure for communication with framework. */
    private static final int TUNNEL_IP_FIELD_ID = 6;
    private static final int TUNNEL_FD_FIELD_ID = 7;
    private static final int MONITORED_CATEGORIES_FIELD_ID = 8;
    private static final int EXCEPTIONS_WHITE_LIST_FIELD_ID = 9;
    private static final int EXCEPTIONS_BLACK_LIST_FIELD_ID = 10;
    private static final int PENDING_DOMAINS_FIELD_ID = 11;
    private static final int RESOLVING_ON_SERVER_ACTIVE_FIELD_ID = 12;
    private static final int VISITED_URL_FIELD_ID = 13;
    private static final int CATEGORIZED_URL_FIELD_ID = 14;
    private static final int ESET_CATEGORY_FIELD_ID = 15;
    private static final int RESTRICTED_FIELD_ID = 16;
    private static final int RESTRICTED_CATEGORIES_FIELD_ID = 17;
    private static final int NETWORK_MONITOR_HANDLE_FIELD_ID = 18;
    private static final int CONTENT_FILTER_HANDLE_FIELD_ID= 19;
    private static final int DNS_SERVERS_LIST_FIELD_ID = 20;
    private static final int IGNORED_DOMAINS_FIELD_ID = 21;
    private static final int BLOCKING_ACTIVE_FIELD_ID = 22;

    private static VpnService m_vpnService;

    /**
     * 0 means no handle; isHandleValid relies on it.
     */
    private static long m_networkMonitorHandle = 0;
    private static long m_contentFilterHandle = 0;

    private final NativeContext m_nativeContext;

    public WebFilter(@NonNull NativeContext nativeContext) {
        m_nativeContext = nativeContext;
    }

    /**
     * A null collection gives null, not an empty array. An empty collection gives a zero-length
     * array.
     */
    private static String[] convertToArray(Collection<String> list) {
        return list != null ? list.toArray(new String[0]) : null;
    }

    public static int init() {
        int nativeErrorCode = 0;
        // init does nothing and returns 0 once both handles are set. The handles are stored only
        // on a zero error code. A missing field leaves a handle at 0, so the next call retries.
        if (!isHandleValid()) {
            final OutputFieldSet output = new OutputFieldSet();
            nativeErrorCode = NativeCommandHandler
                    .handleCommand(1101, new InputFieldSet(), output);

            if(nativeErrorCode == 0) {
                m_networkMonitorHandle = output.getLong(NETWORK_MONITOR_HANDLE_FIELD_ID, 0L);
                m_contentFilterHandle = output.getLong(CONTENT_FILTER_HANDLE_FIELD_ID, 0L);
            }
        }
        return nativeErrorCode;
    }

    private static boolean isHandleValid() {
        return m_networkMonitorHandle != 0 &&
                m_contentFilterHandle != 0;
    }

    /**
     * A missing URL becomes "" and a missing restricted flag becomes false. Category ids are
     * collected into a set, so duplicates collapse.
     */
    private CategorizedUrl mapCategorizedUrl(Result result) {
        return new CategorizedUrl(
                result.getPayload().getString(VISITED_URL_FIELD_ID, ""),
                result.getPayload().getString(CATEGORIZED_URL_FIELD_ID, ""),
                new HashSet<>(ArraysKt.toList(result.getPayload().getIntArray(ESET_CATEGORY_FIELD_ID))),
                result.getPayload().getBoolean(RESTRICTED_FIELD_ID, false)
        );
    }

    public static boolean protectSocket(int fd) {
        // The field is read once into a local so a concurrent setVpnService(null) cannot clear it
        // between the check and the call. Without a service the socket is not protected and false
        // is returned.
        VpnService vpnService = m_vpnService;
        return vpnService != null ? vpnService.protect(fd) : false;
    }

    public static void setVpnService(VpnService vpnService) {
        m_vpnService = vpnService;
    }

    @WorkerThread
    public CategorizedUrl getNextUrl() {
        return m_nativeContext.newCommand()
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1110)
                .map(result -> mapCategorizedUrl(result))
                .await();
    }

    @UiThread
    public void onConnectivityChangedAsync(List<String> servers) {
        // Network monitor commands send the monitor handle, while filter commands send the content
        // filter handle.
        m_nativeContext.newCommand()
                .putStringArray(DNS_SERVERS_LIST_FIELD_ID, convertToArray(servers))
                .fillInput(input -> input.putLong(NETWORK_MONITOR_HANDLE_FIELD_ID, m_networkMonitorHandle))
                .withCommandId(1104)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    /**
     * Unlike the Async methods, no scheduler is given here, and the method is meant for worker
     * threads.
     */
    @WorkerThread
    public void startMonitoring(byte[] tunnelIp, int fd) {
        m_nativeContext.newCommand()
                .putByteArray(TUNNEL_IP_FIELD_ID, tunnelIp)
                .putInt(TUNNEL_FD_FIELD_ID,fd)
                .fillInput(input -> input.putLong(NETWORK_MONITOR_HANDLE_FIELD_ID, m_networkMonitorHandle))
                .withCommandId(1102)
                .execute();
    }

    @WorkerThread
    public void stopMonitoring() {
        m_nativeContext.newCommand()
                .fillInput(input -> input.putLong(NETWORK_MONITOR_HANDLE_FIELD_ID, m_networkMonitorHandle))
                .withCommandId(1103)
                .execute();
    }

    @UiThread
    public void stopMonitoringAsync() {
        // This is the same command as stopMonitoring, run on the background scheduler. It is the
        // only Async method here whose callback is delivered on the main thread.
        m_nativeContext.newCommand()
                .fillInput(input -> input.putLong(NETWORK_MONITOR_HANDLE_FIELD_ID, m_networkMonitorHandle))
                .withCommandId(1103)
                .executeOn(BackgroundScheduler.get())
                .callbackOn(MainThreadScheduler.get())
                .execute();
    }

    @UiThread
    public void setMonitoredApplicationsAsync(int[] uids) {
        m_nativeContext.newCommand()
                .putIntArray(MONITORED_CATEGORIES_FIELD_ID, uids)
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1105)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setRequestPendingDomainsAsync(List<String> pendingDomains) {
        m_nativeContext.newCommand()
                .putStringArray(PENDING_DOMAINS_FIELD_ID, convertToArray(pendingDomains))
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1106)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setResolvingOnServerActiveAsync(boolean active) {
        m_nativeContext.newCommand()
                .putBoolean(RESOLVING_ON_SERVER_ACTIVE_FIELD_ID, active)
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1109)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setExceptionsAsync(Set<String> whiteList, Set<String> blackList) {
        m_nativeContext.newCommand()
                .putStringArray(EXCEPTIONS_WHITE_LIST_FIELD_ID, convertToArray(whiteList))
                .putStringArray(EXCEPTIONS_BLACK_LIST_FIELD_ID, convertToArray(blackList))
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1106)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setBlockingActiveAsync(boolean active) {
        m_nativeContext.newCommand()
                .putBoolean(BLOCKING_ACTIVE_FIELD_ID, active)
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1112)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setRestrictedCategoriesAsync(int[] restrictedCategories) {
        m_nativeContext.newCommand()
                .putIntArray(RESTRICTED_CATEGORIES_FIELD_ID, restrictedCategories)
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1108)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }

    @UiThread
    public void setIgnoredDomainsAsync(String [] ignoredDomains) {
        m_nativeContext.newCommand()
                .putStringArray(IGNORED_DOMAINS_FIELD_ID, ignoredDomains)
                .fillInput(input -> input.putLong(CONTENT_FILTER_HANDLE_FIELD_ID, m_contentFilterHandle))
                .withCommandId(1111)
                .executeOn(BackgroundScheduler.get())
                .execute();
    }
}

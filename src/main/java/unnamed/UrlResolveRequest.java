/*
 * Mutable record of one URL resolve request: url, timestamp, category, browser package, IP address
 * and user action. It also carries a resultCode that is read and written through IntegerHolder's
 * getValue and setValue. The url, timestamp, category, browser package and IP are final;
 * userAction and resultCode can change.
 */
package unnamed;

import com.quanorix.scamcore.next.entity.ResolveCategory;

import kotlin.jvm.internal.Intrinsics;

public final class UrlResolveRequest implements IntegerHolder {
    public final String browserPackageName;
    public final ResolveCategory category;
    public final String ipAddress;
    /**
     * Not set by the constructor, so it stays 0 until setValue is called.
     */
    public int resultCode;
    public final long timestamp;
    public final String url;
    public UserAction userAction;

    /**
     * Every reference argument must be non-null or construction throws; timestamp is stored as
     * given with no range check.
     */
    public UrlResolveRequest(String url, long timestamp, ResolveCategory category, String browserPackageName, UserAction userAction, String ipAddress) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(browserPackageName, "browserPackageName");
        Intrinsics.checkNotNullParameter(userAction, "userAction");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        this.url = url;
        this.timestamp = timestamp;
        this.category = category;
        this.browserPackageName = browserPackageName;
        this.userAction = userAction;
        this.ipAddress = ipAddress;
    }

    /**
     * Satisfies IntegerHolder by reading resultCode, so generic code that takes an IntegerHolder
     * reads and writes this request's result.
     */
    @Override
    public int getValue() {
        return this.resultCode;
    }

    @Override
    public void setValue(int i) {
        this.resultCode = i;
    }

    public final String getBrowserPackageName() {
        return this.browserPackageName;
    }

    public final ResolveCategory getCategory() {
        return this.category;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getUrl() {
        return this.url;
    }

    public final UserAction getUserAction() {
        return this.userAction;
    }

    /**
     * Rejects null, matching the constructor's rule that userAction is never null.
     */
    public final void setUserAction(UserAction userAction) {
        Intrinsics.checkNotNullParameter(userAction, "<set-?>");
        this.userAction = userAction;
    }
}

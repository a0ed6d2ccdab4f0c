package unnamed;

import com.quanorix.scamcore.next.entity.ResolveCategory;

import java.util.Set;

/**
 * The hosts that the user let through: a listed host is never blocked.
 */
public class ExceptionPolicy {
    public final Set<String> hosts;

    public ExceptionPolicy(Set<String> hosts) {
        this.hosts = hosts;
    }

    public boolean isException(String host, ResolveCategory category) {
        return category != ResolveCategory.CLEAN && hosts.contains(host);
    }
}

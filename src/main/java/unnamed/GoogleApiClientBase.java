/*
 * Abstract base for API clients: subclasses supply enqueue and getLooper, while register and
 * unregister throw UnsupportedOperationException unless overridden. A static weak-keyed set is
 * exposed for tracking live clients. The nested ClientBuilder gathers account, scopes, APIs,
 * options and view settings and turns them into a ClientConfig2.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClientBase {
    /**
     * Backed by a WeakHashMap, so an entry disappears once its client is no longer strongly
     * reachable.
     */
    public static final Set activeClients = Collections.newSetFromMap(new WeakHashMap<>());

    public interface ApiListener extends ApiCallbacks {
    }

    public interface ConnectionListener extends ConnectionCallbacks {
    }

    public static final class ClientBuilder {
        public Account account;
        public int gravity;
        public View view;
        public final Set scopes = new HashSet<>();
        public final Set optionalScopes = new HashSet<>();
        public final Map clientApis = new CompactMap();
        public final Map apiOptions = new CompactMap();
        public int clientId = -1;
        public ApiAvailability apiAvailability = ApiAvailability.getInstance();
        public ApiDescriptor.ClientFactory clientFactory = DefaultApis.clientFactory;
        public final ArrayList callbacks = new ArrayList<>();
        public final ArrayList listeners = new ArrayList<>();
        public final Context context;
        public Looper looper;
        public String packageName;
        public String className;

        /**
         * Seeds the looper with the context's main looper and records the package name and the
         * context's runtime class name, which build() passes on.
         */
        public ClientBuilder(Context context) {
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.className = context.getClass().getName();
        }

        public final ClientConfig2 build() {
            ClientOptions defaultOptions = ClientOptions.DEFAULT;
            Map map = this.apiOptions;
            ApiDescriptor optionsApi = DefaultApis.optionsApi;
            // containsKey is tested rather than a null result, so a key stored with a null value
            // yields null instead of ClientOptions.DEFAULT.
            ClientOptions options = map.containsKey(optionsApi) ? (ClientOptions) this.apiOptions.get(optionsApi) : defaultOptions;
            return new ClientConfig2(this.account, this.scopes, this.clientApis, this.gravity, this.view, this.packageName, this.className, options, false);
        }
    }

    /**
     * Locks the set only while reading the field and hands back that same set object.
     */
    public static Set getActiveClients() {
        Set set = activeClients;
        synchronized (set) {
            return set;
        }
    }

    public abstract com.google.android.gms.common.api.internal.a_2 enqueue(com.google.android.gms.common.api.internal.a_2 call);

    public abstract Looper getLooper();

    public boolean register(ClientListener listener) {
        throw new UnsupportedOperationException();
    }

    public void unregister() {
        throw new UnsupportedOperationException();
    }
}

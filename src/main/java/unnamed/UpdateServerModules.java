package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okio.Okio;

/**
 * The detection modules as the update server serves them, at the address of the update's request
 * (the custom address that the setting security.update.url gives, Updater): each module's file,
 * {@code <name>.dat}, and its version, {@code <name>.ver}. fetch() downloads both of a module first,
 * so that a server out of reach fails the update before anything is installed.
 */
public class UpdateServerModules implements ModuleAssets {
    public static final String URL_SETTING = "security.update.url";

    public final String url;
    public final Map<String, byte[]> files = new HashMap<>();

    public UpdateServerModules(String url) {
        this.url = url;
    }

    /** Downloads the module's file and its version; throws when the server doesn't give both. */
    public void fetch(NativeModuleType moduleType) throws IOException {
        for (String name : new String[]{getFileName(moduleType.getName()), versionFileName(moduleType)}) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + name).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(30_000);
            try (InputStream in = connection.getInputStream()) {
                files.put(name, Okio.buffer(Okio.source(in)).readByteArray());
            } finally {
                connection.disconnect();
            }
        }
    }

    public final String versionFileName(NativeModuleType moduleType) {
        return moduleType.getName() + ".ver";
    }

    @Override
    public InputStream openVersionFile(NativeModuleType moduleType) throws IOException {
        return open(versionFileName(moduleType));
    }

    @Override
    public String getFileName(String moduleName) {
        return moduleName + ".dat";
    }

    @Override
    public InputStream openModuleFile(NativeModuleType moduleType) throws IOException {
        return open(getFileName(moduleType.getName()));
    }

    public final InputStream open(String name) throws IOException {
        byte[] content = files.get(name);
        if (content == null) {
            throw new FileNotFoundException(name + " was not fetched from " + url);
        }
        return new ByteArrayInputStream(content);
    }
}

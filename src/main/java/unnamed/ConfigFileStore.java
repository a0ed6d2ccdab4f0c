/*
 * Reads and writes a Firebase Remote Config container as UTF-8 text in an app-private file, with
 * one cached store per file name. getInstance keeps stores in a static map keyed only by file
 * name, so the Context passed on the first call for a name is the one kept. Read, write and delete
 * synchronize on the store instance, so operations through the same instance do not interleave.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFileStore {
    /**
     * Keyed by file name and guarded by the class lock taken in getInstance.
     */
    public static final Map instances = new HashMap<>();
    public final Context context;
    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public static synchronized ConfigFileStore getInstance(Context context, String fileName) {
        Map map = instances;
        // A later call with a different Context for an existing name still returns the store
        // holding the earlier Context.
        if (!map.containsKey(fileName)) {
            map.put(fileName, new ConfigFileStore(context, fileName));
        }
        return (ConfigFileStore) map.get(fileName);
    }

    public synchronized Void deleteFile() {
        this.context.deleteFile(this.fileName);
        return null;
    }

    public String getFileName() {
        return this.fileName;
    }

    public synchronized com.google.firebase.remoteconfig.internal.b readConfig() throws IOException {
        FileInputStream fileInputStream = null;
        com.google.firebase.remoteconfig.internal.b container;
        try {
            fileInputStream = this.context.openFileInput(this.fileName);
            // The buffer is sized from available() and filled by a single read call starting at
            // offset 0.
            int available = fileInputStream.available();
            byte[] bytes = new byte[available];
            fileInputStream.read(bytes, 0, available);
            container = com.google.firebase.remoteconfig.internal.b.b(new JSONObject(new String(bytes, "UTF-8")));
        } catch (FileNotFoundException | JSONException e) {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            return null;
        } catch (Throwable e) {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            throw e;
        }
        fileInputStream.close();
        return container;
    }

    public synchronized Void writeConfig(com.google.firebase.remoteconfig.internal.b container) throws IOException {
        // Mode 0 is Context.MODE_PRIVATE, which replaces any existing contents of the file.
        FileOutputStream openFileOutput = this.context.openFileOutput(this.fileName, 0);
        try {
            // Stores the container's toString text; readConfig expects that text to parse as a
            // JSON object.
            openFileOutput.write(container.toString().getBytes("UTF-8"));
        } finally {
            openFileOutput.close();
        }
        return null;
    }
}

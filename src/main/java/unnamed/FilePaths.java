package unnamed;

import androidx.work.Data;

/**
 * The files of a queued telemetry report, as its work's input names them: its metadata and its
 * data.
 */
public final class FilePaths {
    public static final String METADATA_PATH = "metadata_path";
    public static final String DATA_PATH = "data_path";

    public final String metadataPath;
    public final String dataPath;

    public FilePaths(String metadataPath, String dataPath) {
        this.metadataPath = metadataPath;
        this.dataPath = dataPath;
    }

    public static FilePaths from(Data input) {
        return new FilePaths(String.valueOf(input.getString(METADATA_PATH)), String.valueOf(input.getString(DATA_PATH)));
    }

    public String getMetadataPath() {
        return metadataPath;
    }

    public String getDataPath() {
        return dataPath;
    }
}

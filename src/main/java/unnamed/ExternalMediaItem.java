/*
 * A list item for an external media location, identified by its path: equality and hashing use
 * only the path. writeTo and readFrom persist just the path and content URI through a
 * PropertyNode, so the storage volume and index are not kept across a write and read.
 */
package unnamed;

import android.os.storage.StorageVolume;

public class ExternalMediaItem implements ListItem2 {
    public String contentUri;
    public int index;
    public String path;
    public StorageVolume storageVolume;

    public interface Keys {
        public static final String ACTIVE_STATE_KEY = "externalMediaActiveState";
        public static final String CONTENT_URI_KEY = "externalMediaContentUri";
        public static final String PATH_KEY = "externalMediaPath";
    }

    public ExternalMediaItem() {
        // An empty path keeps equals, hashCode and getName usable before readFrom fills the
        // fields.
        this.path = "";
    }

    public ExternalMediaItem(String path, StorageVolume storageVolume, String contentUri) {
        this.path = path;
        this.storageVolume = storageVolume;
        this.contentUri = contentUri;
    }

    /**
     * String.split takes a regex and drops trailing empty strings, so a path ending in the
     * separator returns the segment before it. A string made only of separators gives an empty
     * array, and the index then throws.
     */
    public static String lastSegment(String str) {
        String[] segments = str.split(Constants.PATH_SEPARATOR);
        return segments[segments.length - 1];
    }

    @Override
    public void writeTo(Writer writer) {
        PropertyNode propertyNode = new PropertyNode();
        propertyNode.putString(Keys.PATH_KEY, this.path);
        propertyNode.putString(Keys.CONTENT_URI_KEY, this.contentUri);
        writer.write(propertyNode);
    }

    @Override
    public void readFrom(Reader reader) {
        PropertyNode node = reader.getNode();
        this.path = node.getString(Keys.PATH_KEY);
        this.contentUri = node.getString(Keys.CONTENT_URI_KEY);
    }

    public String getContentUri() {
        return this.contentUri;
    }

    public String getName() {
        return lastSegment(this.path);
    }

    /**
     * A plain String equal to the path also counts as equal. A null path makes this throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ExternalMediaItem) {
            return this.path.equals(((ExternalMediaItem) obj).getPath());
        }
        if (obj instanceof String) {
            return this.path.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    public String getPath() {
        return this.path;
    }

    public String getContentUriOrEmpty() {
        String str = this.contentUri;
        return str == null ? "" : str;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public StorageVolume getStorageVolume() {
        return this.storageVolume;
    }

    public boolean hasContentUri() {
        return !StringUtils.isEmpty(this.contentUri);
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "external_media name=[" + getName() + "]path=[" + getPath() + "]uri=[" + getContentUriOrEmpty() + "]";
    }
}

/*
 * Describes one scan job: its type, priority, timing, retry count, progress and the infiltration
 * items to scan. It is saved and restored through numbered fields of a ValueWriter and
 * ValueReader. Instances come either from the constructors or from ScanRequestBuilder, which fills
 * a blank request field by field and logs an error on build when no type is set. The progress
 * field also serves as the IntegerHolder value.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ScanRequest implements IntegerHolder, RecordSerializable {

    public String label;

    public int priority;

    public int progress;

    public ScanType type = ScanType.UNDEFINED;

    public boolean forced;

    public long createdAt;

    public long finishedAt;

    public int retryCount;

    /**
     * Starts as the shared immutable empty list; any code that adds items first swaps in a
     * ScanInfiltrationList, as addItem and the single-item constructors do.
     */
    public List<ScanInfiltration> items = Collections.emptyList();

    /**
     * Leaves type UNDEFINED and every number 0, for the builder or read to fill in.
     */
    public ScanRequest() {
        // NB needed for building
    }

    /**
     * Stamps the creation time in epoch milliseconds. retryCount stays 0 and items stays empty
     * here, whereas the single-item constructors set retryCount to 1.
     */
    public ScanRequest(ScanType type) {
        this.createdAt = new Date().getTime();
        this.type = type;
    }

    public ScanRequest(Threat infiltration) {
        this.createdAt = new Date().getTime();
        this.retryCount = 1;
        this.type = ScanType.ON_ACCESS;

        this.items = new ScanInfiltrationList();
        this.items.add(new ScanInfiltration(infiltration));
    }

    public ScanRequest(ScanItem item) {
        // Delegates to whichever constructor matches the static type of item.target.
        this(item.target);
    }

    public ScanRequest(ScanTarget path) {
        this.createdAt = new Date().getTime();
        this.retryCount = 1;
        this.type = ScanType.ON_ACCESS;

        this.items = new ScanInfiltrationList();
        this.items.add(new ScanInfiltration(path));
    }

    public boolean isForced() {
        return forced;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getFinishedAt() {
        return finishedAt;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ScanType getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public static class ScanRequestBuilder {

        public final ScanRequest request;

        public ScanRequestBuilder() {
            this.request = new ScanRequest();
        }

        public int getProgress() {
            return request.progress;
        }

        public ScanRequestBuilder setForced(boolean forced) {
            request.forced = forced;
            return this;
        }

        public ScanRequestBuilder setCreatedAt(long createdAt) {
            request.createdAt = createdAt;
            return this;
        }

        public ScanRequestBuilder setFinishedAt(long finishedAt) {
            request.finishedAt = finishedAt;
            return this;
        }

        public ScanRequestBuilder setRetryCount(int retryCount) {
            request.retryCount = retryCount;
            return this;
        }

        public ScanRequestBuilder setType(ScanType type) {
            request.type = type;
            return this;
        }

        public ScanRequestBuilder setProgress(int progress) {
            request.progress = progress;
            return this;
        }

        public ScanRequestBuilder setLabel(String label) {
            request.label = label;
            return this;
        }

        public ScanRequestBuilder setPriority(int priority) {
            request.priority = priority;
            return this;
        }

        public ScanRequestBuilder addItems(List<Threat> infiltrations) {
            for (Threat i : infiltrations) {
                addItem(new ScanInfiltration(i));
            }
            return this;
        }

        public ScanRequestBuilder addItem(ScanInfiltration item) {
            // Any empty list is replaced, including the immutable default, so the first add never
            // hits that list; a builder with no items that adds one ends up with a one-element
            // ScanInfiltrationList.
            if (request.items.isEmpty()) {
                request.items = new ScanInfiltrationList();
            }
            request.items.add(item);

            return this;
        }

        /**
         * Only logs an error; a null or UNDEFINED type does not stop build from returning the
         * request.
         */
        public final void validate() {
            if (request.type == null || request.type == ScanType.UNDEFINED) {
                Logger3.getInstance().forClass(this.getClass()).error("c1a5aed6dc50dfe8d405cf94032dab002c34d929037cf29bb923b0c7723cce8c");
            }
        }

        /**
         * Returns the builder's own instance, so setters called later on the same builder still
         * change the request already returned.
         */
        public ScanRequest build() {
            validate();
            return request;
        }
    }

    /**
     * Written by name() and read back with Enum.valueOf, so renaming a constant makes read throw
     * for data saved under the old name.
     */
    public enum ScanType {
        UNDEFINED,
        ON_ACCESS,
        ON_DEMAND,
        ON_CHARGING,
        SCHEDULED,
        FAILED_ANOTHER_SCAN_IN_PROGRESS,
        REMOTE_SCAN,
        FIRST_SCAN,
        USB_SCAN,
        TV_BOOT_UP_SCAN,
        EXTERNAL_MEDIA_SCAN,
        ON_IDLE;
    }

    @Override
    public void write(ValueWriter writeBuffer) {
        // The numbers are the field keys, and read must use the same ones. Items under key 4 are
        // written only when non-empty, and are cast to ScanInfiltrationList.
        writeBuffer.writeString(5, type.name());
        writeBuffer.writeInt(6, priority);
        writeBuffer.writeLong(0, createdAt);
        writeBuffer.writeLong(1, finishedAt);
        writeBuffer.writeInt(2, retryCount);
        writeBuffer.writeBoolean(3, forced);
        if (!items.isEmpty()) {
            writeBuffer.writeObject(4, (ScanInfiltrationList) items);
        }
    }

    @Override
    public void read(ValueReader readBuffer) {
        // Throws IllegalArgumentException when the stored name matches no ScanType constant.
        this.type = Enum.valueOf(ScanType.class, readBuffer.readString(5));
        this.priority = readBuffer.readInt(6);
        this.createdAt = readBuffer.readLong(0);
        this.finishedAt = readBuffer.readLong(1);
        this.retryCount = readBuffer.readInt(2);
        this.forced = readBuffer.readBoolean(3);

        // When key 4 is absent, items keeps its current value, which is the empty default on a
        // fresh instance.
        if (readBuffer.has(4)) {
            this.items = readBuffer.readObject(4, ScanInfiltrationList.class);
        }
    }

    @Override
    public void setValue(int value) {
        this.progress = value;
    }

    @Override
    public int getValue() {
        return this.progress;
    }

    public List<ScanInfiltration> getItems() {
        return items;
    }
}

/*
 * Abstract request record with a Builder. Extras are stored as string values, so the typed puts
 * convert numbers to strings and the typed gets parse them back. builder starts with an empty
 * HashMap so the put helpers have a map to write into. toBuilder copies the extras map, so edits
 * through the new builder leave this record's map unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class RequestRecord {

    public abstract static class Builder {
        public abstract RequestRecord build();

        public abstract Map getExtras();

        public abstract Builder setDuration(long j);

        /**
         * Stores the decimal string form, which getExtraInt reads back; the put helpers need
         * getExtras to return a mutable map, which builder provides.
         */
        public final Builder putInt(String str, int i) {
            getExtras().put(str, String.valueOf(i));
            return this;
        }

        public final Builder putLong(String str, long j) {
            getExtras().put(str, String.valueOf(j));
            return this;
        }

        public abstract Builder setExtras(Map map);

        public abstract Builder setName(String str);

        public abstract Builder setPayload(byte[] bArr);

        public abstract Builder setRetryCount(Integer num);

        public abstract Builder setRoute(String str);

        public abstract Builder setSignature(byte[] bArr);

        public abstract Builder setSource(RecordSource source);

        public abstract Builder setStatusCode(Integer num);

        public abstract Builder setTimestamp(long j);

        public final Builder putString(String str, String str2) {
            getExtras().put(str, str2);
            return this;
        }
    }

    public abstract long getDuration();

    public abstract Map getExtras();

    public abstract String getName();

    public abstract byte[] getPayload();

    public abstract Integer getRetryCount();

    public abstract String getRoute();

    public abstract byte[] getSignature();

    public abstract RecordSource getSource();

    public abstract Integer getStatusCode();

    public abstract long getTimestamp();

    public static Builder builder() {
        return new RequestRecordImpl.Builder().setExtras(new HashMap<>());
    }

    public final String getExtra(String str) {
        String str2 = (String) getExtras().get(str);
        // A missing key yields an empty string rather than null.
        return str2 == null ? "" : str2;
    }

    public final int getExtraInt(String str) {
        String str2 = (String) getExtras().get(str);
        // A missing key gives 0; a stored value that is not a valid int throws
        // NumberFormatException. Example: putLong("k", 3000000000L) followed by getExtraInt("k")
        // throws.
        return str2 == null ? 0 : Integer.valueOf(str2).intValue();
    }

    public final long getExtraLong(String str) {
        String str2 = (String) getExtras().get(str);
        return str2 == null ? 0 : Long.valueOf(str2).longValue();
    }

    public final Map getExtrasView() {
        // A read-only view over the live map, not a copy; later changes to the underlying map show
        // through.
        return Collections.unmodifiableMap(getExtras());
    }

    public Builder toBuilder() {
        return new RequestRecordImpl.Builder().setName(getName()).setStatusCode(getStatusCode()).setRetryCount(getRetryCount()).setRoute(getRoute()).setPayload(getPayload()).setSignature(getSignature()).setSource(getSource()).setTimestamp(getTimestamp()).setDuration(getDuration()).setExtras(new HashMap<>(getExtras()));
    }
}

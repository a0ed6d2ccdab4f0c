package unnamed;

import java.util.ArrayList;

/**
 * The infiltrations of one scan log record, written and read as one value: the count, then four
 * strings for each.
 */
public class ScanInfiltrationList extends ArrayList<ScanInfiltration> implements JsonSerializable {
    @Override
    public void writeTo(ValueWriter writer) {
        writer.writeInt(0, size());
        int tag = 1;
        for (ScanInfiltration item : this) {
            writer.writeString(tag++, item.getPath());
            writer.writeString(tag++, item.getThreatName());
            writer.writeString(tag++, item.getPackageName());
            writer.writeString(tag++, item.getAppName());
        }
    }

    @Override
    public void readFrom(ValueReader reader) {
        clear();
        int count = reader.readInt(0);
        int tag = 1;
        for (int i = 0; i < count; i++) {
            add(new ScanInfiltration(reader.readString(tag++), reader.readString(tag++),
                    reader.readString(tag++), reader.readString(tag++)));
        }
    }
}

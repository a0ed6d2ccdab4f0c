package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of texts written as one value: its size under tag 0, then each text under its position
 * (from tag 1 on).
 */
public class ListWrapper implements JsonSerializable {
    public List list;

    public ListWrapper() {
        this(new ArrayList());
    }

    public ListWrapper(List list) {
        this.list = list;
    }

    public static ListWrapper wrap(List list) {
        return new ListWrapper(list);
    }

    @Override
    public void writeTo(ValueWriter writer) {
        writer.writeInt(0, list.size());
        for (int i = 0; i < list.size(); i++) {
            writer.writeString(i + 1, (String) list.get(i));
        }
    }

    @Override
    public void readFrom(ValueReader reader) {
        list = new ArrayList();
        int size = reader.readInt(0);
        for (int i = 0; i < size; i++) {
            list.add(reader.readString(i + 1));
        }
    }
}

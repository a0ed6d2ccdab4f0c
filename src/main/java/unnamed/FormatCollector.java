package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormatCollector {
    public final List<AtomicFormat> formats = new ArrayList<>();

    /**
     * Composites are flattened one level into their elements. Any other element type is silently
     * ignored.
     */
    public final void addFormat(FormatElement format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (format instanceof AtomicFormat) {
            formats.add((AtomicFormat) format);
        } else if (format instanceof CompositeFormat) {
            for (AtomicFormat item : (List<AtomicFormat>) ((CompositeFormat) format).getElements()) {
                formats.add(item);
            }
        }
    }

    public final CompositeFormat build() {
        return new CompositeFormat(formats);
    }
}

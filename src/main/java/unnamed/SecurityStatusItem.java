package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A card of the security status: drawn on its background, with the statistics it holds (none for
 * most cards).
 */
public interface SecurityStatusItem extends PresenterItem {
    int getBackgroundRes();

    default List<SecurityReportStatSum> getContent() {
        return Collections.emptyList();
    }
}

package unnamed;

import java.util.Collections;

/**
 * The title that starts a part of a row: it names the cards after it.
 */
public class SectionItem extends CardItem {
    public SectionItem(int id, String title) {
        super(id, title, Collections.emptyList(), false);
    }
}

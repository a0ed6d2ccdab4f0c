package unnamed;

import java.util.List;

/**
 * A card that stands for a group of items, its content.
 */
public class GroupItem extends CardItem {
    public GroupItem(int id, String title, List items) {
        super(id, title, items, true);
    }
}

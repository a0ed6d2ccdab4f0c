/*
 * Holds references to other layout widgets in a growable array and feeds them to grouping and
 * anchor lookups. It adds no constraints of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ReferencingWidget extends LayoutWidget implements WidgetHelper {
  public LayoutWidget[] children = new LayoutWidget[4];
  public int childCount = 0;

  @Override
  public void add(LayoutWidget widget) {
    if ((widget == this) || (widget == null)) {
      return;
    }
    // Capacity starts at 4 and doubles when full, so the fifth child grows the array to 8.
    if (childCount + 1 > children.length) {
      children = Arrays.copyOf(children, children.length * 2);
    }
    children[childCount] = widget;
    childCount = childCount + 1;
  }

  @Override
  public void clear() {
    // Capacity is kept and only the slots are emptied.
    childCount = 0;
    Arrays.fill(children, null);
  }

  @Override
  public void updateConstraints(LayoutContainer container) {}

  /**
   * All children join the groups before dependents are searched for any of them.
   */
  public void updateChildrenLists(ArrayList list, int i, WidgetGroupList groups) {
    for (int j = 0; j < childCount; j++) {
      groups.add(children[j]);
    }
    for (int k = 0; k < childCount; k++) {
      GroupingUtil.findDependents(children[k], i, list, groups);
    }
  }

  /**
   * Axis 0 reads horizontal groups and axis 1 vertical groups. Returns the first child group that
   * is not -1, or -1 when no child has one.
   */
  public int getChildAnchor(int i) {
    for (int j = 0; j < childCount; j++) {
      LayoutWidget child = children[j];
      if (i == 0) {
        int k = child.horizontalGroup;
        if (k != -1) {
          return k;
        }
      }
      if (i == 1) {
        int l = child.verticalGroup;
        if (l != -1) {
          return l;
        }
      }
    }
    return -1;
  }
}

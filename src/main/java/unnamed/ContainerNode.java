/*
 * Widget that owns a list of child widgets and keeps each child's parent link in step with that
 * list. Both resets cascade: reset empties the list before the base reset, and resetVariables
 * passes the canvas to every child after the widget handles itself.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ContainerNode extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    public void addChild(ConstraintWidget widget) {
        children.add(widget);
        // The old parent is cast to ContainerNode, and its removeChild also resets the widget
        // before setParent links it here.
        if (widget.getParent() != null) {
            ((ContainerNode)widget.getParent()).removeChild(widget);
        }

        widget.setParent(this);
    }

    public ArrayList getChildren() {
        return children;
    }

    public abstract void measureContent();

    public void removeChild(ConstraintWidget widget) {
        children.remove(widget);
        widget.reset();
    }

    /**
     * Unlike removeChild, this only empties the list: children keep their parent link and are not
     * reset.
     */
    public void clearChildren() {
        children.clear();
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void resetVariables(Canvas2 canvas2) {
        super.resetVariables(canvas2);
        int len = children.size();

        for (int i = 0; i < len; ++i) {
            ConstraintWidget widget = (ConstraintWidget)children.get(i);
            widget.resetVariables(canvas2);
        }
    }
}

/*
 * Compose modifier node that tracks whether the pointer is over it and sends a cursor icon to the
 * service read from the pointer-icon composition local. Enter and Exit events on the Main pass
 * drive startHovering and stopHovering; those, setIcon and setOverrideChildren decide whose icon
 * wins by walking descendants or ancestors with the visitor classes and a fresh holder or flag per
 * call. updatePointerIcon sends the chosen icon, preferring an overriding hovering ancestor's, and
 * resetPointerIcon sends null.
 */
package unnamed;

public final class HoverIconModifier extends androidx.compose.ui.Modifier.Node implements ValueProvider, StateListener, LocalValueConsumer {
    public CursorIcon icon;
    public boolean isHovering;
    public boolean overrideChildren;
    public final String nodeName = "androidx.compose.ui.input.pointer.PointerHoverIcon";

    public static final boolean isHoveringNode(HoverIconModifier node) {
        return node.isHovering;
    }

    /**
     * Returns null when no descendant is hovering; a new holder per call keeps separate walks from
     * sharing results.
     */
    public final HoverIconModifier findHoveringChild() {
        SerializableHolder serializableHolder = new SerializableHolder();
        Traversals.traverseDescendants(this, new FindDescendantHover(serializableHolder));
        return (HoverIconModifier) serializableHolder.value;
    }

    public final HoverIconModifier findHoveringParent() {
        SerializableHolder serializableHolder = new SerializableHolder();
        // Through FindOverrideHover only hovering ancestors that override their children count;
        // null when there are none.
        Traversals.traverseAncestors(this, new FindOverrideHover(serializableHolder));
        return (HoverIconModifier) serializableHolder.value;
    }

    private final HoverIconService getIconHandler() {
        return (HoverIconService) LocalValues.currentValueOf(this, CompositionLocals.getPointerIconServiceLocal());
    }

    // Shows the icon of the hovered descendant, unless this node overrides its children.
    public final void refreshIcon() {
        if (!isHovering) {
            return;
        }
        HoverIconModifier target;
        // Example: node A does not override and has hovering child B, so B updates the icon; if A
        // overrides, or no child hovers, A updates itself.
        if (overrideChildren || (target = findHoveringChild()) == null) {
            target = this;
        }
        target.updatePointerIcon();
    }

    public final void resetPointerIcon() {
        HoverIconService iconHandler = getIconHandler();
        if (iconHandler != null) {
            // Sends null in place of an icon when no hovering ancestor is left to supply one.
            iconHandler.showIcon(null);
        }
    }

    public final void updatePointerIcon() {
        CursorIcon cursorIcon;
        HoverIconModifier findHoveringParent = findHoveringParent();
        // Example: overriding hovering ancestor P has icon X and this node has Y, so X is shown;
        // if P's icon is null or there is no such P, Y is shown.
        if (findHoveringParent == null || (cursorIcon = findHoveringParent.icon) == null) {
            cursorIcon = this.icon;
        }
        HoverIconService iconHandler = getIconHandler();
        if (iconHandler != null) {
            iconHandler.showIcon(cursorIcon);
        }
    }

    public final void refreshIconFromAncestors() {
        SerializableHolder serializableHolder = new SerializableHolder();
        Traversals.traverseAncestors(this, new FindAncestorHover(serializableHolder));
        HoverIconModifier hoverIconModifier = (HoverIconModifier) serializableHolder.value;
        // The unit local only marks whether an ancestor was found and re-applied its icon; when it
        // stays null the icon is reset.
        Unit unit = null;
        if (hoverIconModifier != null) {
            hoverIconModifier.updatePointerIcon();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            resetPointerIcon();
        }
    }

    @Override
    public void onReset() {
        // Hover is dropped on reset and on stop so the node does not keep its icon showing;
        // stopHovering hands the icon back to ancestors only while the node is still attached.
        stopHovering();
        super.onReset();
    }

    @Override
    public void onStop() {
        stopHovering();
    }

    @Override
    public String getValue() {
        return this.nodeName;
    }

    public final boolean isOverrideChildren() {
        return this.overrideChildren;
    }

    public final void setOverrideChildren(boolean overrideChildren) {
        // An unchanged value returns early. Turning override on while hovering applies this node's
        // or an overriding ancestor's icon over any descendant's; turning it off re-runs
        // refreshIcon so a hovering descendant's icon can show again.
        if (this.overrideChildren != overrideChildren) {
            this.overrideChildren = overrideChildren;
            if (overrideChildren) {
                if (isHovering) {
                    updatePointerIcon();
                }
            } else if (isHovering) {
                refreshIcon();
            }
        }
    }

    public final void startHovering() {
        this.isHovering = true;
        syncIconToAncestors();
    }

    public final void stopHovering() {
        // The guard makes a repeated Exit a no-op, so ancestors are not re-walked.
        if (isHovering) {
            this.isHovering = false;
            if (isAttached()) {
                refreshIconFromAncestors();
            }
        }
    }

    // Applies this node's icon unless a hovered descendant already provides one.
    public final void syncIconToAncestors() {
        SerializableFlag serializableFlag = new SerializableFlag();
        // The flag starts true and only a hovering descendant clears it; with overrideChildren set
        // the walk is skipped, so this node applies its icon regardless of descendants.
        serializableFlag.enabled = true;
        if (!this.overrideChildren) {
            Traversals.traverseDescendants(this, new ClearTraversalFlag(serializableFlag));
        }
        if (serializableFlag.enabled) {
            updatePointerIcon();
        }
    }

    public final void setIcon(CursorIcon icon) {
        // Intrinsics.areEqual treats two nulls as equal, so setting the same icon, or null twice,
        // does nothing.
        if (Intrinsics.areEqual(this.icon, icon)) {
            return;
        }
        this.icon = icon;
        if (isHovering) {
            syncIconToAncestors();
        }
    }

    public HoverIconModifier(CursorIcon icon, boolean overrideChildren) {
        this.icon = icon;
        this.overrideChildren = overrideChildren;
    }

    @Override
    public void onStateChanged(PointerEvent pointerEvent, EventPass pass, long bounds) {
        // Only the Main pass reacts, and only to Enter and Exit; any other event kind is ignored.
        if (pass == EventPass.Main) {
            if (PointerEventKind.isSame(pointerEvent.getType(), PointerEventKind.Companion.getEnter())) {
                startHovering();
            } else if (PointerEventKind.isSame(pointerEvent.getType(), PointerEventKind.Companion.getExit())) {
                stopHovering();
            }
        }
    }
}

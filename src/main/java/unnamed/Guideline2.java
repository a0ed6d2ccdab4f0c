package unnamed;

/**
 * An invisible widget with a single anchor, positioned at a fixed distance from the
 * parent's begin or end side, or at a percentage of the parent's size.
 * Orientation 1 uses the left anchor, any other orientation the top anchor.
 */
public class Guideline2 extends ConstraintWidget {

    public boolean needsUpdate;
    public boolean useRelative = true;

    /**
     * -1 means unset for percent, begin and end. The setters keep at most one of them set.
     */
    public float percent = -1;
    public ConstraintAnchor anchor = mTop;

    public int orientation;
    public int reserved;
    public int begin = -1;
    public int end = -1;

    {
        this.orientation = 0;
        this.reserved = 0;
        mAnchors.clear();
        mAnchors.add(anchor);
        int size = mListAnchors.length;
        for (int i = 0; i < size; i++) {
            mListAnchors[i] = anchor;
        }
    }

    /**
     * Returns the guideline anchor if it applies to the given side, null otherwise.
     *
     * @param anchorType the side of an anchor
     * @return the corresponding anchor on the Guideline
     */
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Orientation 1 answers LEFT and RIGHT, and orientation 0 answers TOP and BOTTOM. Any
        // other side or orientation returns null.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
            }
            break;
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
            }
            break;
            default:
                break;
        }
        return null;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean addAsGroup) {
        // The parent must be a ConstraintWidgetContainer. With no parent, nothing is added to the
        // solver.
        ConstraintWidget parent = (ConstraintWidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        // left and right start as the horizontal parent anchors. For orientation 0 they are
        // replaced by top and bottom, and wrapContent reads dimension behaviour index 1 instead of
        // 0.
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget p = this.mParent;
        boolean wrapContent = p != null && p.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            p = this.mParent;
            wrapContent = p != null && p.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }

        // Once setAnchorMargin has given a final value, the guide is pinned to it for this pass
        // only. Clearing needsUpdate sends the next pass back to the begin, end or percent
        // equations.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable guide = system.createObjectVariable(anchor);
            system.addEquality(guide, anchor.getFinalValue());
            if (begin != -1) {
                if (wrapContent) {
                    // When the parent wraps content, its end must lie at or beyond the guide. This
                    // inequality has strength 5, lower than the position equality's 8.
                    system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
                }
            } else if (end != -1) {
                if (wrapContent) {
                    SolverVariable parentRight = system.createObjectVariable(right);
                    system.addGreaterThan(guide, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(parentRight, guide, 0, 5);
                }
            }
            needsUpdate = false;
            return;
        }
        if (begin != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            // guide = parent start + begin. For example, begin 16 with the parent start at 0 puts
            // the guide at 16.
            system.addEquality(guide, system.createObjectVariable(left), begin, 8);
            if (wrapContent) {
                system.addGreaterThan(system.createObjectVariable(right), guide, 0, 5);
            }
        } else if (end != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentRight = system.createObjectVariable(right);
            // guide = parent end - end. For example, end 24 with the parent end at 360 puts the
            // guide at 336.
            system.addEquality(guide, parentRight, -end, 8);
            if (wrapContent) {
                system.addGreaterThan(guide, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(parentRight, guide, 0, 5);
            }
        } else if (percent != -1) {
            system.addConstraint(LinearSystem.createRowDimensionPercent(system,
                    system.createObjectVariable(anchor), system.createObjectVariable(right), percent));
        }
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }


    /**
     * Reports resolved only between setAnchorMargin and the next addToSolver.
     */
    @Override
    public boolean isResolvedHorizontally() {
        return needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }


    @Override
    public void updateFromSolver(LinearSystem system, boolean addAsGroup) {
        if (getParent() == null) {
            return;
        }
        // Orientation 1 gives a zero-width line at x = position spanning the parent's height. Any
        // other orientation gives a zero-height line at y = position spanning its width.
        int position = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            setX(position);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(position);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    /**
     * Return the guideline anchor
     *
     * @return the Guideline anchor
     */
    public ConstraintAnchor getAnchor() {
        return anchor;
    }

    /**
     * Return the orientation of the guideline
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Get the guideline begin position. -1 if not set
     */
    public int getBegin() {
        return begin;
    }

    /**
     * Get the guideline end position. -1 if not set
     */
    public int getEnd() {
        return end;
    }

    /**
     * Get the guideline percentage position. -1 if not set
     */
    public float getPercent() {
        return percent;
    }

    /**
     * Sets the resolved value of the anchor and marks the guideline for update
     *
     * @param margin the resolved value
     */
    public void setAnchorMargin(int margin) {
        anchor.setFinalValue(margin);
        needsUpdate = true;
    }

    /**
     * Sets the guideline position as a distance from the parent's begin side.
     *
     * @param begin an integer, distance to the parent container's boundary (either left or top)
     */
    public void setGuideBegin(int begin) {
        // Negative values are ignored. Setting begin clears end and percent.
        if (begin > -1) {
            percent = -1f;
            this.begin = begin;
            end = -1;
        }
    }

    /**
     * Sets the guideline position as a distance from the parent's end side.
     *
     * @param end an integer, distance to the parent container's boundary (either right or bottom)
     */
    public void setGuideEnd(int end) {
        if (end > -1) {
            percent = -1f;
            begin = -1;
            this.end = end;
        }
    }

    /**
     * Sets the guideline position as a percent of the parent's size.
     *
     * @param percent the relative position of the guideline
     */
    public void setGuidePercent(float percent) {
        // Only -1 and lower are ignored, so -0.5 is accepted. Setting percent clears begin and
        // end.
        if (percent > -1.f) {
            this.percent = percent;
            begin = -1;
            end = -1;
        }
    }

    /**
     * Sets the guideline's orientation
     */
    public void setOrientation(int orientation) {
        // The same orientation returns early. Otherwise the anchor is swapped and the anchor lists
        // refilled, as in the initializer.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;

        mAnchors.clear();
        if (this.orientation == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        int size = mListAnchors.length;
        for (int i = 0; i < size; i++) {
            mListAnchors[i] = anchor;
        }
    }
}

/*
 * Holds one fixed set of component sizes: the no-argument constructor assigns constants to final
 * fields and each getter returns one field unchanged, so every instance carries identical values.
 */
package unnamed;

/**
 * Fixed sizes for components. Every value except pressedScale is a Dp value.
 */
public final class ComponentDimens {
    /**
     * largeIconSize and iconSize are both 32; they are separate fields, so changing one leaves the
     * other as is.
     */
    public final float largeIconSize;
    public final float iconSize;
    /**
     * largeButtonHeight and buttonHeight are both 48.
     */
    public final float largeButtonHeight;
    public final float buttonHeight;
    public final float dividerWidth;
    /**
     * Gap values by size: hairlineGap 4; smallGap, mediumGap, compactGap and cardGap 8; tinyGap
     * 12; regularGap 16; largeGap 24.
     */
    public final float smallGap;
    public final float tinyGap;
    public final float largeGap;
    public final float mediumGap;
    public final float hairlineGap;
    public final float compactGap;
    public final float regularGap;
    public final float avatarSize;
    public final float cardGap;
    /**
     * screenPadding 16 equals regularGap and sectionGap 24 equals largeGap, each set
     * independently.
     */
    public final float screenPadding;
    public final float sectionGap;
    /**
     * borderWidth, focusWidth and dividerWidth are all 2.
     */
    public final float borderWidth;
    public final float focusWidth;
    public final float pressedScale;

    public ComponentDimens() {
        this.largeIconSize = 32;
        this.iconSize = 32;
        this.largeButtonHeight = 48;
        this.buttonHeight = 48;
        this.dividerWidth = 2;
        this.smallGap = 8;
        this.tinyGap = 12;
        this.largeGap = 24;
        this.mediumGap = 8;
        this.hairlineGap = 4;
        this.compactGap = 8;
        this.regularGap = 16;
        this.avatarSize = 32;
        this.cardGap = 8;
        this.screenPadding = 16;
        this.sectionGap = 24;
        this.borderWidth = 2;
        this.focusWidth = 2;
        // A plain factor, not a Dp value. At 1.05 it enlarges by five percent.
        this.pressedScale = 1.05f;
    }

    /**
     * Getters only read; with every field final, values cannot change after construction.
     */
    public final float getAvatarSize() {
        return this.avatarSize;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final float getButtonHeight() {
        return this.buttonHeight;
    }

    public final float getCardGap() {
        return this.cardGap;
    }

    public final float getCompactGap() {
        return this.compactGap;
    }

    public final float getDividerWidth() {
        return this.dividerWidth;
    }

    public final float getFocusWidth() {
        return this.focusWidth;
    }

    public final float getHairlineGap() {
        return this.hairlineGap;
    }

    public final float getIconSize() {
        return this.iconSize;
    }

    public final float getLargeButtonHeight() {
        return this.largeButtonHeight;
    }

    public final float getLargeGap() {
        return this.largeGap;
    }

    public final float getLargeIconSize() {
        return this.largeIconSize;
    }

    public final float getMediumGap() {
        return this.mediumGap;
    }

    public final float getPressedScale() {
        return this.pressedScale;
    }

    public final float getRegularGap() {
        return this.regularGap;
    }

    public final float getScreenPadding() {
        return this.screenPadding;
    }

    public final float getSectionGap() {
        return this.sectionGap;
    }

    public final float getSmallGap() {
        return this.smallGap;
    }

    public final float getTinyGap() {
        return this.tinyGap;
    }
}

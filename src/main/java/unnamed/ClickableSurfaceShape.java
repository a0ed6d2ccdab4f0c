/*
 * Immutable value holder for five surface shapes, one per interaction state: default, focused,
 * pressed, disabled and focused-disabled. It has plain accessors plus equality, hashing and a
 * readable string built from all five fields.
 */
package unnamed;

public final class ClickableSurfaceShape {
  public final SurfaceShape shape;
  public final SurfaceShape focusedShape;
  public final SurfaceShape pressedShape;
  public final SurfaceShape disabledShape;
  public final SurfaceShape focusedDisabledShape;

  public ClickableSurfaceShape(SurfaceShape shape, SurfaceShape focusedShape, SurfaceShape pressedShape, SurfaceShape disabledShape, SurfaceShape focusedDisabledShape) {
    super();
    this.shape = shape;
    this.focusedShape = focusedShape;
    this.pressedShape = pressedShape;
    this.disabledShape = disabledShape;
    this.focusedDisabledShape = focusedDisabledShape;
  }

  public final SurfaceShape getDisabledShape() {
    return this.disabledShape;
  }

  public final SurfaceShape getFocusedDisabledShape() {
    return this.focusedDisabledShape;
  }

  public final SurfaceShape getFocusedShape() {
    return this.focusedShape;
  }

  public final SurfaceShape getPressedShape() {
    return this.pressedShape;
  }

  public final SurfaceShape getShape() {
    return this.shape;
  }

  /**
   * Equal only to an object of exactly this class, not a subclass, whose five shapes all match
   * under Equality.areEqual. The fields are compared in declaration order, and the first mismatch
   * returns false.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null) {
      Class otherClass = other.getClass();
      if (ClickableSurfaceShape.class == otherClass) {
        ClickableSurfaceShape that = (ClickableSurfaceShape)other;
        if (!Equality.areEqual(this.shape, that.shape)) {
          return false;
        } else if (!Equality.areEqual(this.focusedShape, that.focusedShape)) {
          return false;
        } else if (!Equality.areEqual(this.pressedShape, that.pressedShape)) {
          return false;
        } else if (!Equality.areEqual(this.disabledShape, that.disabledShape)) {
          return false;
        } else if (!Equality.areEqual(this.focusedDisabledShape, that.focusedDisabledShape)) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds the five shape hashes with multiplier 31, in the same field order that equals uses.
    return (((this.shape.hashCode() * 31 + this.focusedShape.hashCode()) * 31 + this.pressedShape.hashCode()) * 31 + this.disabledShape.hashCode()) * 31 + this.focusedDisabledShape.hashCode();
  }

  @Override
  public String toString() {
    return "ClickableSurfaceShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ", pressedShape=" + this.pressedShape + ", disabledShape=" + this.disabledShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ')';
  }
}

/*
 * Element exposing a float height and width on top of ElementBase.
 */
package unnamed;

public interface SizedElement extends ElementBase {
    float getHeight();

    float getWidth();
}

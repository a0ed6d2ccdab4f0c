/*
 * Reports whether an item is enabled, plus its width and height as floats.
 */
package unnamed;

public interface Measurable {

    public boolean isEnabled();

    public float getWidth();

    public float getHeight();
}

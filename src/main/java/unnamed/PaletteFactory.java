/*
 * Forwards an int to Palettes.create and returns its palette.
 */
package unnamed;

public abstract class PaletteFactory {
   public static final Palette create(int value) {
      return Palettes.create(value);
   }
}

/*
 * Wraps an ObjectSource in a SourceMeasurePolicy and returns it as an fm5.
 */
package unnamed;

public abstract class ObjectFactories {
   public static final fm5 create(final ObjectSource source) {
      SourceMeasurePolicy policy = new SourceMeasurePolicy(source);
      return policy;
   }
}

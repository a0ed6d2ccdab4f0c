/*
 * Abstract cq6 base that exposes one static value created once when the class loads.
 */
package unnamed;

public abstract class RegistryHolder implements cq6 {

  public static final cw2 registry = cw2.a();
}

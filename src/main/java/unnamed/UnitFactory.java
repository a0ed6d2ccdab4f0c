/*
 * Dagger factory for UnitInstance that needs no dependencies. InstanceHolder keeps one shared
 * factory, while get() and create() build a new UnitInstance on every call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnitFactory implements Provider<UnitInstance> {
  public UnitFactory() {
  }

  @Override
  public UnitInstance get() {
    return create();
  }

  public static UnitFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static UnitInstance create() {
    return new UnitInstance();
  }

  /**
   * The nested holder creates the shared factory when the holder class is first loaded.
   */
  public abstract static class InstanceHolder {
    public static final UnitFactory INSTANCE = new UnitFactory();

    public static UnitFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for AppSessionState in which create() always returns one shared factory and each
 * get() builds a fresh AppSessionState through newInstance(). Any caching for the Singleton scope
 * is left to the component.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppSessionStateFactory implements Factory<AppSessionState> {
  @Override
  public AppSessionState get() {
    return newInstance();
  }

  public static AppSessionStateFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppSessionState newInstance() {
    return new AppSessionState();
  }

  /**
   * Holds the single stateless factory, so create() never allocates.
   */
  public abstract static class InstanceHolder {
    public static final AppSessionStateFactory INSTANCE = new AppSessionStateFactory();

    public static AppSessionStateFactory getInstance() {
      return INSTANCE;
    }
  }
}

package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonFactory2 implements vy2<ScanCounter> {
  public final ob7 ijProvider;

  public SingletonFactory2(ob7 ijProvider) {
    this.ijProvider = ijProvider;
  }

  @Override
  public ScanCounter get() {
    return newInstance((Settings2) ijProvider.get());
  }

  public static SingletonFactory2 create(ob7 ijProvider) {
    return new SingletonFactory2(ijProvider);
  }

  public static ScanCounter newInstance(Settings2 ij) {
    return new ScanCounter(ij);
  }
}

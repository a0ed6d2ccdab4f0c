package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkInfoStreamFactory implements vy2<WorkInfoStream> {
  public final ob7 workInfoSourceProvider;

  public WorkInfoStreamFactory(ob7 workInfoSourceProvider) {
    this.workInfoSourceProvider = workInfoSourceProvider;
  }

  @Override
  public WorkInfoStream get() {
    // The provider's value is looked up again on every call and must be a WorkInfoSource.
    return newInstance((WorkInfoSource) workInfoSourceProvider.get());
  }

  public static WorkInfoStreamFactory create(ob7 workInfoSourceProvider) {
    return new WorkInfoStreamFactory(workInfoSourceProvider);
  }

  public static WorkInfoStream newInstance(WorkInfoSource workInfoSource) {
    return new WorkInfoStream(workInfoSource);
  }
}

/*
 * Returns the value held by scope, checked by Preconditions2.checkNotNullFromProvides. The factory
 * keeps no state besides the Scope, so each get() asks it again.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScopedProvider2 implements Factory<ScopedValue> {
  public final Scope scope;

  public ScopedProvider2(Scope scope) {
    this.scope = scope;
  }

  @Override
  public ScopedValue get() {
    return provideValue(scope);
  }

  public static ScopedProvider2 create(Scope scope) {
    return new ScopedProvider2(scope);
  }

  public static ScopedValue provideValue(Scope scope) {
    return Preconditions2.checkNotNullFromProvides(scope.get());
  }
}

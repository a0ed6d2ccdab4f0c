/*
 * Builds a LogoutHandler for dependency injection from two providers: first supplies the
 * LogoutAnonymouslyUseCase and second the EmailRequestApi. Each get call asks both providers again
 * and creates a new handler, while newInstance builds one directly from values already at hand.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TwoDependencyFactory implements Factory<LogoutHandler> {
  public final Provider first;

  public final Provider second;

  public TwoDependencyFactory(Provider first, Provider second) {
    this.first = first;
    this.second = second;
  }

  public static TwoDependencyFactory create(Provider first, Provider second) {
    return new TwoDependencyFactory(first, second);
  }

  public static LogoutHandler newInstance(LogoutAnonymouslyUseCase logoutUseCase, EmailRequestApi emailRequestApi) {
    return new LogoutHandler(logoutUseCase, emailRequestApi);
  }

  @Override
  public LogoutHandler get() {
    return newInstance((LogoutAnonymouslyUseCase) this.first.get(), (EmailRequestApi) this.second.get());
  }
}

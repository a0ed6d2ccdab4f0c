/*
 * Dagger factory that supplies an Executor by passing the Context from its provider to the
 * module's provideMainExecutor. get reads a Context from the provider on every call and delegates
 * to the static provideExecutor, which other code can also call directly with its own module and
 * context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"com.quanorix.charon.next.feature.charon.hilt.qualifier.MainExecutor",
   "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class ExecutorFactory
   implements Factory<Executor> {
   public final CharonModule moduleProvider;
   public final Provider contextProvider;

   public ExecutorFactory(CharonModule moduleProvider, Provider contextProvider) {
      this.moduleProvider = moduleProvider;
      this.contextProvider = contextProvider;
   }

   public static ExecutorFactory create(CharonModule module, Provider contextProvider) {
      return new ExecutorFactory(module, contextProvider);
   }

   public static Executor provideExecutor(CharonModule module, Context context) {
      // checkNotNullFromProvides throws if the module returns null, so callers never receive a
      // null Executor.
      return (Executor)Preconditions.checkNotNullFromProvides(module.provideMainExecutor(context));
   }

   @Override
   public Executor get() {
      return provideExecutor(this.moduleProvider, (Context)this.contextProvider.get());
   }
}

/*
 * Dagger-generated factory that makes BrowserIntentLauncher instances by passing the host and name
 * on to the held Module's get.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ViewModelFactory implements BrowserIntentLauncher.BrowserIntentLauncherFactory {
   public final Module module;

   public ViewModelFactory(Module module) {
      this.module = module;
   }

   /**
    * Wraps a new factory in an InstanceFactory, so the Provider hands back that same instance each
    * time.
    */
   public static Provider create(Module module) {
      return dagger.internal.InstanceFactory.create(new ViewModelFactory(module));
   }

   @Override
   public BrowserIntentLauncher createLauncher(LauncherHost host, String name) {
      return module.get(host, name);
   }
}

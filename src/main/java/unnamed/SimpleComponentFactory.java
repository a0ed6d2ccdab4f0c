/*
 * Dagger factory for SimpleComponent, which needs no dependencies. create always returns the one
 * instance held by InstanceHolder, built when that holder class is first initialized. Each get or
 * provide call still constructs a new SimpleComponent.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleComponentFactory implements Factory<SimpleComponent> {
   public abstract static class InstanceHolder {
      public static final SimpleComponentFactory INSTANCE = new SimpleComponentFactory();

      public static SimpleComponentFactory getInstance() {
         return INSTANCE;
      }
   }

   public SimpleComponentFactory() {
      super();
   }

   public static SimpleComponentFactory create() {
      return SimpleComponentFactory.InstanceHolder.getInstance();
   }

   public static SimpleComponent provide() {
      return new SimpleComponent();
   }

   @Override
   public SimpleComponent get() {
      return provide();
   }
}

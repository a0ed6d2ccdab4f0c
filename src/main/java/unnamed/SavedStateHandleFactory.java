/*
 * Dagger factory for a SavedStateHandle, carrying the ActivityRetainedSavedState qualifier and the
 * ActivityRetainedScoped scope in its metadata. get() takes the holder from the provider and
 * passes it to SavedStateModule.provideHandle through the static method.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.lifecycle.ActivityRetainedSavedState")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class SavedStateHandleFactory implements Factory<androidx.lifecycle.SavedStateHandle> {
  public final Provider<SavedStateHolder> savedStateRegistryOwnerProvider;

  public SavedStateHandleFactory(Provider<SavedStateHolder> savedStateRegistryOwnerProvider) {
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
  }

  @Override
  public androidx.lifecycle.SavedStateHandle get() {
    // The holder is fetched from the provider on every call, not cached by this factory.
    return provideSavedStateHandle(savedStateRegistryOwnerProvider.get());
  }

  public static SavedStateHandleFactory create(Provider<SavedStateHolder> savedStateRegistryOwnerProvider) {
    return new SavedStateHandleFactory(savedStateRegistryOwnerProvider);
  }

  public static androidx.lifecycle.SavedStateHandle provideSavedStateHandle(
      SavedStateHolder savedStateRegistryOwner) {
    // The module's result goes through Preconditions2.requireNonNull before it is returned.
    return Preconditions2.requireNonNull(SavedStateModule.provideHandle(savedStateRegistryOwner));
  }
}

package unnamed;

/**
 * Makes the ModelHolder of a ViewModelOwner. (The package's Dagger factories implement
 * dagger.internal.Factory, which they import.)
 */
public interface Factory {
    ModelHolder create(ViewModelOwner owner);
}

/*
 * View model factory that converts the model class to its Kotlin class reference and hands it to
 * ViewModelCreator. The creator also receives the creation extras and a copy of the initializer
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class ViewModelInitializerFactory implements androidx.lifecycle.a0.c {

    public final m7a[] initializers;

    public ViewModelInitializerFactory(m7a... initializers) {
        bl4.f(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public i7a b(Class modelClass, gp1 extras) {
        bl4.f(modelClass, "modelClass");
        bl4.f(extras, "extras");
        ViewModelCreator viewModelCreator = ViewModelCreator.INSTANCE;
        ClassReference classReference = JvmClassMapping.kotlinClassOf(modelClass);
        m7a[] initializers = this.initializers;
        // Arrays.copyOf passes a fresh array, so the creator cannot change this factory's
        // initializers.
        return viewModelCreator.createViewModel(classReference, extras, Arrays.copyOf(initializers, initializers.length));
    }
}

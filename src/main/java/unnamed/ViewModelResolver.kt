/*
 * Returns the ViewModel stored under a key. When none is stored, or the stored one has another
 * class, it creates one with the factory and stores it under that key.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.createViewModel
import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

class ViewModelResolver(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> obtainViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelProviders.getDefaultKey(modelClass)
    ): T {
        val viewModel = store.get(key)
        // A stored instance of another class under the same key fails this check and is
        // overwritten by the put below.
        if (modelClass.isInstance(viewModel)) {
            // An OnRequeryFactory is told each time an existing instance is handed out again.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Copies the given extras and adds the key, so the factory receives the key it is building
        // for.
        val extras = MutableCreationExtras(extras)
        extras[ViewModelProviders.ViewModelKey] = key
        return createViewModel(factory, modelClass, extras).also { store.put(key, it) }
    }
}

/*
 * Creates ViewModels by looking up the provider registered for the requested class; each call asks
 * that provider for an instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class OverlayViewModelFactory(
    private val viewModelMap: Map<Class<out BaseViewModel>, @JvmSuppressWildcards Provider<BaseViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelMap[modelClass as Class<*>]?.get() as T
}

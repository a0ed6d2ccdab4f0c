package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the app's screen view models: a plain AndroidX view model whose coroutines run in its
 * viewModelScope and end when the screen leaves for good.
 */
abstract class BaseViewModel : ViewModel()

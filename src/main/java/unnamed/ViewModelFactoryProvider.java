/*
 * Deprecated single-method interface that hands out a ViewModelProvider.Factory through
 * getViewModel().
 */
package unnamed;

@Deprecated
public interface ViewModelFactoryProvider {
    androidx.lifecycle.ViewModelProvider.Factory getViewModel();
}

package unnamed;

@Deprecated
public interface ViewModelFactoryProvider {
    androidx.lifecycle.a0.c getViewModel();
}

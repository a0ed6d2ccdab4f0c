package unnamed;

import com.quanorix.tv.next.main.presentation.WebViewDialog;

/**
 * Injects the web view dialog from the fragment component (HiltFragment, its base, asks for it).
 */
public interface ComponentInjector {
    void inject(WebViewDialog dialog);
}

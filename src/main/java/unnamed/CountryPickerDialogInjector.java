package unnamed;

import com.quanorix.tv.next.main.presentation.CountryPickerDialog;

/**
 * Injects the country picker from the fragment component (InjectableFragment, its base, asks for
 * it).
 */
public interface CountryPickerDialogInjector {
    void injectCountryPickerDialog(CountryPickerDialog dialog);
}

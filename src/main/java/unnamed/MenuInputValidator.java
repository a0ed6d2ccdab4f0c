package unnamed;

import com.quanorix.tv.next.main.presentation.view.MenuInputItemView;

/**
 * Runs the validator on the input item's text and shows the resulting error text on the view.
 */
public final class MenuInputValidator {
    public final MenuInputItemView view;
    public final Mapper<String> validator;

    public MenuInputValidator(MenuInputItemView view, Mapper<String> validator) {
        this.view = view;
        this.validator = validator;
    }

    public ValidationResult validateAndShowError() {
        // A passing result clears any earlier error.
        ValidationResult result = validator.map(view.getText());
        view.setError(result.getErrorText());
        return result;
    }
}

/*
 * Validates the text shown in a menu selector item. validateAndShowError reads the value label's
 * current text, runs the mapper over it, writes the result's error text into the item's error
 * label and returns the result. When validateOnChange is true, which the two-argument constructor
 * passes, the constructor registers a text watcher that calls validateAndShowError on every
 * change, so the error label follows edits.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSelectorValidator
{
	public final Mapper<String> validator;
	public final MenuSelectorItemView view;
	
	public MenuSelectorValidator(MenuSelectorItemView menuSelectorItemView, Mapper<String> validator, boolean validateOnChange)
	{
		Intrinsics.checkNotNullParameter(menuSelectorItemView, "menuSelectorItemView");
		Intrinsics.checkNotNullParameter(validator, "validator");
		this.view = menuSelectorItemView;
		this.validator = validator;
		if (validateOnChange)
		{
			this.view.getValueLabelView()
					.addTextChangedListener((TextWatcher) (new TextWatcher()
					{
						public void afterTextChanged(Editable editable)
						{
						}
						
						public void beforeTextChanged(CharSequence text, int start, int count, int after)
						{
						}
						
						// Only onTextChanged acts; the before and after hooks are empty, so
						// validation runs once per change.
						public void onTextChanged(CharSequence text, int start, int before, int count)
						{
							MenuSelectorValidator.this.validateAndShowError();
						}
					}));
		}
		
	}

	// Default-argument constructor: validateOnChange defaults to true
	public MenuSelectorValidator(MenuSelectorItemView menuSelectorItemView, Mapper<String> validator)
	{
		this(menuSelectorItemView, validator, true);
	}

	public final MenuSelectorItemView getMenuSelectorItemView()
	{
		return view;
	}

	public final String getText2()
	{
		return view.getValueLabelView()
				.getText()
				.toString();
	}

	public final ValidationResult validateAndShowError()
	{
		ValidationResult result = validator.map(this.getText2());
		view.setErrorLabelText(result.getErrorText());
		return result;
	}
}

/*
 * Validates form fields and reads or writes their values. The constructor hooks listeners so that
 * editing or selecting clears that field's error. getValue turns any supported view into a trimmed
 * String, a Calendar, a spinner item or null. Each validate method reads values through getValue
 * and then calls showError or clearError; some also send a title message to the notifier. Error
 * text is resolved from resource ids through the Resources given at construction.
 */
package com.lansara.hod.model.validation;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.AbstractEditDateView;
import com.lansara.hod.ui.common.views.EditDateView;
import com.lansara.hod.ui.common.views.InternalValueView;

import java.util.Calendar;
import java.util.regex.Pattern;

import app.ui.view.BaseView;

public final class FieldValidator
{
	/**
	 * The lookaheads require at least one digit, one lowercase letter, one uppercase letter and
	 * one symbol from the listed set; the whole value must be 12 to 32 characters long.
	 */
	private final static Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^&(){}\\[\\]:;<>,.?/~_+\\-=|\\\\*]).{12,32}$");
	/**
	 * Resolves the int message ids that showError receives into display strings.
	 */
	private final Resources resources;
	/**
	 * Receives the general failure message as a title resource from showMessage.
	 */
	private final BaseView errorNotifier;

	/**
	 * A null array leaves the validator usable with no auto-clearing listeners. Text views gain an
	 * extra watcher, but the radio group and spinner listener setters replace whatever listener
	 * was already set on those views.
	 */
	public FieldValidator(final View[] fields, final Resources resources, final BaseView errorNotifier)
	{
		this.resources = resources;
		this.errorNotifier = errorNotifier;

		if (null == fields)
			return;

		for (final View field : fields)
		{
			// For a TextInputLayout the watcher is attached to its inner EditText, but clearError
			// still receives the layout, so the layout's own error is the one removed.
			if (field instanceof TextView || field instanceof TextInputLayout)
			{
				final TextView view;
				if (field instanceof TextView)
					view = (TextView)field;
				else
					view = ((TextInputLayout)field).getEditText();

				if (null != view)
					view.addTextChangedListener(new TextWatcher()
					{
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after)
						{
						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count)
						{
							clearError(field);
						}

						@Override
						public void afterTextChanged(Editable s)
						{
						}
					});
			}
			else if (field instanceof RadioGroup)
			{
				final RadioGroup radioGroup = ((RadioGroup)field);
				// Only a group whose first child is a RadioButton gets a listener, because errors
				// for the group are expected to sit on that first button.
				final View firstField = radioGroup.getChildAt(0);
				if (firstField instanceof RadioButton)
				{
					final RadioButton firstButton = (RadioButton)firstField;
					radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChecked(firstButton, group, checkedId));
				}
			}
			else if (field instanceof Spinner)
			{
				((Spinner)field).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
				{
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
					{
						clearError(field);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent)
					{
					}
				});
			}
		}
	}

	/**
	 * Splitting on the empty pattern gives one-character strings, so each window of three is
	 * compared; "xaaa1" returns true and "aab" returns false.
	 */
	private static boolean containsTripleRepeat(final String password)
	{
		if (null == password)
			return false;

		final String[] characters = password.split("");
		for (int i = 0; i < (characters.length - 2); ++i)
			if (characters[i].equals(characters[i + 1]) && characters[i + 1].equals(characters[i + 2]))
				return true;
		return false;
	}

	private static boolean containsBrandName(final String password)
	{
		if (null == password)
			return false;
        
        // Lowercasing first makes the check ignore case, so mixed-case spellings are also
        // rejected.
        return password.toLowerCase().contains("acmecar") || password.toLowerCase().contains("acm");
	}

	/**
	 * Compares character codes, so only strictly increasing runs count: "abc" or "789" returns
	 * true, while "cba", "ace" and "a1b" return false.
	 */
	private static boolean containsAscendingRun(final String password)
	{
		if (null == password)
			return false;
        
        char[] array = password.toCharArray();
        for (int i=0; i < array.length-2; ++i)
        {
            if (array[i]+1 == array[i+1] && array[i+1]+1 == array[i+2])
                return true;
        }
        
        return false;
	}

	/**
	 * The checked id is ignored; any change of selection clears the error shown on the first
	 * button.
	 */
	private void onRadioChecked(final RadioButton firstButton, final RadioGroup radioGroup, final int checkedId)
	{
		clearError(firstButton);
	}
	
	private Object getSpinnerValue(final Spinner spinner)
	{
        // An item whose string form is exactly empty counts as no selection, so required checks on
        // the spinner fail.
        if (null == spinner || null == spinner.getSelectedItem() || null == spinner.getSelectedItem().toString() || spinner.getSelectedItem().toString().equals(""))
            return null;

		// A disabled entry (e.g. a hint row) counts as no selection
		if (spinner.getAdapter() instanceof ListAdapter)
		{
			final ListAdapter adapter = ((ListAdapter)spinner.getAdapter());
			if (!adapter.isEnabled(spinner.getSelectedItemPosition()))
				return null;
		}

		return spinner.getSelectedItem();
	}

	private Object getLayoutValue(final TextInputLayout layout)
	{
		if (null == layout)
			return null;
		final EditText editText = layout.getEditText();

		// A date inside the layout yields a Calendar and an internal-value view yields its stored
		// value; anything else yields its trimmed text.
		if (editText instanceof EditDateView)
			return getCalendar((EditDateView)editText);
		if (editText instanceof InternalValueView)
			return getInternalValue((InternalValueView)editText);
		return getTextValue(editText);
	}

	private String getTextValue(final TextView field)
	{
		// This also handles EditText, which extends TextView
		if (null == field || field.getText() == null || field.getText().toString() == null || field.getText().toString().trim().equals(""))
			return null;
		// Trimming means "  ab " yields "ab" and whitespace-only input yields null, so blank text
		// fails required checks.
		return field.getText().toString().trim();
	}

	/**
	 * Rejects null or non-String values, three repeated characters, a run of three ascending
	 * codes, or a fixed substring. On failure the field shows invalidInputMessage and the notifier
	 * shows validationFailureMessage.
	 */
	private boolean validateSafeText(final View textInputField, final int invalidInputMessage, final int validationFailureMessage)
	{
		final Object textObject = getValue(textInputField);
		String text = null;
		if (textObject instanceof String)
			text = (String)textObject;
		final boolean isValid = (null != text) && !containsTripleRepeat(text) && !containsAscendingRun(text) && !containsBrandName(text);

		if (isValid)
			clearError(textInputField);
		else
			showError(textInputField, invalidInputMessage);

		if (!isValid)
			showMessage(validationFailureMessage);
		else
			clearError(textInputField);

		return isValid;
	}

	public boolean validateDifferentFromView(final View field1, final View field2)
	{
		return validateDifferentViews(field1, field2, ResourceIds.String.password_invalid);
	}

	public boolean validateDifferentFromValue(final String notAllowedValue, final View field)
	{
		if (notAllowedValue == null)
			return true;

		return validateDifferentFromObject(notAllowedValue, field, ResourceIds.String.password_invalid);
	}

	/**
	 * Any non-null value passes: non-blank text, a set Calendar, or an enabled non-empty spinner
	 * item.
	 */
	public boolean validateRequired(final View textInputField)
	{
		final Object textObject = getValue(textInputField);

		if (textObject != null)
		{
			clearError(textInputField);
			return true;
		}

		showError(textInputField, ResourceIds.String.field_required);
		return false;
	}

	public boolean validateRequiredValue(final View textInputField, final String value, final int errorString)
	{
		if (value != null)
		{
			clearError(textInputField);
			return true;
		}

		showError(textInputField, errorString);
		return false;
	}

	/**
	 * Stops at the first empty field, so only that field shows an error and later fields are not
	 * checked. A null or empty array passes.
	 */
	public boolean validateAllRequired(final View... textInputFields)
	{
		if (textInputFields == null)
			return true;

		for (final View textInputField : textInputFields)
			if (!validateRequired(textInputField))
				return false;

		clearErrors(textInputFields);
		return true;
	}

	public boolean validatePassword(final View textInputField)
	{
		// The && chain runs validateSafeText only after the pattern matches, so the notifier gets
		// at most one message per call.
		return validatePattern(textInputField, passwordPattern, ResourceIds.String.password_invalid, ResourceIds.String.password_rules)
			&& validateSafeText(textInputField, ResourceIds.String.password_invalid, ResourceIds.String.password_rules);
	}

	public boolean validatePasswordConfirmation(final View textInputField1, final View textInputField2)
	{
		// The match with the second field is checked last, so a mismatch is reported only when the
		// first password is already acceptable.
		return validatePattern(textInputField1, passwordPattern, ResourceIds.String.password_invalid, ResourceIds.String.password_rules)
			&& validateSafeText(textInputField1, ResourceIds.String.password_invalid, ResourceIds.String.password_rules)
			&& validateMatchingViews(textInputField1, textInputField2, ResourceIds.String.password_mismatch);
	}

	/**
	 * matches() tests the whole trimmed text, not a substring. Non-String values such as a
	 * Calendar always fail.
	 */
	public boolean matchesPattern(final View textInputField, final Pattern pattern, final int validationFailureMessage)
	{
		final Object textObject = getValue(textInputField);
		String text = null;
		if (textObject instanceof String)
			text = (String)textObject;

		if (text != null && pattern.matcher(text).matches())
		{
			clearError(textInputField);
			return true;
		}

		showError(textInputField, validationFailureMessage);
		return false;
	}

	/**
	 * An empty field or a null pattern passes; only non-blank text that fails to match is flagged.
	 */
	public boolean validateOptionalPattern(final View textInputField, final Pattern pattern, final int validationFailureMessage)
	{
		if (pattern == null)
		{
			clearError(textInputField);
			return true;
		}

		final Object textObject = getValue(textInputField);
		String text = null;
		if (textObject instanceof String)
			text = (String)textObject;

		if (text != null && !pattern.matcher(text).matches())
		{
			showError(textInputField, validationFailureMessage);
			return false;
		}

		clearError(textInputField);
		return true;
	}

	/**
	 * Leaves an inline error on the field and also sends a general message to the notifier.
	 */
	public boolean validatePattern(final View textInputField, final Pattern pattern, final int invalidInputMessage, final int validationFailureMessage)
	{
		final boolean isValid = matchesPattern(textInputField, pattern, invalidInputMessage);

		if (!isValid)
			showMessage(validationFailureMessage);
		else
			clearError(textInputField);

		return isValid;
	}

	/**
	 * The TextView branch also covers EditText and its subclasses. Disabling the layout's error
	 * removes the error space as well as the text.
	 */
	public void clearError(final View field)
	{
		if (field instanceof TextView)
		{
			((TextView)field).setError(null);
		}
		else if (field instanceof TextInputLayout)
		{
			final TextInputLayout inputLayout = (TextInputLayout)field;
			inputLayout.setErrorEnabled(false);
			inputLayout.setError(null);
		}
		else if (field instanceof Spinner)
		{
			// The tint is undone by taking the text colours of a freshly built item view
			final Spinner spinner = (Spinner)field;
			final View selectedView = spinner.getSelectedView();
			final int position = spinner.getSelectedItemPosition();
			// The position must be non-negative because a spinner with no selection reports a
			// negative position, which getView cannot take.
			if (selectedView instanceof TextView && null != spinner.getAdapter() && position >= 0)
			{
				final View freshView = spinner.getAdapter().getView(position, null, spinner);
				if (freshView instanceof TextView)
					((TextView)selectedView).setTextColor(((TextView)freshView).getTextColors());
			}
		}
	}

	public void clearErrors(final View... fields)
	{
		for (final View field : fields)
			clearError(field);
	}

	/**
	 * Throws, rather than returning null, when the layout holds a non-date edit text, so callers
	 * learn early that the layout is wrong.
	 */
	public Calendar getDateValue(final TextInputLayout dateInputLayout)
	{
		if (null == dateInputLayout)
			return null;
		final EditText editText = dateInputLayout.getEditText();
		if (editText instanceof EditDateView)
			return getCalendar((EditDateView)editText);
		throw new IllegalStateException("TextInputLayout does not contain an EditDateView");
	}

	/**
	 * The date and internal-value checks come first because both types are TextViews. If the
	 * TextView branch came first, a date field would return its text instead of a Calendar.
	 */
	public Object getValue(final View viewField)
	{
		if (viewField instanceof EditDateView)
			return getCalendar((EditDateView)viewField);
		else if (viewField instanceof InternalValueView)
			return getInternalValue((InternalValueView)viewField);
		else if (viewField instanceof TextView)
			return getTextValue((TextView)viewField);
		else if (viewField instanceof TextInputLayout)
			return getLayoutValue((TextInputLayout)viewField);
		else if (viewField instanceof Spinner)
			return getSpinnerValue((Spinner)viewField);

		return null;
	}

	/**
	 * The stored internal value wins; the trimmed text is used only when no internal value is set.
	 */
	public String getInternalValue(final InternalValueView internalValueField)
	{
		if (null == internalValueField)
			return null;
		final String internalValue = internalValueField.getInternalValue();
		if (null != internalValue)
			return internalValue;
		return getTextValue(internalValueField);
	}

	public Calendar getCalendar(final EditDateView dateField)
	{
		if (null == dateField)
			return null;
		return dateField.getCalendar();
	}

	/**
	 * Mirrors getDateValue: a date field here throws instead of returning a string.
	 */
	public String getNonDateValue(final TextInputLayout nonDateInputLayout)
	{
		if (null == nonDateInputLayout)
			return null;
		final EditText editText = nonDateInputLayout.getEditText();
		if (editText instanceof EditDateView)
			throw new IllegalStateException("TextInputLayout contains an EditDateView");

		if (editText instanceof InternalValueView)
			return getInternalValue((InternalValueView)editText);

		return getTextValue(editText);
	}

	public void setTextValue(final View view, final String value)
	{
		final TextView field;
		if (view instanceof TextView)
			field = (TextView)view;
		else if (view instanceof TextInputLayout)
			field = ((TextInputLayout)view).getEditText();
		else
			return;
		if (null == field)
			return;
		// An empty string is written as null text, so the field clears and any hint shows again.
		if (null == value || value.equals(""))
			field.setText(null);
		else
			field.setText(value);
	}

	/**
	 * Views that neither are nor wrap an InternalValueView are skipped silently.
	 */
	public void setInternalValue(final View view, final String value, final String text)
	{
		final InternalValueView field;
		if (view instanceof InternalValueView)
			field = (InternalValueView)view;
		else if (view instanceof TextInputLayout)
		{
			final TextInputLayout inputLayout = (TextInputLayout)view;
			if (inputLayout.getEditText() instanceof InternalValueView)
				field = (InternalValueView)inputLayout.getEditText();
			else
				return;
		}
		else
			return;
		field.setValue(value, text);
	}

	/**
	 * Does nothing for views that neither are nor wrap an EditDateView, so a null Calendar is
	 * passed on only to real date fields.
	 */
	public void setDateValue(final View view, final Calendar value)
	{
		final AbstractEditDateView field;
		if (view instanceof EditDateView)
			field = (EditDateView)view;
		else if (view instanceof TextInputLayout)
		{
			final TextInputLayout inputLayout = (TextInputLayout)view;
			if (inputLayout.getEditText() instanceof EditDateView)
				field = (EditDateView)inputLayout.getEditText();
			else
				return;
		}
		else
			return;
		field.setCalendar(value);
	}

	public void setChecked2(final View view, boolean checked)
	{
		if (view instanceof CompoundButton)
			((CompoundButton)view).setChecked(checked);
	}

	/**
	 * Spinners are tinted red; radio groups get no visible marker but are still focused. Focus
	 * always follows, so the user sees the field in error.
	 */
	public void showError(final View field, final int errorString)
	{
		if (field instanceof TextView)
		{
			((TextView)field).setError(resources.getString(errorString));
		}
		else if (field instanceof TextInputLayout)
		{
			TextInputLayout inputLayout = (TextInputLayout)field;
			inputLayout.setErrorEnabled(true);
			inputLayout.setError(resources.getString(errorString));
		}
		else if (field instanceof Spinner)
		{
			// Spinners have no error text, so the selected item is tinted instead
			Spinner spinner = (Spinner)field;
			final View selectedView = spinner.getSelectedView();
			if (selectedView instanceof TextView)
				((TextView)selectedView).setTextColor(Color.RED);
		}

		// In touch mode requestFocus has no effect on a view that is not focusable in touch mode,
		// so the flag is set just long enough to take focus and then restored.
		if (!field.isFocusableInTouchMode())
		{
			field.setFocusableInTouchMode(true);
			field.requestFocus();
			field.setFocusableInTouchMode(false);
		}
		else
			field.requestFocus();
	}

	public void showMessage(final int validationFailureMessage)
	{
		errorNotifier.setTitleRes(validationFailureMessage);
	}

	public boolean validateDateInPast(final View dateInputField, final int invalidDateMessage)
	{
		final Object dateObject = getValue(dateInputField);
		Calendar date = null;
		if (dateObject instanceof Calendar)
			date = (Calendar)dateObject;

		// before() compares with the current instant, so a date of right now, a future date or an
		// empty field fails.
		if (date != null && date.before(Calendar.getInstance()))
		{
			clearError(dateInputField);
			return true;
		}

		showError(dateInputField, invalidDateMessage);
		return false;
	}

	public boolean validateDifferentViews(final View view1, final View view2, final int validationFailureMessage)
	{
		final Object textObject1 = getValue(view1);
		final Object textObject2 = getValue(view2);

		// An empty first field fails even when the second has a value. Only the second view shows
		// the error.
		if (textObject1 != null && !textObject1.equals(textObject2))
		{
			clearError(view1);
			clearError(view2);
			return true;
		}

		showError(view2, validationFailureMessage);
		return false;
	}

	public boolean validateDifferentFromObject(final Object notAllowedValue, final View field, final int invalidInputMessage)
	{
		final Object textObject = getValue(field);

		// A null forbidden value fails here, which is why validateDifferentFromValue returns true
		// for null before calling this. An empty field passes, since equals(null) is false.
		if (notAllowedValue != null && !notAllowedValue.equals(textObject))
		{
			clearError(field);
			return true;
		}

		showError(field, invalidInputMessage);
		return false;
	}

	public boolean validateMatchingViews(final View textInputField1, final View textInputField2, final int validationFailureMessage)
	{
		final Object textObject1 = getValue(textInputField1);
		final Object textObject2 = getValue(textInputField2);

		// Two empty fields do not count as matching. Only the second field shows the error.
		if (textObject1 != null && textObject1.equals(textObject2))
		{
			clearError(textInputField1);
			clearError(textInputField2);
			return true;
		}

		showError(textInputField2, validationFailureMessage);
		return false;
	}
}

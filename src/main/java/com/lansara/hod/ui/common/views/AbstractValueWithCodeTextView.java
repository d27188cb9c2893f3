/*
 * A read-only text field stores a code and shows the text a subclass's formatCode derives from it.
 * setCode and clear change both together.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractValueWithCodeTextView extends TextInputEditText
{
	private String code;

	protected abstract CharSequence formatCode(String code);

	public AbstractValueWithCodeTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		configureNonEditable();
	}

	public AbstractValueWithCodeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		configureNonEditable();
	}

	public AbstractValueWithCodeTextView(Context context)
	{
		super(context);
		configureNonEditable();
	}

	/**
	 * No focus and no keyboard but still clickable, so the text changes only through setCode or
	 * clear.
	 */
	private void configureNonEditable()
	{
		setFocusable(false);
		setFocusableInTouchMode(false);
		setClickable(true);
		setInputType(InputType.TYPE_NULL);
	}

	public String getCode()
	{
		return code;
	}

	public void clear()
	{
		this.code = null;
		this.setText(null);
	}

	/**
	 * A null code is passed on to formatCode; clear empties the text without calling it.
	 */
	public void setCode(String code)
	{
		this.code = code;
		this.setText(formatCode(code));
	}
}

/*
 * A read-only code field shows the country name that ResourceStrings.getCountryName returns for
 * the stored code in the view's context.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lansara.hod.util.ResourceStrings;

public class CountryTextView extends AbstractValueWithCodeTextView
{
	public CountryTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public CountryTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CountryTextView(Context context)
	{
		super(context);
	}

	@Override
	protected CharSequence formatCode(String code)
	{
		return ResourceStrings.getCountryName(getContext(), code);
	}
}

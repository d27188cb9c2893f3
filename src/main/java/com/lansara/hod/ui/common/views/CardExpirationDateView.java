/*
 * A read-only field holds a card's expiry month and year, shows them as a zero-padded month over
 * the year, and takes part in Android autofill as a date. The year and month pair is the real
 * value, and -1 in both means unset. setExpirationDate keeps the pair and the text together, and
 * autofill feeds it from a platform date. Both numbers travel with the instance state.
 */
package com.lansara.hod.ui.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class CardExpirationDateView extends TextInputEditText
{
	/**
	 * Month is stored 1-based as passed to setExpirationDate; -1 in both fields marks no date.
	 */
	private int year = -1;
	private int month = -1;

	public CardExpirationDateView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		configureNonEditable();
	}

	public CardExpirationDateView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		configureNonEditable();
	}

	public CardExpirationDateView(Context context)
	{
		super(context);
		configureNonEditable();
	}

	private void configureNonEditable()
	{
		setFocusable(false);
		setFocusableInTouchMode(false);
		setClickable(true);
		setInputType(InputType.TYPE_NULL);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getAutofillType() {
		// A disabled field offers no autofill type, matching getAutofillValue returning null when
		// disabled.
		return isEnabled() ? AUTOFILL_TYPE_DATE : AUTOFILL_TYPE_NONE;
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public void autofill(AutofillValue value)
	{
		if (value != null && value.isDate())
		{
			// Reads the date in the default time zone and adds one to the 0-based Calendar.MONTH,
			// e.g. a date in March gives month 3.
			final Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(value.getDateValue());
			this.setExpirationDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
		}
	}

	@Nullable
	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public AutofillValue getAutofillValue() {
		if (!isEnabled())
			return null;
		// Builds midnight on the first day of the stored month in the default time zone, e.g.
		// month 3 becomes the first of March at 00:00:00.000.
		if (year >= 0
			&& month >= 0)
		{
			final Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, this.year);
			// month is stored 1-based, Calendar.MONTH is 0-based
			calendar.set(Calendar.MONTH, this.month - 1);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.set(Calendar.MILLISECOND, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			return AutofillValue.forDate(calendar.getTimeInMillis());
		}
		return null;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state)
	{
		// The numbers are restored directly without setExpirationDate, so the text is not
		// reformatted here and is left to the parent's restore.
		if (state instanceof ExpirationDateSavedState)
		{
			ExpirationDateSavedState savedState = (ExpirationDateSavedState)state;
		super.onRestoreInstanceState(savedState.getSuperState());
			this.year = savedState.year;
			this.month = savedState.month;
		}
		else
		{
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		Parcelable superState = super.onSaveInstanceState();
		ExpirationDateSavedState savedState = new ExpirationDateSavedState(superState);
		savedState.year = this.year;
		savedState.month = this.month;
		return savedState;
	}

	public int getYear()
	{
		return this.year;
	}

	public int getMonth()
	{
		return this.month;
	}

	@SuppressLint("DefaultLocale")
	public void setExpirationDate(int year, int month)
	{
		// Any non-positive part clears both to -1 and empties the text, e.g. (31, 0) is cleared
		// while (31, 3) shows 03/31.
		if (year > 0
			&& month > 0)
		{
			this.year = year;
			this.month = month;
			this.setText(String.format("%02d/%d", month, year));
		}
		else
		{
			this.month = -1;
			this.year = -1;
			this.setText(null);
		}
	}

	static class ExpirationDateSavedState extends BaseSavedState
	{
		int year;
		int month;

		ExpirationDateSavedState(Parcelable superState)
		{
			super(superState);
		}

		/**
		 * Reads year then month, the same order writeToParcel writes them after the parent state.
		 */
		private ExpirationDateSavedState(Parcel in)
		{
			super(in);
			this.year = in.readInt();
			this.month = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			super.writeToParcel(out, flags);
			out.writeInt(this.year);
			out.writeInt(this.month);
		}

		public static final Parcelable.Creator<ExpirationDateSavedState> CREATOR = new Parcelable.Creator<ExpirationDateSavedState>()
		{
			@Override
			public ExpirationDateSavedState createFromParcel(Parcel source)
			{
				return new ExpirationDateSavedState(source);
			}

			@Override
			public ExpirationDateSavedState[] newArray(int size)
			{
				return new ExpirationDateSavedState[size];
			}
		};
	}
}

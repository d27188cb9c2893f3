/*
 * A read-only text field holds a Calendar, and subclasses turn it into display text through
 * formatCalendar. setCalendar keeps the field and the shown text in step. The nested saved state
 * carries the Calendar across instance-state save and restore by serializing it into the Parcel
 * after the parent's state.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public abstract class AbstractEditDateView extends TextInputEditText {

	private Calendar calendar;

	/**
	 * setCalendar calls this only with a non-null calendar.
	 */
	public abstract String formatCalendar(Context context, Calendar calendar);

	public AbstractEditDateView(Context context) {
		super(context);
		configureNonEditable();
	}

	public AbstractEditDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		configureNonEditable();
	}

	public AbstractEditDateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		configureNonEditable();
	}

	/**
	 * Blocks focus and keyboard input but keeps clicks, so the text cannot be typed and changes
	 * through setCalendar.
	 */
	private void configureNonEditable() {
		setFocusable(false);
		setFocusableInTouchMode(false);
		setClickable(true);
		setInputType(InputType.TYPE_NULL);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Only states built by onSaveInstanceState carry a Calendar; any other state goes straight
		// to the parent. Restoring through setCalendar reformats the text, and a saved null clears
		// it.
		if (state instanceof DateSavedState) {
			DateSavedState savedState = (DateSavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());
			this.setCalendar(savedState.calendar);
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		DateSavedState savedState = new DateSavedState(superState);
		savedState.calendar = this.calendar;
		return savedState;
	}

	public Calendar getCalendar() {
		return calendar;
	}

	public void setCalendar(Calendar calendar) {
		if (calendar == null) {
			this.calendar = null;
			setText(null);
		} else {
			this.calendar = calendar;
			this.setText(formatCalendar(getContext(), calendar));
		}
	}


	static class DateSavedState extends BaseSavedState {
		Calendar calendar;

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeSerializable(calendar);
		}

		DateSavedState(Parcelable superState) {
			super(superState);
		}

		/**
		 * Reads in the same order writeToParcel wrote: the parent state first, then the serialized
		 * Calendar.
		 */
		private DateSavedState(Parcel in) {
			super(in);
			this.calendar = (Calendar) in.readSerializable();
		}

		public static final Parcelable.Creator<DateSavedState> CREATOR = new Parcelable.Creator<DateSavedState>() {
			@Override
			public DateSavedState createFromParcel(Parcel source) {
				return new DateSavedState(source);
			}

			@Override
			public DateSavedState[] newArray(int size) {
				return new DateSavedState[size];
			}
		};
	}

}

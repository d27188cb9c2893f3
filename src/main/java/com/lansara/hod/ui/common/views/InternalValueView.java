/*
 * Text field that shows a display string while holding a separate internal value, and is neither
 * focusable nor typable, so it works as a tap target. setValue sets both strings together;
 * getInternalValue returns the hidden one. The internal value survives save and restore through a
 * nested saved-state parcel that wraps the superclass state.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class InternalValueView extends TextInputEditText {

    /**
     * Null until setValue is called; it is never derived from the shown text.
     */
    private String internalValue;

    public InternalValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDefaults();
    }

    public InternalValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    public InternalValueView(Context context) {
        super(context);
        setupDefaults();
    }

    private void setupDefaults() {
        // With focus disabled and input type 0, tapping opens no keyboard, while clickable keeps
        // tap handling available.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(true);
        setInputType(0);
        // Saving must stay enabled for the save and restore overrides below to be called.
        setSaveEnabled(true);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below. The wrapped superclass
        // state is handed back first, so the field restores its own text before the internal value
        // is set.
        InternalValueSavedState savedState = (InternalValueSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        internalValue = savedState.value;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The superclass state is nested inside this object, and restore reverses the nesting.
        InternalValueSavedState ourState = new InternalValueSavedState(superState);
        ourState.value = internalValue;
        return ourState;
    }

    public void setValue(String value, String displayValue) {
        this.internalValue = value;
        // The shown text is set after the internal value, and only the display string reaches the
        // text field.
        this.setText(displayValue);
    }

    public String getInternalValue() {
        return internalValue;
    }

    private static class InternalValueSavedState extends BaseSavedState {

        String value;

        InternalValueSavedState(Parcelable superState) {
            super(superState);
        }

        private InternalValueSavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel writes: superclass data first, then the value
            // string.
            this.value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.value);
        }

        /**
         * Android rebuilds a Parcelable through this static field, which must be named CREATOR.
         */
        public static final Parcelable.Creator<InternalValueSavedState> CREATOR = new Creator<InternalValueSavedState>() {
            @Override
            public InternalValueSavedState createFromParcel(Parcel source) {
                return new InternalValueSavedState(source);
            }

            @Override
            public InternalValueSavedState[] newArray(int size) {
                return new InternalValueSavedState[size];
            }
        };
    }

}

/*
 * Value-with-code text view that turns a code into display text through a prefixed string lookup
 * keyed on the current country code.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.lansara.hod.util.ResourceStrings;

public class StateTextView extends AbstractValueWithCodeTextView {
    /**
     * Null until setCountryCode is called; used as the prefix in formatCode.
     */
    private String countryCode;

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextView(Context context) {
        super(context);
    }

    @Override
    protected CharSequence formatCode(String code) {
        // The lookup uses the country code set most recently, combined with the given code.
        return ResourceStrings.getPrefixedString(getContext(), countryCode, code);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // The base class clears the value after the new country is stored, so later formatCode
        // calls use the new prefix.
        super.clear();
    }
}

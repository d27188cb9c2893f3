/*
 * Formats integer cent amounts as currency text in the default locale, either returning the string
 * or writing it, or a no_value placeholder, into a TextView.
 */
package com.lansara.hod.format;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lansara.hod.ResourceIds;

import java.text.NumberFormat;
import java.util.Currency;

public class CurrencyFormatter {
    private static final int placeholderResourceId = ResourceIds.String.no_value;

    /**
     * Currency.getInstance throws for codes it does not know and for null.
     */
    private Currency parseCurrency(String input) {
        return Currency.getInstance(input);
    }

    /**
     * Divides by 100 before formatting, so 1999 with "EUR" formats 19.99 as euros. The currency
     * decides the symbol, and the default locale decides grouping and the position of the symbol.
     */
    public String formatCents(@NonNull Integer input, String fromCurrency) {
        NumberFormat usdFormat = NumberFormat.getCurrencyInstance();
        usdFormat.setCurrency(parseCurrency(fromCurrency));
        return usdFormat.format((double)input/100.0);
    }

    /**
     * A null currency code shows the placeholder; otherwise 12345 is shown as 123.45 in the given
     * currency.
     */
    public void setAmountText(double cents, String currencyCode, TextView tv) {
        if (currencyCode == null) {
            tv.setText(placeholderResourceId);
            return;
        }
        NumberFormat usdFormat = NumberFormat.getCurrencyInstance();
        usdFormat.setCurrency(parseCurrency(currencyCode));
        tv.setText(usdFormat.format(cents/100.0));
    }

    /**
     * A null amount shows the placeholder before the currency code is looked at.
     */
    public void setCentsText(Integer cents, String currencyCode, TextView tv) {
        if (cents == null) {
            tv.setText(placeholderResourceId);
            return;
        }
        setAmountText((double)cents, currencyCode, tv);
    }
}

/*
 * Writes a TotalsAccumulator total into a TextView, with the text chosen by the total's unit of
 * measure. Milliseconds become days plus hours and minutes, kilometers and miles are converted to
 * the display unit and rounded, percentages get a percent sign, and other units show the raw
 * number followed by the unit's name. The display unit starts as KILOMETER and changes only
 * through setDistanceUnit. A null total, a null unit of measure or a currency total sets the
 * view's text to null.
 */
package com.lansara.hod.format;

import android.content.Context;
import android.widget.TextView;

import app.carpark.model.RentalElement;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.impl.TotalsAccumulator;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.text.DecimalFormat;

public class DistanceFormatter {
    private final Context context;
    private RentalElement.DistanceUnit distanceUnit;
    /**
     * Pads hours and minutes to two digits, so 5 becomes "05".
     */
    private final DecimalFormat twoDigitFormat;

    public DistanceFormatter(Context c) {
        distanceUnit = RentalElement.DistanceUnit.KILOMETER;
        context = c;
        twoDigitFormat = new DecimalFormat("00");
    }

    public void setFormattedValue(TotalsAccumulator total, TextView tv) {
        String value = null;
        String unitOfMeasure = null;
        if (total != null && total.getDetails() != null) {
            ModelBase.UnitOfMeasure uom = total.getDetails();
            double d;
            switch (uom) {
                case MILLISECOND: //Time (days, hours, minutes) are translatable
                    d = total.getDoubleTotal();
                    // Seconds are dropped. Example: 93,780,000 ms gives minutes 1563 mod 60 = 3,
                    // hours 26.05 mod 24, truncated to 2, and days 1, shown as "1 <days> 02:03
                    // <hours>".
                    int minutes = (int) (d / (1000 * 60) % 60);
                    int hours = (int) (d / (1000 * 60 * 60) % 24);
                    long days = (long)(d  / (1000.0 * 60 * 60 * 24)); // milliseconds per day
                    // Whole days with no hours or minutes show only the day count. Under one day
                    // only hh:mm is shown, so 0 ms gives "00:00" with the hours unit.
                    if (days > 0) {
                        value = Long.valueOf(days).toString()+" "+context.getResources().getString(ResourceIds.String.unit_days);
                        if (hours > 0 || minutes > 0) {
                            value = value + " " + twoDigitFormat.format(hours) + ":" + twoDigitFormat.format(minutes)
                                    +" "+context.getResources().getString(ResourceIds.String.unit_hours);
                        }
                    } else {
                        value = twoDigitFormat.format(hours) + ":" + twoDigitFormat.format(minutes)
                                +" "+context.getResources().getString(ResourceIds.String.unit_hours);
                    }
                    break;
                case KILOMETER:
                    // Converts only when the display unit is MILE; any other display unit, null
                    // included, shows kilometers.
                    if (distanceUnit == RentalElement.DistanceUnit.MILE) {
                        unitOfMeasure = context.getResources().getString(ResourceIds.String.unit_mi);
                        d = total.getDoubleTotal(); // in km
                        // Example: 100 km times 0.621371192 is 62.14, shown as "62" with the mi
                        // unit.
                        d = d * 0.621371192;
                        value = Long.valueOf(Math.round(d)).toString();
                    } else {
                        // Distance (kilometers) are translatable
                        unitOfMeasure = context.getResources().getString(ResourceIds.String.unit_km);
                        value = Long.valueOf(Math.round(total.getDoubleTotal())).toString();
                    }
                    break;
                case MILE:
                    // Converts only when the display unit is KILOMETER; otherwise, null included,
                    // the miles are shown as reported.
                    if (distanceUnit == RentalElement.DistanceUnit.KILOMETER) {
                        unitOfMeasure = context.getResources().getString(ResourceIds.String.unit_km);
                        // Reported in miles, shown in kilometers
                        d = total.getDoubleTotal(); // in miles
                        // Example: 62 mi divided by 0.621371192 is 99.78, shown as "100" with the
                        // km unit.
                        d = d / 0.621371192;
                        value = Long.valueOf(Math.round(d)).toString();
                    } else {
                        unitOfMeasure = context.getResources().getString(ResourceIds.String.unit_mi);
                        value = Long.valueOf(Math.round(total.getDoubleTotal())).toString();
                    }
                    break;
                case PERCENTAGE:
                    value = Long.valueOf(Math.round(total.getDoubleTotal())).toString();
                    unitOfMeasure = "%";
                    break;
                case CURRENCY:
                    // Currency amounts are not shown here.
                    break;
                // Other units show the unrounded double followed by the enum constant's text.
                default:
                    unitOfMeasure = uom.toString();
                    value = Double.valueOf(total.getDoubleTotal()).toString();
            }
        }
        // Joins the number and the unit with a space. For durations the unit text is already part
        // of value, so unitOfMeasure is still null here.
        if (unitOfMeasure != null) {
            value = (value != null ? value + " " : "") + unitOfMeasure;
        }
        tv.setText(value);
    }

    /**
     * Takes effect on the next setFormattedValue call; null makes kilometer and mile totals show
     * in the units they were reported in.
     */
    public void setDistanceUnit(RentalElement.DistanceUnit unit) {
        distanceUnit = unit;
    }
}

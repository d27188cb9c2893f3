/*
 * Turns address objects into multi-line display text: street, region and an optional second line
 * go on the first line, postal code and city on the next, and an optional localized country name
 * on a third. Two entry points wrap other address types in adapters and pass them to buildAddress,
 * which does all the joining. The stored application context is used only to look up country
 * names.
 */
package com.lansara.hod.format;

import android.content.Context;

import com.lansara.hod.model.impl.DriverDetailsDtoAdapter;
import com.lansara.hod.model.impl.DriverDetailsWsAdapter;
import com.lansara.hod.util.ResourceStrings;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import hod.view.Address2;

@Singleton
public class AddressFormatter {
    /**
     * Application context used only for the country-name lookup, so holding it in a singleton does
     * not tie the formatter to an activity.
     */
    private final Context context;

    @Inject
    public AddressFormatter(@ApplicationContext Context c) {
        context = c;
    }

    public String formatAddress(app.booking.xml.Address2 location, boolean includeCountry, boolean includeLine2) {
        if (location == null) return null;
        // The adapter exposes the booking address through the hod.view.Address2 getters that
        // buildAddress reads.
        DriverDetailsWsAdapter adapter = new DriverDetailsWsAdapter(location);
        return buildAddress(adapter, includeCountry, includeLine2);
    }

    public String formatAddress(Address2 location) {
        return buildAddress(location, true, true);
    }

    /**
     * Returns null only for a null address, and an empty string when every part is null. Example:
     * street "Main St 1", no region, line two "Apt 4", postal "12345", city "Town", includeCountry
     * false gives "Main St 1, Apt 4\n12345 Town".
     */
    public String buildAddress(Address2 contactInfo, boolean includeCountry, boolean includeLine2) {
        if (contactInfo == null) return null;

        StringBuilder builder = new StringBuilder();
        if (contactInfo.getStreetAddress() != null) {
            builder.append(contactInfo.getStreetAddress());
            // A comma goes in only when something will follow on the first line, so that line
            // never ends in a separator.
            if (contactInfo.getRegion() != null || (includeLine2 && contactInfo.getAddressLine2() != null))
                builder.append(", ");
        }
        if (contactInfo.getRegion() != null) {
            builder.append(contactInfo.getRegion());
            if (includeLine2 && contactInfo.getAddressLine2() != null)
                builder.append(", ");
        }
        if (includeLine2 && contactInfo.getAddressLine2() != null) {
            builder.append(contactInfo.getAddressLine2());
        }
        // The newline is added only when the first line has content, so an address with just
        // postal code and city has no leading blank line.
        if (!builder.toString().equals("")) {
            builder.append("\n");
        }
        // The space is added even when city is null, so a postal code alone leaves a trailing
        // space.
        if (contactInfo.getPostalCode() != null) {
            builder.append(contactInfo.getPostalCode());
            builder.append(" ");
        }
        if (contactInfo.getCity() != null) {
            builder.append(contactInfo.getCity());
        }
        // The country line is added even when everything before it is empty; the text then starts
        // with a newline.
        if (includeCountry && contactInfo.getCountryCode() != null) {
            builder.append("\n");
            builder.append(ResourceStrings.getCountryName(context, contactInfo.getCountryCode()));
        }

        return builder.toString();
    }

    /**
     * Null gives null; otherwise the location is adapted and formatted with both the country and
     * the second line included.
     */
    public String formatAddressOfLocation(app.carpark.model.Address2 yourLocation) {
        if (yourLocation == null) return null;
        return formatAddress(new DriverDetailsDtoAdapter(yourLocation));
    }
}

/*
 * Adds distance text to CarParkFormat. The straight-line distance between a device Location and a
 * target point becomes a rounded, localized string in meters or kilometers, or in feet or miles.
 * formatDistanceFrom and formatCarParkDistance build a Location for the target and pass the
 * distance to formatDistance, and setDistanceText writes the result or a placeholder into a view.
 * The fallback unit is read from the reservation view model once, at construction, while
 * formatCarParkDistance asks the injected organization manager for a unit per customer. Injected
 * fields are set after the constructor, so the constructor uses only its parameters.
 */
package com.lansara.hod.format;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.widget.TextView;

import app.carpark.model.RentalElement;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.text.NumberFormat;

import javax.inject.Inject;

import hod.view.Customer;

public class CarParkFormatWithDistance extends CarParkFormat {
    /**
     * These are switch points between units: text stays in meters below 1000 meters, and in feet
     * below 3281 feet.
     */
    private static final double METERS_PER_KILOMETER = 1000;
    private static final double FEET_PER_KILOMETER = 3281;
    private static final double FEET_PER_MILE = 5280;
    /**
     * Converts meters to feet; Location.distanceTo returns meters.
     */
    private static final double FEET_PER_METER = 3.2808399;

    private final Resources resources;
    /**
     * Fallback for calls that pass no unit. It is set once in the constructor, and to KILOMETER
     * when the view model returns null.
     */
    private RentalElement.DistanceUnit distanceUnit;

    /**
     * Supplies the unit for each customer in formatCarParkDistance. It is null until field
     * injection runs.
     */
    @Inject
    OrganizationManager mServiceSessionManager;
    @Inject
    ReservationViewModel memberSessionManager;
    @Inject
    LocationProvider mLocMng;

    @Inject
    public CarParkFormatWithDistance(@ApplicationContext Context context, ReservationViewModel sessionManager) {
        super();
        // Read only here, so this instance keeps the unit it had at construction.
        distanceUnit = sessionManager.getOrganization();
        if (distanceUnit == null) {
            distanceUnit = RentalElement.DistanceUnit.KILOMETER;
        }
        resources = context.getResources();
    }

    /**
     * Returns null for distances of zero or below, and when rounding in the chosen unit gives
     * zero. Example: 450 m in KILOMETER mode gives "450" plus the meters string, and 12,345 m
     * gives "12" plus kilometers. In any other unit, 100 m is 328 feet, and 2,000 m is 6,561.7
     * feet, which rounds to 1 mile.
     */
    private String formatDistance(double distance, RentalElement.DistanceUnit fromUnit) {
        if (distance <= 0.0) {
            return null;
        }

        if (fromUnit == null) {
            fromUnit = distanceUnit;
        }
        // Ensures the switch never gets null, which would throw a NullPointerException.
        if (fromUnit == null) {
            fromUnit = RentalElement.DistanceUnit.KILOMETER;
        }
        // The default-locale integer format adds grouping, so 3281 prints as "3,281" in English
        // locales.
        NumberFormat formatter = NumberFormat.getIntegerInstance();
        String unitOfMeasure;
        long displayDistance;

        switch (fromUnit) {
            case KILOMETER:
                if (distance < METERS_PER_KILOMETER) {
                    unitOfMeasure = resources.getString(ResourceIds.String.unit_meters);
                    displayDistance = Math.round(distance);
                } else {
                    unitOfMeasure = resources.getString(ResourceIds.String.unit_kilometers);
                    displayDistance = Math.round(distance/ METERS_PER_KILOMETER);
                }
                break;

            // Every unit other than KILOMETER is shown in feet and miles.
            default:
                // This variable holds feet, not meters.
                double meters = distance * FEET_PER_METER;
                if (meters < FEET_PER_KILOMETER) {
                    unitOfMeasure = resources.getString(ResourceIds.String.unit_feet);
                    displayDistance = Math.round(meters);
                } else {
                    unitOfMeasure = resources.getString(ResourceIds.String.unit_miles);
                    displayDistance = Math.round(meters / FEET_PER_MILE);
                }
                break;
        }

        // Rounding can reach zero, for example 0.3 m rounds to 0 meters, and such a result is
        // treated as no distance.
        if (displayDistance > 0) {
            return formatter.format(displayDistance) + " " + unitOfMeasure;
        } else {
            return null;
        }
    }

    /**
     * Measures from the user's position to the given coordinates in the fallback unit, and gives
     * null without a user position.
     */
    public String formatDistanceFrom(double latitude, double longitude, Location userLocation) {
        if (userLocation != null) {
            // The provider label does not enter the calculation; distanceTo uses only the
            // coordinates set next.
            Location location = new Location("WEBSERVICE");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return formatDistance(userLocation.distanceTo(location), null);
        } else {
            return null;
        }
    }
    /**
     * Returns null when there is no current location, no customer or no contact info. Otherwise it
     * returns the distance to the customer's contact coordinates in the unit the organization
     * manager picks, and formatDistance falls back to the default unit when that unit is null.
     */
    public String formatCarParkDistance(Customer customer, Location currentLocation) {
        String result;
        if (currentLocation == null) {
            return null;
        }
        // This is called before the customer null check, so getDistanceUnitFor can receive a null
        // customer.
        RentalElement.DistanceUnit fromUnit = mServiceSessionManager.getDistanceUnitFor(customer);
        if (customer != null && customer.getContactInfo() != null) {
            Location location = new Location("WEBSERVICE");
            location.setLatitude(customer.getContactInfo().getLatitude());
            location.setLongitude(customer.getContactInfo().getLongitude());
            result = formatDistance(currentLocation.distanceTo(location), fromUnit);
        } else {
            return null;
        }

        return result;
    }

    public void setDistanceText(Customer customer, TextView tv, Location userLocation) {
        String result;
        result = formatCarParkDistance(customer, userLocation);
        if (result != null) {
            tv.setText(result);
        } else {
            // Uses the setText(int) overload, so the no_value string resource is shown when
            // nothing could be formatted.
            tv.setText(ResourceIds.String.no_value);
        }
    }
}

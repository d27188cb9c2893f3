/*
 * Validates rental dates for the booking views. Each public check returns true when the dates pass
 * or input is missing, and returns false after reporting to the given view. The two range
 * validators convert or pass dates on to validateDates, which applies the pickup location
 * organization's closure, advance-booking and maximum-length limits. Both minimum-duration
 * validators share checkMinimumDuration, and only the MapView variant rewrites the range instead
 * of showing a message. checkLeadTime moves a start that is too soon to a rounded time from now.
 */
package com.lansara.hod.business;

import android.content.Context;
import android.content.res.Resources;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.DayRangeFormatter;
import com.lansara.hod.util.QuarterHourRounder;

import hod.view.Customer;
import hod.view.DateRange;
import hod.view.Option;
import hod.view.Reservation2;
import hod.view.RentalWindow;

import app.ui.view.CartView;
import app.ui.view.MapView;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DatesManager {

	@Inject
    OrganizationManager serviceSessionManager;

	private final DayRangeFormatter formatter;
	private final Resources resources;
	private final OpeningHoursChecker blackoutChecker;

    @Inject
    public DatesManager(@ApplicationContext Context context)
    {
        formatter = new DayRangeFormatter();
        blackoutChecker = new OpeningHoursChecker();
        resources = context.getResources();
    }

    /**
     * Compares the span between the two instants with the option id, read as milliseconds. Missing
     * dates, a missing option or a null id count as valid. The shortfall is reported in whole
     * hours, rounded up: an id of 5,400,000 gives 1.5, so 2 hours.
     */
    private boolean checkMinimumDuration(Calendar reservedStart, Calendar reservedEnd,
                                         boolean autoFix, Option durationOption, CartView listView)
	{
		if (reservedStart == null || reservedEnd == null)
			return true;

		if (durationOption == null)
			return true;

		Integer durationInHours = null;
		Long durationInMilliseconds = durationOption.getId();
		if (durationInMilliseconds != null)
		{
			double durationInHoursDouble = durationInMilliseconds.doubleValue() / 3600000d; // 1h
			durationInHours = (int) Math.ceil(durationInHoursDouble);
			long reservationDuration = reservedEnd.getTimeInMillis() - reservedStart.getTimeInMillis();
			if (reservationDuration < durationInMilliseconds)
			{
				// Only a MapView with autoFix gets its range rewritten to start plus the rounded
				// hours; any other case calls showMessage with the hour count. Both paths return
				// false, so callers treat the range as not yet valid even after it is rewritten.
				if (autoFix && (listView instanceof MapView))
				{
					// Extend the end date to the minimum duration
					Calendar reservedEndNew = (Calendar) reservedStart.clone();
					// The clone carries the start's zone; switching it to the end's zone keeps the
					// new end in the return location's zone, as the old end was.
					reservedEndNew.setTimeZone(reservedEnd.getTimeZone());
					reservedEndNew.add(Calendar.HOUR, durationInHours);
					((MapView) listView).setDateRange(durationInHours, reservedStart, reservedEndNew);
				}
				else
				{
                    listView.showMessage(durationInHours);
				}

				return false;
			}
		}

		return true;
	}

	/**
	 * Validates the dates of a rental window against the pickup and return locations.
	 */
	public boolean validatePickupAndReturn(RentalWindow dateRange, Customer pickupCity, Customer returnCity,
                                           CartView listView)
	{
		if (dateRange == null || dateRange.getStart() == null || dateRange.getEnd() == null || pickupCity == null)
			return true;

		// The start is read in the pickup zone and the end in the return zone; returnCity must be
		// non-null, since only pickupCity is checked above.
		Calendar startDate = dateRange.getStart().toCalendar(pickupCity.getTimeZone());
		Calendar endDate = dateRange.getEnd().toCalendar(returnCity.getTimeZone());
		return validateDates(startDate, endDate, pickupCity, returnCity, listView);
	}

	public boolean validateMinimumDuration(RentalWindow dateRange, Customer pickupCity, Customer returnCity,
                                           Option durationOption, MapView listView)
	{
		if (dateRange == null || dateRange.getStart() == null || dateRange.getEnd() == null || pickupCity == null)
			return true;

		boolean autoFix = true;
		Calendar startDate = dateRange.getStart().toCalendar(pickupCity.getTimeZone());
		Calendar endDate = dateRange.getEnd().toCalendar(returnCity.getTimeZone());

    	return checkMinimumDuration(startDate, endDate, autoFix, durationOption, listView);
	}

	public boolean checkLeadTime(RentalWindow dateRange, Customer pickupCity, Customer returnCity,
									  Option durationOption, MapView listView)
	{
		if (dateRange == null || dateRange.getStart() == null || dateRange.getEnd() == null || pickupCity == null)
			return true;

		Calendar startDate = dateRange.getStart().toCalendar(pickupCity.getTimeZone());
		Calendar endDate = dateRange.getEnd().toCalendar(returnCity.getTimeZone());

		// The earliest accepted start is now in the pickup zone plus 15 minutes, then rounded to a
		// quarter hour by QuarterHourRounder.
		Calendar nowLocation = Calendar.getInstance(pickupCity.getTimeZone());
		nowLocation.add(Calendar.MINUTE, 15);

		QuarterHourRounder.roundToQuarterHour(nowLocation);

		// For a start that is too soon, the view gets that rounded time as the new start, the
		// unchanged end, and a lead time in hours: the option id read as milliseconds and rounded
		// up (7,200,000 gives 2), or 1 when there is no option or id.
		if (startDate.before(nowLocation))
		{
			Long leadTime = null;
			Integer leadTimeInHours = 1;
			if (durationOption != null)
				leadTime = durationOption.getId();
			if (leadTime != null)
			{
				double leadTimeInHoursDouble = leadTime / 3600000d; // 1h
				leadTimeInHours = (int) Math.ceil(leadTimeInHoursDouble);
			}

			listView.setReturnDateRange(leadTimeInHours, nowLocation, endDate);
			return false;
		}

		return true;
	}

	public boolean validateDates(Calendar startCal, Calendar endCal, Customer pickupCity, Customer returnCity,
                                 CartView listView)
	{
		if (startCal == null || endCal == null)
			return true;

		// Booking limits come from the organization of the pickup location
		Reservation2 serviceSession = serviceSessionManager.findOrganization(pickupCity);
		// With no organization found, no limit applies and the dates pass. After this point the
		// checks run in order and stop at the first failure, so only one message is shown.
		if (serviceSession == null)
			return true;

		// search not allowed on closure date
		if (blackoutChecker.isClosedAt(pickupCity.getLoyaltyProgram(), pickupCity.getTimeZone(), startCal))
		{
            // The message adds the pickup location's formatted schedule after a blank line; the
            // next check does the same for the return location, tested at the end time.
            listView.showMessageText(resources.getString(ResourceIds.String.closureNotAllowed) + "\n\n"
					+ formatter.format(pickupCity.getLoyaltyProgram()));
			return false;
		}

		// search not allowed on closure date
		if (blackoutChecker.isClosedAt(returnCity.getLoyaltyProgram(), returnCity.getTimeZone(), endCal))
		{
            listView.showMessageText(resources.getString(ResourceIds.String.closureNotAllowed) + "\n\n"
					+ formatter.format(returnCity.getLoyaltyProgram()));
			return false;
		}

		// Checks if the user booked more than X number of days ahead from the current date
		Integer roundTriponly = serviceSession.getSeats();
		// getSeats is used as a number of days: the cutoff is now in the pickup zone plus that
		// many days, and only a start strictly after it fails. With 30, a start 31 days ahead
		// fails and the cutoff is shown in the default locale's medium date format.
		if (roundTriponly != null)
		{
			Calendar cutoffDate = Calendar.getInstance(pickupCity.getTimeZone());
			cutoffDate.add(Calendar.DAY_OF_MONTH, roundTriponly);
			if (startCal.after(cutoffDate))
			{
				// Display the message
				DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
				df.setTimeZone(cutoffDate.getTimeZone());
				String cutoffDateFormatted = df.format(cutoffDate.getTime());

                listView.showMessageText(resources.getString(ResourceIds.String.bookingTooFarAhead, cutoffDateFormatted));
				return false;
			}
		}

        // Checks if the user has booked a rental which is longer than the maximum rental duration
		Integer maxRentalDays = serviceSession.getRentalDays();
		// getRentalDays is used as a count of hours here: 48 gives 172,800,000 ms, and only a span
		// strictly longer than that fails.
		if (maxRentalDays != null)
		{
			long maxRentalDurationInMilliseconds = maxRentalDays * 1000l * 3600l;
			long rentalDuration = endCal.getTimeInMillis() - startCal.getTimeInMillis();
			if (rentalDuration > maxRentalDurationInMilliseconds)
			{
				// Display the message
				String rentalDaysFormatted = null;
				// Whole days are shown as days, anything else as hours: 24 uses oneDay, 48 shows 2
				// through numberOfDays, and 36 shows 36 through numberOfHours.
				if (serviceSession.getRentalDays() % 24 == 0)
				{
					int numberOfDays = serviceSession.getRentalDays() / 24;
					String numberOfDaysText;
					if (numberOfDays == 1)
						numberOfDaysText = resources.getString(ResourceIds.String.oneDay);
					else
						numberOfDaysText = resources.getString(ResourceIds.String.numberOfDays, numberOfDays);
					rentalDaysFormatted = resources.getString(ResourceIds.String.maxRentalDuration, numberOfDaysText);
				}
				else
				{
					String numberOfHoursText;
					int numberOfHours = serviceSession.getRentalDays();
					if (numberOfHours == 1)
						numberOfHoursText = resources.getString(ResourceIds.String.oneHour);
					else
						numberOfHoursText = resources.getString(ResourceIds.String.numberOfHours, numberOfHours);
					rentalDaysFormatted = resources.getString(ResourceIds.String.maxRentalDuration, numberOfHoursText);
				}

                listView.showMessageText(rentalDaysFormatted);
				return false;
			}
		}

		return true;
	}

	/**
	 * Validates the full dates of an existing rental against the pickup and return locations.
	 */
	public boolean validateExistingRental(DateRange dateRange, Customer pickupCity, Customer returnCity,
                                          CartView listView)
	{
		// The range already holds Calendars, so they reach validateDates with no zone conversion.
		if (dateRange == null || dateRange.getStart() == null || dateRange.getEnd() == null || pickupCity == null)
			return true;

		return validateDates(dateRange.getStart(), dateRange.getEnd(), pickupCity, returnCity, listView);
	}

	public boolean validateExistingMinimumDuration(DateRange dateRange, Option durationOption, CartView listView)
	{
		if (dateRange == null || dateRange.getStart() == null || dateRange.getEnd() == null)
			return true;
		
		// An existing rental is never rewritten; a range that is too short only triggers
		// showMessage.
		boolean autoFix = false;
		return checkMinimumDuration(dateRange.getStart(), dateRange.getEnd(), autoFix, durationOption, listView);
	}
	
}

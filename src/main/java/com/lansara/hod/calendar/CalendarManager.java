/*
 * Mirrors car reservations into the device calendar through the CalendarContract provider.
 * addEvent builds an event from a booking response, tags it with a URI derived from
 * reservationsUri, and attaches a reminder. updateEvent and removeEvent later find that event
 * again by querying for the same tag through queryEventId. Every public method first requires both
 * READ_CALENDAR and WRITE_CALENDAR and returns silently without them. Missing reservation data
 * either stops the call or leaves fields out of the event. carParkFormat is injected after
 * construction, and addEvent uses it to format the location.
 */
package com.lansara.hod.calendar;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import app.carpark.model.BookCarResponseElement;
import app.carpark.model.CarPark;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CarParkFormat;

import dagger.hilt.android.qualifiers.ApplicationContext;

import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CalendarManager {
    /**
     * Base of the tag URI. queryEventId matches events by the exact string that putCustomAppFields
     * derives from this base, so both must keep building it the same way.
     */
    private static final Uri reservationsUri = Uri.parse("content://com.lansara.hod/reservations");
    private final Context context;

    /**
     * Set by field injection after the constructor runs, so it is null until then; addEvent
     * dereferences it whenever the pickup car park has an address.
     */
    @Inject
    CarParkFormat carParkFormat;

    @Inject
    public CalendarManager(@ApplicationContext Context context) {
        this.context = context;
    }

    // Links the calendar event back to the reservation inside this app.
    private void putCustomAppFields(ContentValues values, int id) {
        Uri reservationUri = ContentUris.withAppendedId(reservationsUri, id);
        values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, this.context.getPackageName());
        values.put(CalendarContract.Events.CUSTOM_APP_URI, reservationUri.toString());
    }

    /**
     * Assembles the row to insert, with the event marked as free time. A start or end is written
     * only when both the Calendar and its zone are present, and each time is stored as epoch
     * milliseconds taken from getTime().getTime().
     */
    private ContentValues buildEventValues(long calendarId,
                                           String title,
                                           String location,
                                           Calendar start,
                                           TimeZone startTimeZone,
                                           Calendar end,
                                           TimeZone endTimeZone,
                                           int reservationId,
                                           String description) {
        ContentValues values = new ContentValues();

        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
        values.put(CalendarContract.Events.TITLE, title);

        if (location != null) {
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
        }

        if (start != null && startTimeZone != null) {
            values.put(CalendarContract.Events.DTSTART, start.getTime().getTime());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, startTimeZone.getID());
        }

        if (end != null && endTimeZone != null) {
            values.put(CalendarContract.Events.DTEND, end.getTime().getTime());
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, endTimeZone.getID());
        }

        // A negative id, such as the -1 that addEvent uses as its default, skips both the
        // reservation link and the description, so updateEvent and removeEvent can never find that
        // event.
        if (reservationId >= 0) {
            putCustomAppFields(values, reservationId);
            values.put(CalendarContract.Events.DESCRIPTION, description);
        }

        return values;
    }

    /**
     * Holds only the four time columns, so an update leaves the title, location, description and
     * reminder as they were inserted. A pair with a null member is left out, and that column keeps
     * its stored value.
     */
    private ContentValues buildUpdateValues(
            Calendar start,
            TimeZone startTimeZone,
            Calendar end,
            TimeZone endTimeZone) {
        ContentValues values = new ContentValues();

        if (start != null && startTimeZone != null) {
            values.put(CalendarContract.Events.DTSTART, start.getTime().getTime());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, startTimeZone.getID());
        }

        if (end != null && endTimeZone != null) {
            values.put(CalendarContract.Events.DTEND, end.getTime().getTime());
            values.put(CalendarContract.Events.EVENT_END_TIMEZONE, endTimeZone.getID());
        }

        return values;
    }

    private long getEventId(int reservationId) {
        return queryEventId(reservationId);
    }

    /**
     * Returns the _ID of the first event whose CUSTOM_APP_URI equals the reservation's tag. It
     * returns -1 when a permission is missing, when the query gives no cursor, or when no row
     * matches. If several events carry the same tag, only the first row's id is used.
     */
    private long queryEventId(int reservationId) {
        int hasReadPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int hasWritePerm = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (hasReadPerm != PackageManager.PERMISSION_GRANTED ||
                hasWritePerm != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        Uri reservationUri = ContentUris.withAppendedId(reservationsUri, reservationId);
        String[] eventsProjection = new String[] { CalendarContract.Events._ID };
        // The tag is compared as a quoted literal, so it must equal the stored string exactly.
        String eventsWhere = CalendarContract.Events.CUSTOM_APP_URI + " = '" + reservationUri + "'";
        Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, eventsProjection, eventsWhere, null,null);

        long result = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            // Closed after reading, whether or not a row matched.
            cursor.close();
        }

        return result;
    }

    /**
     * Nothing is inserted without both permissions or with a null response; any other missing
     * piece only drops that field from the event.
     */
    public void addEvent(BookCarResponseElement bookCarResponseElement, long calendarId) {
        int hasReadPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int hasWritePerm = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (hasReadPerm != PackageManager.PERMISSION_GRANTED ||
                hasWritePerm != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (bookCarResponseElement == null) {
            return;
        }

        // The title is the localized resource string, followed by a newline and the car name when
        // one exists.
        String title = context.getResources().getString(ResourceIds.String.calendar_event_title);
        if (bookCarResponseElement.getCar() != null && bookCarResponseElement.getCar().getName() != null) {
            title += "\n" + bookCarResponseElement.getCar().getName();
        }

        String location = null;
        if (bookCarResponseElement.getPickUpCarPark() != null &&
                bookCarResponseElement.getPickUpCarPark().getAddress() != null) {
            location = carParkFormat.formatLocation(bookCarResponseElement.getPickUpCarPark().getAddress());
        }

        CarPark carPark = bookCarResponseElement.getPickUpCarPark();
        String description = "";
        // The description starts empty. With name "Central" and long description "Level 2" it
        // becomes "Central", a newline, then "Level 2". With a null name it begins with the
        // newline.
        if (carPark != null) {
            if (bookCarResponseElement.getPickUpCarPark().getName() != null) {
                description = bookCarResponseElement.getPickUpCarPark().getName();
            }
            if (bookCarResponseElement.getPickUpCarPark().getLongDescription() != null) {
                description += "\n" + bookCarResponseElement.getPickUpCarPark().getLongDescription();
            }
        }

        // Stays -1 when the reservation or its id is missing, which buildEventValues treats as
        // having no link.
        int reservationId = -1;
        if (bookCarResponseElement.getReservation() != null && bookCarResponseElement.getReservation().getReservationId() != null) {
            reservationId = bookCarResponseElement.getReservation().getReservationId();
        }

        Calendar start = null;
        TimeZone startZone = null;
        // The pickup date is used only together with the pickup car park's time zone; without that
        // zone, DTSTART is left out even if a pickup date exists.
        if (bookCarResponseElement.getReservation() != null &&
                bookCarResponseElement.getReservation().getPickupDate() != null &&
                bookCarResponseElement.getPickUpCarPark() != null &&
                bookCarResponseElement.getPickUpCarPark().getTimeZone() != null) {
            start = bookCarResponseElement.getReservation().getPickupDate();
            startZone = bookCarResponseElement.getPickUpCarPark().getTimeZone();
        }

        Calendar end = null;
        TimeZone endZone = null;
        // The return date uses the drop-off car park's zone when it has one and otherwise the
        // pickup car park's zone; with neither, DTEND is left out.
        if (bookCarResponseElement.getReservation() != null &&
                bookCarResponseElement.getReservation().getReturnDate() != null) {
            if (bookCarResponseElement.getDropOffCarPark() != null &&
                    bookCarResponseElement.getDropOffCarPark().getTimeZone() != null) {
                end = bookCarResponseElement.getReservation().getReturnDate();
                endZone = bookCarResponseElement.getDropOffCarPark().getTimeZone();
            } else if (bookCarResponseElement.getPickUpCarPark() != null &&
                    bookCarResponseElement.getPickUpCarPark().getTimeZone() != null) {
                end = bookCarResponseElement.getReservation().getReturnDate();
                endZone = bookCarResponseElement.getPickUpCarPark().getTimeZone();
            }
        }

        ContentValues eventValues = buildEventValues(calendarId, title, location, start, startZone, end, endZone, reservationId, description);
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
        if (uri == null) {
            return;
        }

        // The new event's id is taken from the last path segment of the returned URI;
        // Long.parseLong throws NumberFormatException if that segment is not numeric.
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            return;
        }

        long eventID = Long.parseLong(lastPathSegment);

        ContentValues values = new ContentValues();
        values.clear();
        // Adds one alert reminder 15 minutes before the event's start, linked through the new
        // event id; the result of this insert is not checked.
        values.put(CalendarContract.Reminders.EVENT_ID, eventID);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        values.put(CalendarContract.Reminders.MINUTES, 15);

        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Rewrites only the start and end of the event tagged with newEvent's reservation id. The id
     * must be positive and a matching event must already exist, or nothing happens.
     */
    public void updateEvent(RentalSummaryWrapper oldEvent, RentalSummaryWrapper newEvent) {
        int hasReadPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int hasWritePerm = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (hasReadPerm != PackageManager.PERMISSION_GRANTED ||
                hasWritePerm != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (newEvent == null || oldEvent == null || newEvent.getSource() == null ||
                newEvent.getSource().getReservationUid2() == null) {
            return;
        }

        int reservationId = newEvent.getSource().getReservationUid2();
        if (reservationId <= 0) {
            return;
        }

        long eventId = getEventId(reservationId);
        if (eventId <= 0) {
            return;
        }

        RentalRecord source = newEvent.getSource();
        Calendar start = null;
        TimeZone startZone = null;
        // The start uses the renter's time zone. The end uses the customer's zone and falls back
        // to the renter's. A missing zone leaves that time unchanged in the calendar.
        if (source != null &&
                newEvent.getSource().getPickupDate2() != null &&
                newEvent.getRenter() != null &&
                newEvent.getRenter().getTimeZone() != null) {
            start = newEvent.getSource().getPickupDate2();
            startZone = newEvent.getRenter().getTimeZone();
        }

        Calendar end = null;
        TimeZone endZone = null;
        if (newEvent.getSource() != null &&
                newEvent.getSource().getReturnDate2() != null) {
            if (newEvent.getCustomer() != null &&
                    newEvent.getCustomer().getTimeZone() != null) {
                end = newEvent.getSource().getReturnDate2();
                endZone = newEvent.getCustomer().getTimeZone();
            } else if (newEvent.getRenter() != null &&
                    newEvent.getRenter().getTimeZone() != null) {
                end = newEvent.getSource().getReturnDate2();
                endZone = newEvent.getRenter().getTimeZone();
            }
        }

        ContentValues values = buildUpdateValues(start, startZone, end, endZone);
        // Selects by _ID with a bound argument, so the row updated is the one getEventId found.
        String selection = CalendarContract.Events._ID + " =? ";
        String[] selectionArgs = new String[] { Long.toString(eventId) };
        context.getContentResolver().update(CalendarContract.Events.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Deletes the tagged event and then its reminders, both selected by the same event id; a
     * non-positive or unknown reservation id does nothing.
     */
    public void removeEvent(RentalSummaryWrapper event) {
        int hasReadPerm = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        int hasWritePerm = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        if (hasReadPerm != PackageManager.PERMISSION_GRANTED ||
                hasWritePerm != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (event == null || event.getSource() == null ||
                event.getSource().getReservationUid2() == null) {
            return;
        }
        int reservationId = event.getSource().getReservationUid2();
        if (reservationId <= 0) {
            return;
        }

        long eventId = getEventId(reservationId);
        if (eventId <= 0) {
            return;
        }

        String selection = CalendarContract.Events._ID + " =? ";
        String reminderSelection = CalendarContract.Reminders.EVENT_ID + " =? ";
        String[] selectionArgs = new String[] { Long.toString(eventId) };
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
        context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, selectionArgs);
    }
}

/*
 * Converts between JSON strings and Calendar values for Gson. Reading picks one of three
 * SimpleDateFormat patterns by the string's shape. Writing always emits an offset with a colon,
 * taken from the default time zone.
 */
package com.lansara.hod.ws.rest.transform;

import android.annotation.SuppressLint;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import xml.transforms.CalendarTransform;

/**
 * Custom json adapter for transforming string datetime objects into
 * actual calendar instances
 */
@SuppressLint("SimpleDateFormat")
public class CalendarAdapter extends TypeAdapter<Calendar>
{
    @Override
    public Calendar read(final JsonReader calendarObject) throws IOException
    {
        // A JSON null has to be consumed with nextNull before returning, or the reader would still
        // sit on that token.
        if (calendarObject.peek() == JsonToken.NULL)
        {
            calendarObject.nextNull();
            return null;
        }

        try
        {
            // An empty string fails the Z check and reaches the local-time parse,
            // which throws ParseException.
            final String dateString = calendarObject.nextString();
            final Calendar calendar = Calendar.getInstance();
            // Offset form: a value shaped like yyyy-MM-ddTHH:mm:ss+02:00 is 25 characters with its
            // last colon at index 22. Dropping that colon leaves +0200, which the Z pattern
            // accepts.
            if (dateString.length() == 25 &&
                dateString.lastIndexOf(":") == 22)
            {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(
                    dateString.substring(0, 22) + dateString.substring(23))
                );
            }

            else if (dateString.endsWith("Z"))
            {
                // Appends an explicit +0000 offset to whatever withMillisFraction returns. If both
                // patterns below fail, the second ParseException reaches the outer catch.
                final String dateStr = CalendarTransform.withMillisFraction(dateString) + " " + "+0000";
                try
                {
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S Z").parse(dateStr));
                }
                catch (final ParseException e)
                {
                    /* Try another zulu format */
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z").parse(dateStr));
                }
            }
            else
            {
                // With no offset, the value is parsed as local time in the default zone, and a dot
                // followed by a fraction must be present.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(dateString));
            }
            return calendar;
        }
        catch (final ParseException e)
        {
            // Gson callers see a JsonParseException that carries the ParseException as its cause.
            throw new JsonParseException(e);
        }
    }

    @Override
    public void write(final JsonWriter out, final Calendar calendarObject) throws IOException
    {
        if (calendarObject == null)
        {
            out.nullValue();
        }

        else
        {
            // The Z pattern yields 24 characters ending in an offset such as +0200. Splitting at
            // index 22 rebuilds +02:00, the shape that the first read branch accepts.
            final String before = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(calendarObject.getTime());
            out.value(before.substring(0, 22) + ":" + before.substring(22, 24));
        }
    }
}

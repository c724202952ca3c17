/*
 * Adds the reminder at most once. It looks for any event with the localized reminder title; if
 * none exists, it takes the first calendar the provider lists, inserts a daily ten-minute
 * recurring event and then attaches an alert to the new event's id. Each early return leaves the
 * calendar unchanged, and the provider calls fail without calendar permissions.
 */
package app.coin.sign.ui.reminder;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

import app.coin.sign.ui.R;

/**
 * The daily sign-in reminder: a daily event in the user's first calendar, at the next full hour, with
 * an alert; added once.
 */
public final class SignReminder {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void start(Context context) {
            ContentResolver resolver = context.getContentResolver();
            String title = context.getString(R.string.sign_reminder_title);
            // Events are matched by title alone, across every calendar, and any row found stops
            // the whole setup.
            try (Cursor existing = resolver.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.TITLE + "=?", new String[]{title}, null)) {
                if (existing != null && existing.moveToFirst()) {
                    return;
                }
            }
            long calendarId;
            try (Cursor calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
                // With no calendar on the device, no reminder is added.
                if (calendars == null || !calendars.moveToFirst()) {
                    return;
                }
                calendarId = calendars.getLong(0);
            }
            Calendar start = Calendar.getInstance();
            // Example: at 14:25:40, adding an hour gives 15:25:40, and zeroing minutes and seconds
            // gives 15:00:00; near midnight the hour rolls into the next day. Milliseconds are
            // kept.
            start.add(Calendar.HOUR_OF_DAY, 1);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
            // A recurring event takes DURATION rather than an end time, and the provider also
            // needs a time zone.
            event.put(CalendarContract.Events.DURATION, "PT10M");
            event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return;
            }
            ContentValues alert = new ContentValues();
            // The inserted event's id is the last path segment of the returned URI.
            alert.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            // Zero minutes means the alert fires at the event's start.
            alert.put(CalendarContract.Reminders.MINUTES, 0);
            alert.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, alert);
        }
    }
}

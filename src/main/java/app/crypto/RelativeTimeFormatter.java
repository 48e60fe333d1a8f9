/*
 * Turns a timestamp, in seconds or milliseconds, into a short relative label for display, and
 * switches to an absolute date once the gap reaches two days.
 */
package app.crypto;

import android.content.Context;

import com.dalbevex.myvault.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RelativeTimeFormatter {

    public static final String formatTimeAgo(Context context, long when) {
        String string;
        // Values below this threshold are taken as seconds and converted to milliseconds
        if (when < 1_000_000_000_000L) {
            when *= 1000;
        }
        long now = System.currentTimeMillis();
        // A time after the device clock, or a time of zero or below, gives null instead of a
        // label, so callers must handle null.
        if (when > now || when <= 0) {
            return null;
        }
        long diff = now - when;
        long minute = 60 * 1000;
        long hour = 60 * minute;
        if (diff < minute) {
            string = context.getString(R.string.just_now);
        } else if (diff < 2 * minute) {
            string = context.getString(R.string.a_minute_ago);
        } else if (diff < 50 * minute) {
            // Integer division floors the count, so a gap of 49 minutes 59 seconds shows 49.
            string = context.getString(R.string.minutes_ago, diff / minute);
        } else if (diff < 90 * minute) {
            string = context.getString(R.string.an_hour_ago);
        } else if (diff < 24 * hour) {
            string = context.getString(R.string.hours_ago, diff / hour);
        } else if (diff < 48 * hour) {
            string = context.getString(R.string.yesterday);
        } else {
            // Gaps of 48 hours or more show the full date in the default locale with a 12-hour
            // clock.
            string = new SimpleDateFormat("dd MMM yy, hh:mm a", Locale.getDefault()).format(new Date(when));
        }
        return string;
    }
}

package gartemex.bursanet.invierte;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The device clock as the app reads it (Calendar.getInstance() in the default time zone): set to a
 * chosen weekday and time by moving the device's time zone, and put back afterwards.
 */
final class Reloj {
    private static TimeZone original;

    private Reloj() { }

    /** Makes the local time read as the next day of this kind (from today) at hh:mm. */
    static void set(DayOfWeek day, int hour, int minute) {
        if (original == null) original = TimeZone.getDefault();
        LocalDateTime utc = LocalDateTime.now(ZoneOffset.UTC);
        LocalDate d = utc.toLocalDate();
        while (d.getDayOfWeek() != day) d = d.plusDays(1);
        LocalDateTime local = LocalDateTime.of(d, LocalTime.of(hour, minute, 30));
        long offset = java.time.Duration.between(utc, local).toMillis();
        // The zone keeps its name, so java.time (the back-end stand-in in this JVM) still reads
        // the phone's zone (TestMyApplication); only the app's Calendar and SimpleDateFormat see the moved clock.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, original.getID()));
    }

    static void restore() {
        if (original != null) TimeZone.setDefault(original);
        original = null;
    }
}

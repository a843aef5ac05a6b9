package dates;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/** Calendar checks on java.util.Date in the device's time zone. */
public final class DateUtils {
    private DateUtils() {
    }

    /** True when date falls on today's calendar day in the default time zone. */
    public static boolean isToday(Date date) {
        ZoneId zone = ZoneId.systemDefault();
        return date.toInstant().atZone(zone).toLocalDate().equals(LocalDate.now(zone));
    }
}

package app.aem;

import java.time.format.DateTimeFormatter;

/**
 * The garage back end's date-time format (CarRemote.toCar parses createdAt with it first, then ISO).
 */
public final class DataProvider {
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
}

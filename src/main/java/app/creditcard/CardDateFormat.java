package app.creditcard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date shown with the default card on the payment screens (the app's case of the R8-merged
 * addcard.di.CommonUtils2): two-digit day and month, four-digit year, a bullet, then 24-hour time.
 */
public final class CardDateFormat {
    private CardDateFormat() {
    }

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy \u2022 HH:mm", Locale.getDefault()).format(date);
    }
}

package addcard.di.own;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics3.AnalyticsContract;
import app.analytics7.FirebaseEventParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * The app's own cases of the R8-merged addcard.di.CommonUtils2 grab-bag (its library cases stay
 * there): the garage analytics calls, the CPF helpers, the date format and the fragment result.
 * An instance stands for the feature module the SybeVel component is built with.
 */
public class CommonUtils2 {

    public static String stripNonAlphanumeric(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");

        // Matches every character other than ASCII letters and digits. Punctuation such as
        // "." and "-" is removed, as are spaces, but letters are kept.
        Regex e = new Regex("[^A-Za-z0-9]");
        return e.replace(s, "");
    }

    /** A screen view under the screen's name, with the screen name as its parameter. */
    public static final void trackScreen(AnalyticsContract analyticsContract, String screenName) {
        Intrinsics.checkNotNullParameter(analyticsContract, "<this>");
        analyticsContract.trackScreen(screenName, screenName, CollectionsKt.listOf(new FirebaseEventParam(screenName, "screen_name")));
    }

    /** A user action on a screen, sent as a click under the screen's name. */
    public static final void trackUserAction(AnalyticsContract analyticsContract, String action, String screenName) {
        analyticsContract.trackClick(screenName, CollectionsKt.listOf(new FirebaseEventParam[]{new FirebaseEventParam(action, "user_action"), new FirebaseEventParam(screenName, "screen_name")}));
    }

    public static final void trackAddVehicleAction(AnalyticsContract analyticsContract, String action) {
        trackUserAction(analyticsContract, action, "GARAGE_ADD_VEHICLE");
    }

    /** A form field touched on the add-vehicle screen: tracked like its other actions. */
    public static final void trackField(AnalyticsContract analyticsContract, String field) {
        trackAddVehicleAction(analyticsContract, field);
    }

    /** Hands the bundle to the fragment's parent manager under requestKey. */
    public static final void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /**
     * Weights run from size+1 down to 2. For three digits [a, b, c] the result is 4a + 3b + 2c,
     * and for nine digits the weights are 10 to 2. An empty list gives 0.
     */
    public static int weightedSum(List digits) {
        int sum = 0;
        for (int i = 0; i < digits.size(); ++i) {
            sum += (digits.size() + 1 - i) * ((Number) digits.get(i)).intValue();
        }
        return sum;
    }

    public static final String formatDateTime(Date date) {
        // Pattern gives two-digit day and month, four-digit year, a bullet, then 24-hour time. A
        // new formatter is built on each call, so no instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy \u2022 HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static boolean isValidCpf(String cpf) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");

        String cleanCpf = stripNonAlphanumeric(cpf);
        ArrayList digits = new ArrayList(cleanCpf.length());

        // Convert each character to its numeric value
        for (int i = 0; i < cleanCpf.length(); i++) {
            digits.add(Character.getNumericValue(cleanCpf.charAt(i)));
        }

        // CPF must have exactly 11 digits
        if (digits.size() != 11) {
            return false;
        }

        // Validate first check digit
        int firstCheck = 11 - weightedSum(digits.subList(0, 9)) % 11;
        if (firstCheck > 9) {
            firstCheck = 0;
        }
        if (((Number) digits.get(9)).intValue() != firstCheck) {
            return false;
        }

        // Validate second check digit
        int secondCheck = 11 - weightedSum(digits.subList(0, 10)) % 11;
        if (secondCheck > 9) {
            secondCheck = 0;
        }
        if (((Number) digits.get(10)).intValue() != secondCheck) {
            return false;
        }
        // Prevent repeated digits (e.g., "111.111.111-11")
        return CollectionsKt.toList(CollectionsKt.toSet(digits)).size() > 1;
    }

    public static String formatCpf(String valor) {
        String str = stripNonAlphanumeric(valor.toString());
        String format = "";
        int strCounter = 0;

        // Walks the 14-character mask "###.###.###-##". Example: "12345678909" becomes
        // "123.456.789-09". Extra input characters are ignored.
        for (int formatCounter = 0; formatCounter < 14; ++formatCounter) {
            char formatChar = "###.###.###-##".charAt(formatCounter);
            if (formatChar != '#') {
                format += formatChar;
            } else {
                try {
                    format += str.charAt(strCounter);
                    ++strCounter;
                } catch (Exception e) {
                    // Stop if strCounter exceeds the number of available characters
                    break;
                }
            }
        }
        return format;
    }
}

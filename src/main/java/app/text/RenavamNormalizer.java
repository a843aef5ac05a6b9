package app.text;

import app.navigation.NavControllerFinder;

/**
 * The numeric-string normalizer of the renavam inputs (RenavamInput, the dealer's car
 * registration): keeps only the digits of a text, so "0012.345-678 9" becomes "00123456789"
 * (the app's NavControllerFinder.removeNonDigits).
 */
public final class RenavamNormalizer {

    public static String normalize(String text) {
        return NavControllerFinder.removeNonDigits(text);
    }
}

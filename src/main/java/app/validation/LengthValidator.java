package app.validation;

import app.navigation.NavControllerFinder;

public final class LengthValidator implements Validator {
    @Override
    public boolean isValid(String value) {
        CharSequence clean = NavControllerFinder.removeNonDigits(value);
        // Valid only when the result of NavControllerFinder.removeNonDigits, not the raw value, has exactly 8 characters.
        return clean.length() == 8;
    }
}

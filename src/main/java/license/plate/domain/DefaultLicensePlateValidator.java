package license.plate.domain;

import java.util.regex.Pattern;

/**
 * Brazilian plates: seven characters, either the old format (three letters, four digits: ABC1234)
 * or the Mercosul one (three letters, a digit, a letter, two digits: ABC1D23).
 */
public final class DefaultLicensePlateValidator implements LicensePlateInteractor {
    private static final int PLATE_LENGTH = 7;
    private static final Pattern PLATE = Pattern.compile("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");

    @Override
    public boolean isIncomplete(int length) {
        return length < PLATE_LENGTH;
    }

    @Override
    public boolean isValid(String plate) {
        return PLATE.matcher(plate).matches();
    }
}

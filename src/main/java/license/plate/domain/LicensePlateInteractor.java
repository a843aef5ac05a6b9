package license.plate.domain;

/**
 * Checks a normalized (letters and digits, upper case) licence plate: whether it is still being
 * typed, and whether it is a well-formed plate.
 */
public interface LicensePlateInteractor {
    boolean isIncomplete(int length);

    boolean isValid(String plate);
}

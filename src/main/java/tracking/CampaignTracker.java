package tracking;

import java.util.Locale;

/**
 * Used by the car lists and sheets that show a plate
 * (CarAdapter, CarListAdapter, AldavoGarageBottomSheet, the garage dispatcher): plates as the app
 * shows them.
 */
public final class CampaignTracker {
    private CampaignTracker() {
    }

    /**
     * An old Brazilian plate ("abc1234") is shown with its dash ("ABC-1234"); a Mercosul plate
     * ("ABC1D23") and anything else is shown upper-cased as given. A missing plate gives "".
     */
    public static String formatPlate(String plate) {
        if (plate == null) {
            return "";
        }
        String upper = plate.toUpperCase(Locale.ROOT);
        if (upper.matches("[A-Z]{3}[0-9]{4}")) {
            return upper.substring(0, 3) + "-" + upper.substring(3);
        }
        return upper;
    }

    /** Same as {@link #formatPlate}. */
    public static String format(String plate) {
        return formatPlate(plate);
    }
}

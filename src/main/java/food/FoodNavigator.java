package food;

/**
 * Used by its caller (CarElectricChargeMapFragment): a parent
 * screen that takes the map's header click back one step.
 */
public interface FoodNavigator {
    void navigateBack();
}

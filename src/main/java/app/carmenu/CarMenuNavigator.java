package app.carmenu;

/**
 * Used by its caller (CarElectricChargeMapFragment): a car host
 * context that may open a map app for a station. Only the type is checked.
 */
public interface CarMenuNavigator {
}

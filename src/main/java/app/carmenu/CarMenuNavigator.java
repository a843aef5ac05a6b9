package app.carmenu;

/**
 * Missing from the first commit; written from its caller (CarElectricChargeMapFragment): a car host
 * context that may open a map app for a station. Only the type is checked.
 */
public interface CarMenuNavigator {
}

package garage2

/**
 * The car details screen's factory of detail rows, handed to CarDetailsViewModel (the rows are
 * built in loadCarDetails).
 */
class CarDetailsDataFactory

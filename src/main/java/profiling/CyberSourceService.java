package profiling;

/**
 * The card-checks back end (https://card-checks.example/), built by FoodApiProvider through
 * ApiServiceFactory and handed to the device profiling through CybersourceWrapper. The app calls
 * none of its endpoints itself.
 */
public interface CyberSourceService {
}

package checks;

/**
 * Used by app.di.modules.CartComponent, which checks a map's
 * expected size before sizing its builder with it (Guava's CollectPreconditions).
 */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

package identity;

/**
 * A model with a string id (Car implements it).
 */
public interface Identifiable {
    String getId();
}

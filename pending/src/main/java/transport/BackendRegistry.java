/*
 * Looks up a transport backend by its string name.
 */
package transport;

public interface BackendRegistry {
    TransportBackend getBackend(String str);
}

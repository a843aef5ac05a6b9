/*
 * Extends FlowProvider with a getScreen name and an errorProtocol lookup that takes an error code
 * String and returns a String.
 */
package cart.protocol;

public interface ScreenErrorProtocol extends FlowProvider {
    String getScreen();

    String errorProtocol(String errorCode);
}

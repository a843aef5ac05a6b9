/*
 * Declares a single accessor, getFlow, that returns a String flow.
 */
package cart.protocol;

public interface FlowProvider {
    String getFlow();
}

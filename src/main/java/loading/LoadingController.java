package loading;

import flow.ColdFlow;

/**
 * Gives two flows and a switch that turns the controller on or off.
 */
public interface LoadingController {
    ColdFlow getPrimaryFlow();

    void setEnabled(boolean enabled);

    ColdFlow getSecondaryFlow();
}

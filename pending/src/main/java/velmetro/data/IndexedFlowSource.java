package velmetro.data;

import flow.ColdFlow;

public interface IndexedFlowSource {
    /**
     * This returns a cold flow, so no work runs until the flow is collected.
     */
    ColdFlow flowAt(int index);
}

/*
 * Supplies a Flow for a given index.
 */
package velmetro.data;

import kotlinx.coroutines.flow.Flow;

public interface IndexedFlowSource {
    Flow flowAt(int index);
}

/*
 * Contract for a source that supplies a session as a Flow and can be closed.
 */
package app.pump.contract;

import kotlinx.coroutines.flow.Flow;

public interface SessionSource {

    Flow getSession();

    void close();
}

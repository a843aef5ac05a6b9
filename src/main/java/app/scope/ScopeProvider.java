package app.scope;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementors supply the Flow scope that getScope returns.
 */
public interface ScopeProvider {
    Flow getScope();
}

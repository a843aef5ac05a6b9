package app.scope;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementors supply the c_2 scope that getScope returns.
 */
public interface ScopeProvider {
    Flow getScope();
}

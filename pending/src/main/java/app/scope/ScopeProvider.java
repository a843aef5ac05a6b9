package app.scope;

import Sq.c_2;

/**
 * Implementors supply the c_2 scope that getScope returns.
 */
public interface ScopeProvider {
    c_2 getScope();
}

/*
 * Orders Scope objects by the natural String order of their URIs, which is case-sensitive, so
 * "email" sorts before "profile". The single INSTANCE can be reused for every sort.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator<Scope> {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Scope scope, Scope scope2) {
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}

/*
 * Binder interface that adds no methods to IInterface and serves only as a type.
 */
package app.carmenu;

import android.os.IInterface;

public interface CarServiceMarker extends IInterface {}

/*
 * Location listener that discards every update and fails only when it is handed a null location.
 */
package app.di4;

import android.location.Location;
import android.location.LocationListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLocationListener implements LocationListener {
    @Override // android.location.LocationListener
    public final void onLocationChanged(Location it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}

package lorlatia.notify;

import mapsettings.MapUiSettings;

import kotlin.reflect.KProperty;

import android.os.RemoteException;

import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import mapdelegates.MapStyleDelegate;

public final class LorlaTiaDetailsNotifier implements OnMapReadyCallback {
    @Override
    public final void onMapReady(GoogleMap mapReady) {
        KProperty<Object>[] delegatedProperties = CarLorlaTiaDetailsFragment.propertyReferences;
        MapUiSettings googleMap = mapReady.getUiSettings();
        // Its only effect is a null check: it throws NullPointerException if getUiSettings
        // returned null.
        googleMap.getClass();
        try {
            // Keeps the RemoteException handler below reachable.
            if (false) {
                throw (RemoteException) null;
            }
            ((MapStyleDelegate) googleMap.delegate).apply();
        } catch (RemoteException remoteException) {
            // Wraps the checked RemoteException in an unchecked one, so onMapReady needs no throws
            // clause.
            throw new RuntimeRemoteException(remoteException);
        }
    }
}

package app.map3;

import kotlin.reflect.KProperty;

import android.os.RemoteException;

import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * On map ready, makes one settings call and rethrows any RemoteException as the unchecked
 * RuntimeRemoteException.
 */
public final class MapReadyCallback implements gk.b_2 {
    @Override // gk.b_2
    public final void a(gk.a_2 map) {
        KProperty<Object>[] delegatedProperties = CarBaseMapFragment.delegatedProperties;
        A1.b_2 settings = map.b();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((hk.e_2) settings.a).N();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
